package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Store.str;

/** Backend stand-in: the public data paths (dictionaries, regions, job types, templates, welfare, schools). */
final class PublicApi {

    private PublicApi() {}

    static void register(Backend b) {
        Backend.Access pub = Backend.Access.PUBLIC;
        b.route("GET", "/swy/app/dictionaries/map", pub, PublicApi::dictionariesMap);
        b.route("GET", "/swy/app/dictionaries/list", pub, PublicApi::dictionariesList);
        b.route("GET", "/swy/app/city/listHot", pub, PublicApi::listHot);
        b.route("GET", "/swy/app/cityProvince/list", pub, PublicApi::cityProvince);
        b.route("GET", "/swy/app/jobType/listAll", pub, PublicApi::jobTypes);
        b.route("GET", "/swy/app/template/list", pub, PublicApi::aboutTemplates);
        b.route("GET", "/swy/adm/template/list", pub, PublicApi::postTemplates);
        b.route("GET", "/swy/adm/welfare/list", pub, PublicApi::welfare);
        b.route("GET", "/swy/app/school/getListPage", pub, PublicApi::schools);
    }

    /** code: one dictionary code, a comma list, or absent for all; isShowUnlimited=1 adds the "不限" items. */
    private static JsonObject dictionariesMap(Api.Req r) {
        boolean unlimited = "1".equals(r.p("isShowUnlimited"));
        Set<String> codes = r.blank("code") ? r.store.dictionaries.keySet() : Set.of(r.p("code").split(","));
        JsonObject data = new JsonObject();
        for (String code : codes) {
            if (r.store.dictionaries.has(code)) data.add(code, dictItems(r.store, code, unlimited));
        }
        return ok(data);
    }

    private static JsonObject dictionariesList(Api.Req r) {
        return ok(dictItems(r.store, Api.s(r.p("code")), "1".equals(r.p("isShowUnlimited"))));
    }

    private static JsonArray dictItems(Store st, String code, boolean unlimited) {
        List<JsonElement> out = new ArrayList<>();
        String type = st.dictionaries.has(code) ? str(st.dictionaries.getAsJsonObject(code), "type") : "";
        for (JsonObject item : st.dict(code, unlimited)) {
            out.add(obj("code", code, "dictKey", str(item, "dictKey"), "dictType", type,
                    "dictValue", str(item, "dictValue"), "okDefault", str(item, "okDefault")));
        }
        return Api.arr(out);
    }

    private static JsonObject listHot(Api.Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (String id : r.store.hotCityIds) out.add(cityJson(r.store, id, false));
        return ok(Api.arr(out));
    }

    private static JsonObject cityProvince(Api.Req r) {
        List<JsonElement> out = new ArrayList<>();
        int sort = 0;
        for (JsonElement p : r.store.provinces) {
            JsonObject province = p.getAsJsonObject();
            List<JsonElement> cities = new ArrayList<>();
            for (JsonElement c : province.getAsJsonArray("cities")) cities.add(cityJson(r.store, str(c.getAsJsonObject(), "id"), true));
            out.add(obj("id", str(province, "id"), "name", str(province, "name"), "fullname", str(province, "fullname"),
                    "location", str(province, "location"), "remarks", "", "sortNum", String.valueOf(sort++),
                    "citys", Api.arr(cities)));
        }
        return ok(Api.arr(out));
    }

    /**
     * A city with its districts. ints: okOpen/okDefault/provinceId as JSON numbers (the
     * province-list entity has them as Int; the hot-city and user-city ones as String).
     */
    static JsonObject cityJson(Store st, String cityId, boolean ints) {
        JsonObject city = st.cityById.get(cityId);
        String provinceId = st.provinceOfCity.get(cityId);
        JsonArray all = st.provinceById.get(provinceId).getAsJsonArray("cities");
        List<JsonElement> districts = new ArrayList<>();
        int sort = 0;
        for (JsonElement d : city.getAsJsonArray("districts")) {
            JsonObject district = d.getAsJsonObject();
            districts.add(obj("id", str(district, "id"), "cityId", cityId, "name", str(district, "name"),
                    "fullname", str(district, "fullname"), "location", str(district, "location"),
                    "okOpen", flag(district, "okOpen", 1, ints), "remarks", "", "sortNum", String.valueOf(sort++)));
        }
        return obj("id", cityId, "name", str(city, "name"), "fullname", str(city, "fullname"),
                "location", str(city, "location"), "provinceId", ints ? Integer.valueOf(provinceId) : provinceId,
                "okOpen", flag(city, "okOpen", 1, ints), "okDefault", flag(city, "okDefault", 2, ints),
                "jobNear", "", "jobPayHigh", "", "remarks", "", "sortNum", String.valueOf(all.asList().indexOf(city)),
                "cityDistricts", Api.arr(districts));
    }

