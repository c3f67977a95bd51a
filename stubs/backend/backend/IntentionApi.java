package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Api.fail;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.s;
import static backend.Store.str;

/**
 * Backend stand-in: the job-seeking intention (city and districts, wanted job types, work
 * status) and the routing flags derived from it and from the resume.
 */
final class IntentionApi {

    private IntentionApi() {}

    static void register(Backend b) {
        Backend.Access user = Backend.Access.USER;
        // The intention screen asks for it before sign-in too: a guest gets no city.
        b.route("GET", "/swy/app/userCity/getUserCity", Backend.Access.OPTIONAL, IntentionApi::userCity);
        b.route("POST", "/swy/app/userCity/update", user, IntentionApi::updateCity);
        b.route("GET", "/swy/app/userJobType/list", user, IntentionApi::jobTypes);
        b.route("POST", "/swy/app/userJobType/addsAll", user, IntentionApi::addsAll);
        b.route("POST", "/swy/app/userJobType/getAll", user, IntentionApi::routing);
    }

    private static JsonObject userCity(Api.Req r) {
        Store.User u = r.user;
        if (u == null || u.cityId == null) return ok(null);
        JsonObject city = r.store.cityById.get(u.cityId);
        List<JsonElement> districts = new ArrayList<>();
        for (String id : u.districtIds) {
            if ("0".equals(id)) {
                districts.add(obj("cityDistrictId", "0", "id", "", "name", str(city, "name"), "fullname", str(city, "fullname"),
                        "location", "", "remarks", "", "sortNum", "", "userId", u.id,
                        "provinceId", u.provinceId, "cityId", u.cityId, "cityName", str(city, "fullname")));
            } else {
                JsonObject d = r.store.districtById.get(id);
                districts.add(obj("cityDistrictId", id, "id", u.id + "-" + id, "name", str(d, "name"), "fullname", str(d, "fullname"),
                        "location", str(d, "location"), "remarks", "", "sortNum", "", "userId", u.id,
                        "provinceId", u.provinceId, "cityId", u.cityId, "cityName", str(city, "fullname")));
            }
        }
        return ok(obj("id", u.id, "userId", u.id, "cityId", u.cityId, "provinceId", u.provinceId,
                "name", str(city, "name"), "fullname", str(city, "fullname"), "location", str(city, "location"),
                "okUserChoose", 1, "cityVo", PublicApi.cityJson(r.store, u.cityId, false),
                "userCityDistrictVo", Api.arr(districts)));
    }

    /** cityDistrictIds: "0" for the whole city, or districts of cityId (comma list). */
    private static JsonObject updateCity(Api.Req r) {
        String cityId = s(r.p("cityId"));
        if (!r.store.cityById.containsKey(cityId)) return fail(1, "城市不存在");
        List<String> ids = split(r.p("cityDistrictIds"));
        if (ids.isEmpty()) return fail(1, "请选择区县");
        for (String id : ids) {
            if (!("0".equals(id) && ids.size() == 1) && !cityId.equals(r.store.cityOfDistrict.get(id))) return fail(1, "区县不存在");
        }
        r.user.cityId = cityId;
        r.user.provinceId = r.store.provinceOfCity.get(cityId);
        r.user.districtIds.clear();
        r.user.districtIds.addAll(ids);
        return ok(null);
    }

    /** The wanted job types; the first is the main one (okElection "1"). */
    private static JsonObject jobTypes(Api.Req r) {
        List<JsonElement> out = new ArrayList<>();
        int n = 0;
        for (String id : r.user.jobTypeIds) {
            Store.JobType t = r.store.jobTypeById.get(id);
            out.add(obj("id", r.user.id + "-" + id, "jobTypeId", id, "userId", r.user.id, "okElection", n == 0 ? "1" : "2",
                    "remarks", "", "sortNum", String.valueOf(n++), "jobTypeVo", jobTypeVo(t)));
        }
        return ok(Api.arr(out));
    }

    private static JsonObject jobTypeVo(Store.JobType t) {
        List<JsonElement> children = new ArrayList<>();
        for (Store.JobType c : t.children) children.add(jobTypeVo(c));
        return obj("id", t.id, "name", t.name, "pid", Integer.valueOf(t.pid), "level", String.valueOf(t.level),
                "levelMax", String.valueOf(t.levelMax), "categoryId", t.categoryId, "jobTypeGroupId", t.groupId,
                "pathJobTypeGroupId", t.groupId, "pathId", t.pathId, "pathName", t.pathName, "showStr", t.showStr,
                "photo", "", "okHide", 2, "remarks", "", "sortNum", Integer.valueOf(t.sortNum), "jobTypeList", Api.arr(children));
    }

    /** ids (comma list) replaces the wanted job types; workStatus (dictionary "3") sets the status. */
    private static JsonObject addsAll(Api.Req r) {
        if (!r.has("ids") && !r.has("workStatus")) return fail(1, "参数不能为空");
        List<String> ids = split(r.p("ids"));
        if (r.has("ids")) {
            if (ids.isEmpty()) return fail(1, "请选择岗位");
            for (String id : ids) if (!r.store.jobTypeById.containsKey(id)) return fail(1, "岗位类型不存在");
        }
        String status = r.p("workStatus");
        if (r.has("workStatus") && r.store.dictValue("3", status).isEmpty()) return fail(1, "求职状态不存在");
        if (r.has("ids")) {
            r.user.jobTypeIds.clear();
            ids.stream().distinct().forEach(r.user.jobTypeIds::add);
        }
        if (r.has("workStatus")) r.user.resume.workStatus = status;
        return ok(null);
    }

    /** 1 marks a missing part of the intention (2 = given); status as {@link ResumeApi#status}. */
    private static JsonObject routing(Api.Req r) {
        Store.User u = r.user;
        return ok(obj("okJobType", u.jobTypeIds.isEmpty() ? 1 : 2, "okUserCity", u.cityId == null ? 1 : 2,
                "okWorkStatus", s(u.resume.workStatus).isEmpty() ? 1 : 2, "status", ResumeApi.status(u)));
    }

    static List<String> split(String commaList) {
        List<String> out = new ArrayList<>();
        if (commaList != null) for (String p : commaList.split(",")) if (!p.isBlank()) out.add(p.trim());
        return out;
    }
}
