package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import static backend.Api.fail;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.s;
import static backend.Store.str;

/**
 * Backend stand-in: the job seeker's resume (basics, pay, introduction, avatar, education, work,
 * certificates), the teacher-certificate application and the "mine" counters. Every resume
 * answer is a projection of the one {@link Store.Resume} of the user.
 */
final class ResumeApi {

    private ResumeApi() {}

    static void register(Backend b) {
        Backend.Access user = Backend.Access.USER;
        b.route("GET", "/swy/app/userResume/getWeResume", user, ResumeApi::weResume);
        b.route("POST", "/swy/app/userResume/updateUserResume", user, ResumeApi::update);
        b.route("GET", "/swy/app/userResume/getMyResume", user, ResumeApi::myResume);
        b.route("GET", "/swy/app/userResume/getDetailResume", user, ResumeApi::detail);
        b.route("POST", "/swy/app/educationExperience/addEducationExperience", user, r -> education(r, false));
        b.route("POST", "/swy/app/educationExperience/updateEducationExperience", user, r -> education(r, true));
        b.route("POST", "/swy/app/workExperience/addWorkExperience", user, r -> work(r, false));
        b.route("POST", "/swy/app/workExperience/updateWorkExperience", user, r -> work(r, true));
        b.route("GET", "/swy/app/keyWord/list", user, ResumeApi::keyWords);
        b.route("POST", "/swy/app/keyWord/add", user, ResumeApi::addKeyWord);
        b.route("GET", "/swy/app/keyWord/update", user, ResumeApi::chooseKeyWords);
        b.route("POST", "/swy/app/userCertificateRecord/addUserCertificateRecord", user, ResumeApi::addCertificate);
        b.route("GET", "/swy/app/userCertificateRecord/getUserDataByUserId", user, DeliveryApi::counters);
    }

    /** 1 = basic resume not made yet, 2 = basics made, 3 = also avatar, pay, introduction and an education. */
    static int status(Store.User u) {
        Store.Resume r = u.resume;
        if (!basicsDone(r)) return 1;
        return filled(r.avatar) && filled(r.payMax) && filled(r.userAbout) && !r.educations.isEmpty() ? 3 : 2;
    }

    private static boolean basicsDone(Store.Resume r) {
        return filled(r.userName) && filled(r.sex) && filled(r.birthday) && filled(r.degreeId) && filled(r.workExperience) && filled(r.flag);
    }

    /** The certificate record's state ("2" in review, "3" certified, "4" refused), "1" without one. */
    static String okAuthentication(Store st, Store.User u) {
        Store.CertificateRecord c = st.certificateRecords.get(u.id);
        return c == null ? "1" : c.state;
    }

    private static boolean filled(String v) { return v != null && !v.isBlank(); }

    private static String age(Store.Resume r) {
        if (!filled(r.birthday)) return "";
        return String.valueOf(Period.between(LocalDate.parse(r.birthday), LocalDate.now()).getYears());
    }

    /** resumeId / id sent by the app must be the caller's resume (absent = the caller's). */
    private static boolean own(Api.Req r, String param) {
        return r.blank(param) || r.p(param).equals(r.user.resume.id);
    }

    private static JsonObject weResume(Api.Req r) {
        Store.Resume res = r.user.resume;
        return ok(obj("id", res.id, "appUserId", r.user.id, "userName", s(res.userName), "sex", s(res.sex),
                "age", age(res), "birthday", s(res.birthday), "degreeId", s(res.degreeId),
                "workExperience", s(res.workExperience), "flag", s(res.flag), "phone", r.user.phone));
    }

    private static final Map<String, BiConsumer<Store.Resume, String>> FIELDS = Map.of(
            "userName", (res, v) -> res.userName = v, "sex", (res, v) -> res.sex = v,
            "degreeId", (res, v) -> res.degreeId = v, "workExperience", (res, v) -> res.workExperience = v,
            "flag", (res, v) -> res.flag = v, "avatar", (res, v) -> res.avatar = v,
            "payMin", (res, v) -> res.payMin = v, "payMax", (res, v) -> res.payMax = v,
            "userAbout", (res, v) -> res.userAbout = v);