    private static Object flag(JsonObject o, String name, int dflt, boolean asInt) {
        int v = o.has(name) ? o.get(name).getAsInt() : dflt;
        return asInt ? Integer.valueOf(v) : String.valueOf(v);
    }

    private static JsonObject jobTypes(Api.Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (Store.JobType t : r.store.jobTypeRoots) out.add(jobTypeJson(t));
        return ok(Api.arr(out));
    }

    static JsonObject jobTypeJson(Store.JobType t) {
        List<JsonElement> children = new ArrayList<>();
        for (Store.JobType c : t.children) children.add(jobTypeJson(c));
        return obj("id", t.id, "name", t.name, "pid", t.pid, "level", String.valueOf(t.level),
                "levelMax", String.valueOf(t.levelMax), "categoryId", t.categoryId, "jobTypeGroupId", t.groupId,
                "pathJobTypeGroupId", t.groupId, "pathId", t.pathId, "pathName", t.pathName, "showStr", t.showStr,
                "okHide", "2", "remarks", "", "sortNum", t.sortNum, "jobTypeList", Api.arr(children));
    }

    /** Self-introduction samples for a job type: those made for it or for a job type above it. */
    private static JsonObject aboutTemplates(Api.Req r) {
        List<JsonElement> out = new ArrayList<>();
        int sort = 0;
        for (JsonObject t : matching(r.store, r.store.aboutTemplates, r.p("jobTypeId"))) {
            out.add(obj("id", str(t, "id"), "name", str(t, "name"), "content", str(t, "content"),
                    "relationId", str(t, "relationId"), "sortNum", sort++, "type", 2));
        }
        return ok(Api.arr(out));
    }

    /** Job-description samples for relationId (a job type), of the given type. */
    private static JsonObject postTemplates(Api.Req r) {
        List<JsonElement> out = new ArrayList<>();
        int sort = 0;
        for (JsonObject t : matching(r.store, r.store.postTemplates, r.p("relationId"))) {
            if (!r.blank("type") && !r.p("type").equals(str(t, "type"))) continue;
            List<Store.JobType> path = r.store.jobTypePath(str(t, "relationId"));
            JsonObject o = obj("id", str(t, "id"), "name", str(t, "name"), "content", str(t, "content"),
                    "relationId", str(t, "relationId"), "type", str(t, "type"), "remarks", "", "sortNum", String.valueOf(sort++));
            for (int i = 0; i < 3; i++) {
                o.addProperty("jobType" + (i + 1), i < path.size() ? path.get(i).name : "");
                o.addProperty("jobTypeId" + (i + 1), i < path.size() ? path.get(i).id : "");
            }
            out.add(o);
        }
        return ok(Api.arr(out));
    }

    /** Templates whose relationId is jobTypeId or above it; all of them when jobTypeId is blank. */
    private static List<JsonObject> matching(Store st, JsonArray templates, String jobTypeId) {
        Set<String> ids = new HashSet<>();
        for (Store.JobType t : st.jobTypePath(jobTypeId)) ids.add(t.id);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : templates) {
            JsonObject t = e.getAsJsonObject();
            if (jobTypeId == null || jobTypeId.isBlank() || ids.contains(str(t, "relationId"))) out.add(t);
        }
        return out;
    }

    private static JsonObject welfare(Api.Req r) {
        List<JsonElement> out = new ArrayList<>();
        int sort = 0;
        for (JsonElement e : r.store.welfare) {
            JsonObject w = e.getAsJsonObject();
            out.add(obj("id", str(w, "id"), "name", str(w, "name"), "remarks", "", "sortNum", String.valueOf(sort++)));
        }
        return ok(Api.arr(out));
    }

    /** School directory search by part of the name (paged, numbers as strings like the entity). */
    private static JsonObject schools(Api.Req r) {
        String q = Api.s(r.p("schoolName")).trim();
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement e : r.store.schools) {
            JsonObject s = e.getAsJsonObject();
            if (!str(s, "schoolName").contains(q)) continue;
            hits.add(obj("id", str(s, "id"), "schoolName", str(s, "schoolName"), "nature", str(s, "nature"),
                    "type", str(s, "type"), "delFlag", "0", "insertDate", "", "lastUpdateDate", ""));
        }
        return ok(Api.page(hits, r.p("limit"), r.p("page"), true));
    }
}