    /** Changes only the fields the request carries; birthdayNum is an age in years. */
    private static JsonObject update(Api.Req r) {
        if (r.blank("id") || !own(r, "id")) return fail(1, "简历不存在");
        if (!r.blank("appUserId") && !r.p("appUserId").equals(r.user.id)) return fail(1, "无权修改该简历");
        Store.Resume res = r.user.resume;
        String birthday = res.birthday;
        if (r.has("birthdayNum")) {
            try {
                birthday = LocalDate.now().minusYears(Integer.parseInt(r.p("birthdayNum").trim())).withDayOfYear(1).toString();
            } catch (NumberFormatException e) {
                return fail(1, "年龄格式错误");
            }
        }
        res.birthday = birthday;
        FIELDS.forEach((name, setter) -> { if (r.has(name)) setter.accept(res, r.p(name)); });
        res.lastUpdateDate = Api.now();
        return ok(null);
    }

    private static JsonObject myResume(Api.Req r) {
        Store.Resume res = r.user.resume;
        return ok(Api.arr(List.of(obj("id", res.id, "appUserId", r.user.id, "userName", s(res.userName),
                "avatar", s(res.avatar), "payMin", s(res.payMin), "payMax", s(res.payMax), "userAbout", s(res.userAbout),
                "educationExperiences", educations(r.store, res), "workExperiences", works(res)))));
    }

    private static JsonElement educations(Store st, Store.Resume res) {
        List<JsonElement> out = new ArrayList<>();
        for (Store.Education e : res.educations) {
            out.add(obj("id", e.id, "schoolName", e.schoolName, "degree", e.degree, "name", st.dictValue("6", e.degree),
                    "major", e.major, "type", e.type, "startTime", e.startTime, "endTime", e.endTime, "achieve", s(e.achieve)));
        }
        return Api.arr(out);
    }

    private static JsonElement works(Store.Resume res) {
        List<JsonElement> out = new ArrayList<>();
        for (Store.Work w : res.works) {
            out.add(obj("id", w.id, "companyName", w.companyName, "startTime", w.startTime, "endTime", w.endTime,
                    "achieve", s(w.achieve)));
        }
        return Api.arr(out);
    }

    /** The whole resume of appUserId (the caller's when absent), with completeness percentages. */
    private static JsonObject detail(Api.Req r) {
        Store.User u = r.blank("appUserId") ? r.user : r.store.users.get(r.p("appUserId"));
        if (u == null) return fail(1, "用户不存在");
        Store.Resume res = u.resume;
        Store.CertificateRecord cert = r.store.certificateRecords.get(u.id);
        JsonObject city = u.cityId == null ? null : r.store.cityById.get(u.cityId);
        List<String> areas = new ArrayList<>(), jobs = new ArrayList<>();
        for (String id : u.districtIds) areas.add("0".equals(id) ? "全" + str(city, "fullname") : str(r.store.districtById.get(id), "fullname"));
        for (String id : u.jobTypeIds) jobs.add(r.store.jobTypeById.get(id).showStr);

        int basics = 0;
        for (String v : new String[] {res.userName, res.sex, res.birthday, res.degreeId, res.workExperience, res.flag, res.avatar}) {
            if (filled(v)) basics++;
        }
        boolean[] others = {filled(res.payMax), filled(res.userAbout), !res.educations.isEmpty(), !res.works.isEmpty(),
                !res.chosenKeyWordIds.isEmpty(), !u.jobTypeIds.isEmpty() && u.cityId != null && filled(res.workStatus)};
        int otherCount = 0;
        for (boolean b : others) if (b) otherCount++;
        int sections = (basicsDone(res) ? 1 : 0) + (filled(res.avatar) ? 1 : 0) + otherCount;

        return ok(obj("id", res.id, "appUserId", u.id, "userName", s(res.userName), "name", s(res.userName),
                "avatar", s(res.avatar), "sex", toInt(res.sex), "age", age(res), "birthday", s(res.birthday),
                "degreeId", s(res.degreeId), "workExperience", s(res.workExperience), "flag", toInt(res.flag),
                "phone", u.phone, "payMin", s(res.payMin), "payMax", s(res.payMax), "payNum", "",
                "userAbout", s(res.userAbout), "workStatus", s(res.workStatus), "status", String.valueOf(status(u)),
                "city", s(u.cityId), "province", s(u.provinceId), "cityName", city == null ? "" : str(city, "fullname"),
                "userAreas", String.join("、", areas), "userJobs", String.join("、", jobs),
                "jobTypeId", u.jobTypeIds.isEmpty() ? "" : u.jobTypeIds.get(0),
                "keyWordIds", String.join(",", res.chosenKeyWordIds), "keyWords", keyWordList(r.store, res, true),
                "educationExperiences", educations(r.store, res), "workExperiences", works(res),
                "projectExperiences", List.of(), "okAuthentication", okAuthentication(r.store, u),
                "holder", cert == null ? null : cert.holder,
                "integrity", String.valueOf(Math.round(100.0 * sections / 8)),
                "microResume", String.valueOf(Math.round(100.0 * basics / 7)),
                "otherIntegrity", String.valueOf(Math.round(100.0 * otherCount / others.length)),
                "wechatName", s(u.wechatNickname), "wechatPhoto", "", "userWechat", "", "country", "", "delFlag", "0",
                "educationType", "", "garten", "", "nurse", "", "mandarin", "", "planning", "", "open", "",
                "insertBy", u.id, "insertDate", res.insertDate, "lastUpdateBy", u.id, "lastUpdateDate", res.lastUpdateDate,
                "lastUpdateName", s(res.userName), "isDeliver", "", "isHandle", "", "isPack", "", "isPackCompany", "",
                "isRepeatDeliver", false, "isRepeatInterview", false, "isReview", "", "matchingDegree", "",
                "packJobNames", "", "resumeName", "", "schoolLevel", "", "userJobDeliverId", "",
                "userJobDeliverInsertDate", "", "userJobDeliverJobId", "", "userJobDeliverJobName", "",
                "userJobInterviewJobName", "", "companyInterview", null, "job", null, "userJobSetting", null,
                "userResumeBase", null));
    }

    private static int toInt(String v) {
        try { return Integer.parseInt(v); } catch (RuntimeException e) { return 0; }
    }

    private static JsonObject education(Api.Req r, boolean update) {
        if (!own(r, "resumeId")) return fail(1, "简历不存在");
        Store.Resume res = r.user.resume;
        Store.Education e;
        if (update) {
            e = res.educations.stream().filter(x -> x.id.equals(r.p("id"))).findFirst().orElse(null);
            if (e == null) return fail(1, "教育经历不存在");
        } else {
            e = new Store.Education();
            e.id = r.store.newId();
        }
        e.schoolName = r.p("schoolName");
        e.degree = r.p("degree");
        e.major = r.p("major");
        e.type = r.p("type");
        e.startTime = r.p("startTime");
        e.endTime = r.p("endTime");
        e.achieve = r.p("achieve");
        if (!update) res.educations.add(e);
        res.lastUpdateDate = Api.now();
        return ok(e.id);
    }

    private static JsonObject work(Api.Req r, boolean update) {
        if (!own(r, "resumeId")) return fail(1, "简历不存在");
        Store.Resume res = r.user.resume;
        Store.Work w;
        if (update) {
            w = res.works.stream().filter(x -> x.id.equals(r.p("id"))).findFirst().orElse(null);
            if (w == null) return fail(1, "工作经历不存在");
        } else {
            w = new Store.Work();
            w.id = r.store.newId();
        }
        w.companyName = r.p("companyName");
        w.startTime = r.p("startTime");
        w.endTime = r.p("endTime");
        w.achieve = r.p("achieve");
        if (!update) res.works.add(w);
        res.lastUpdateDate = Api.now();
        return ok(w.id);
    }

    /** The offered certificates and the user's own, each with choose 1 (ticked) or 2. */
    private static JsonObject keyWords(Api.Req r) {
        if (!own(r, "resumeId")) return fail(1, "简历不存在");
        return ok(keyWordList(r.store, r.user.resume, false));
    }

    private static JsonElement keyWordList(Store st, Store.Resume res, boolean chosenOnly) {
        List<Store.KeyWord> all = new ArrayList<>(st.keyWords);
        all.addAll(res.customKeyWords);
        List<JsonElement> out = new ArrayList<>();
        for (Store.KeyWord k : all) {
            boolean chosen = res.chosenKeyWordIds.contains(k.id);
            if (chosenOnly && !chosen) continue;
            out.add(obj("id", k.id, "name", k.name, "type", k.type, "choose", chosen ? 1 : 2, "sortNum", k.sortNum,
                    "keyWordCategoryId", "1".equals(k.type) ? "1" : "", "insertDate", s(k.insertDate),
                    "lastUpdateDate", s(k.insertDate), "remarks", "", "delFlag", "0", "version", "0"));
        }
        return Api.arr(out);
    }

    /** A certificate of the user's own (type "2"), ticked. */
    private static JsonObject addKeyWord(Api.Req r) {
        if (!own(r, "resumeId")) return fail(1, "简历不存在");
        if (r.blank("name")) return fail(1, "请输入证书名称");
        Store.Resume res = r.user.resume;
        Store.KeyWord k = new Store.KeyWord();
        k.id = r.store.newId();
        k.name = r.p("name").trim();
        k.type = "2";
        k.sortNum = String.valueOf(r.store.keyWords.size() + res.customKeyWords.size() + 1);
        k.insertDate = Api.now();
        res.customKeyWords.add(k);
        res.chosenKeyWordIds.add(k.id);
        return ok(k.id);
    }

    /** id: the comma list of all ticked certificates; the rest become unticked. */
    private static JsonObject chooseKeyWords(Api.Req r) {
        if (!own(r, "resumeId")) return fail(1, "简历不存在");
        Store.Resume res = r.user.resume;
        List<String> ids = IntentionApi.split(r.p("id"));
        for (String id : ids) {
            boolean known = r.store.keyWords.stream().anyMatch(k -> k.id.equals(id))
                    || res.customKeyWords.stream().anyMatch(k -> k.id.equals(id));
            if (!known) return fail(1, "证书不存在");
        }
        res.chosenKeyWordIds.clear();
        res.chosenKeyWordIds.addAll(ids);
        return ok(null);
    }

    /**
     * A teacher-certificate application, put in review ("2"). A certificate number already in
     * review or certified for another user answers 1000 (the app then offers customer service).
     */
    private static JsonObject addCertificate(Api.Req r) {
        if (r.blank("certificateNumber")) return fail(1, "请输入证书号码");
        if (r.blank("identityNumber")) return fail(1, "请输入身份证号码");
        String number = r.p("certificateNumber").trim();
        for (Store.CertificateRecord c : r.store.certificateRecords.values()) {
            if (!c.userId.equals(r.user.id) && number.equals(c.certificateNumber) && ("2".equals(c.state) || "3".equals(c.state))) {
                return fail(1000, "证书已被认证");
            }
        }
        Store.CertificateRecord c = new Store.CertificateRecord();
        c.id = r.store.newId();
        c.userId = r.user.id;
        c.name = r.p("name");
        c.certificateUrl = r.p("certificateUrl");
        c.certificateNumber = number;
        c.identityNumber = r.p("identityNumber").trim();
        c.state = "2";
        c.insertDate = Api.now();
        r.store.certificateRecords.put(r.user.id, c);
        return ok(c.id);
    }
}
