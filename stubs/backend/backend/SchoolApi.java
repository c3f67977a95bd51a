package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Api.fail;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.s;
import static backend.Companies.csv;

/**
 * Backend stand-in: the recruiter side's schools. The user's state on that side
 * (getUserMessage), finding, settling and joining a school, the school's page, members and
 * edits by its admin, the recruiter's own card, the advisor, notices, leaving, and reports.
 */
final class SchoolApi {

    private SchoolApi() {}

    static void register(Backend b) {
        Backend.Access user = Backend.Access.USER;
        b.route("GET", "/swy/adm/userMessage/getUserMessage", user, SchoolApi::userMessage);
        b.route("GET", "/swy/app/company/getCompanyNum", Backend.Access.OPTIONAL, r -> ok(r.store.companies.companies.values()
                .stream().filter(c -> c.approved && !c.delisted).count()));
        b.route("POST", "/swy/app/companySettled/searchCompany", user, SchoolApi::search);
        b.route("POST", "/swy/app/companySettled/getCompanyMessage", user, SchoolApi::companyMessage);
        b.route("POST", "/swy/app/companySettled/checkAbbreviation", user, SchoolApi::checkAbbreviation);
        b.route("POST", "/swy/app/companySettled/saveSchool", user, SchoolApi::saveSchool);
        b.route("POST", "/swy/app/userBInfo/joinSchool", user, SchoolApi::join);
        b.route("POST", "/swy/app/userBInfo/getSchoolMember", user, SchoolApi::schoolMembers);
        b.route("POST", "/swy/adm/userBInfo/editCompanyMember1", user, SchoolApi::editMember);
        b.route("POST", "/swy/adm/userBInfo/delUserBInfo", user, SchoolApi::leave);
        b.route("POST", "/swy/adm/userBInfo/getAdminUserMessage", user, SchoolApi::advisor);
        b.route("POST", "/swy/adm/companyUserMessage/getCompanyUserMessageCount", user, r -> ok(r.store.companies.notices
                .stream().filter(n -> n.userId.equals(r.user.id) && !n.read).count()));
        b.route("POST", "/swy/adm/company/update3", user, SchoolApi::updateLogoOrProfile);
        b.route("POST", "/swy/adm/company/updatePhoto", user, SchoolApi::updatePhotos);
        b.route("POST", "/swy/adm/company/updateWelfare", user, SchoolApi::updateWelfare);
        b.route("POST", "/swy/app/jobToReport/addJobToReport", user, r -> report(r, "job", r.p("jobId")));
        b.route("POST", "/swy/app/publishUserToReport/addPublishUserToReport", user, r -> report(r, "publishUser", r.p("publishUserId")));
    }

    // ------------------------------------------------------------------ the user's state

    /**
     * userState 1 without a school, else the membership's (2 settle refused, 3 join refused, 4 in
     * review, 5 joined); publish 1 when the school is delisted. The objects the app reads per state.
     */
    private static JsonObject userMessage(Api.Req r) {
        Companies cs = r.store.companies;
        Companies.Member m = cs.member(r.user.id);
        if (m == null) {
            return ok(obj("userState", 1, "publish", 0, "companySettled", null, "companyUserInfoNotJoin", null,
                    "company", null, "companyUserInfoFailed", null, "companyUserInfoSuccess", null));
        }
        Companies.Company c = cs.companies.get(m.companyId);
        boolean in = m.userState >= 4;
        return ok(obj("userState", m.userState, "publish", in && c.delisted ? 1 : 0,
                "companySettled", m.settler ? application(r, m, c) : null,
                "companyUserInfoNotJoin", m.userState == 5 ? null : application(r, m, c),
                "company", in ? company(cs, c) : null,
                "companyUserInfoFailed", m.userState == 2 || m.userState == 3 ? memberInfo(r, m, c, String.valueOf(cs.openJobs.applyAsInt(c.id))) : null,
                "companyUserInfoSuccess", m.userState == 5 ? memberInfo(r, m, c, (long) cs.openJobs.applyAsInt(c.id)) : null));
    }

    /** The settle or join application (CompanySettled): the applicant's card and the school's papers. */
    private static JsonObject application(Api.Req r, Companies.Member m, Companies.Company c) {
        Companies.Advisor a = r.store.companies.advisor(c);
        return obj("abbreviation", s(c.abbreviation), "adminUserId", a.id, "adminUserName", a.name, "companyId", c.id,
                "delFlag", "0", "detailedAddress", s(c.detailedAddress), "houseNum", s(c.houseNum), "id", m.id,
                "idLegalPersonBack", m.settler ? s(c.idLegalPersonBack) : "", "idLegalPersonFront", m.settler ? s(c.idLegalPersonFront) : "",
                "insertBy", m.userId, "insertDate", m.insertDate, "lastUpdateBy", m.userId, "lastUpdateDate", m.insertDate,
                "lastUpdateName", m.name, "licence", m.settler ? s(c.licence) : "", "licencePhoto", m.settler ? s(c.licencePhoto) : "",
                "logo", s(c.logo), "name", m.name, "nature", s(c.nature), "nickname", m.name, "notes", "",
                "okExamine", examine(m), "phone", r.user.phone, "photo", s(m.photo), "placeId", "", "reasonExamine", "",
                "remarks", "", "sortNum", "0", "source", m.settler ? "1" : "2", "tel", s(c.tel), "typePost", s(m.typePost),
                "userId", m.userId, "userName", m.name, "version", "0");
    }

    /** "1" in review, "2" passed, "3" refused. */
    private static String examine(Companies.Member m) {
        return m.userState == 5 ? "2" : m.userState == 4 ? "1" : "3";
    }

    /** The member's card (CompanyUserInfoSuccess / Failed; jobNum a number or a string). */
    private static JsonObject memberInfo(Api.Req r, Companies.Member m, Companies.Company c, Object jobNum) {
        return obj("abbreviation", s(c.abbreviation), "addByAdmin", "2", "cityName", s(c.nameCity), "companyId", c.id,
                "companyName", c.name, "companySettledId", m.settler ? m.id : "", "delFlag", "0", "id", m.id,
                "insertBy", m.userId, "insertDate", m.insertDate, "jobNum", jobNum, "lastUpdateBy", m.userId,
                "lastUpdateDate", m.insertDate, "lastUpdateName", m.name, "logo", s(c.logo), "name", m.name,
                "nature", s(c.nature), "nickname", m.name, "okAssist", "1", "okCancellation", "1",
                "okChallenge", m.admin ? "2" : "1", "okExamine", examine(m), "okIntelDeliver", m.okIntelDeliver,
                "okMsgApp", "2", "okMsgWx", "1", "phone", r.user.phone, "photo", s(m.photo), "reasonExamine", "",
                "remarks", "", "sortNum", "0", "source", m.settler ? "1" : "2", "textCancellation", "", "textExamine", "",
                "timeJoin", m.timeJoin, "typePost", s(m.typePost), "userId", m.userId, "userIdAssist", "", "version", "0");
    }

    /** The school (Company). */
    static JsonObject company(Companies cs, Companies.Company c) {
        Companies.Advisor a = cs.advisor(c);
        return obj("tel", s(c.tel), "abbreviation", s(c.abbreviation), "adminUserId", a.id, "adminUserName", a.name,
                "code", "", "contactName", "", "contactPhone", "", "coverPhoto", "", "culture", "", "defaultCover", "",
                "email", "", "finance", "", "id", c.id, "idLegalPersonBack", s(c.idLegalPersonBack),
                "idLegalPersonFront", s(c.idLegalPersonFront), "industry", "", "licence", s(c.licence),
                "licencePhoto", s(c.licencePhoto), "logo", s(c.logo), "name", c.name, "nature", s(c.nature),
                "numJob", String.valueOf(cs.openJobs.applyAsInt(c.id)), "okUserBlacklist", "1", "overtime", "",
                "photos", csv(c.photos));
    }

    // ------------------------------------------------------------------ finding and joining

    /** Live schools whose full name holds the text. */
    private static JsonObject search(Api.Req r) {
        String q = s(r.p("companyName")).trim();
        List<JsonElement> hits = new ArrayList<>();
        if (q.isEmpty()) return ok(Api.arr(hits));
        for (Companies.Company c : r.store.companies.companies.values()) {
            if (c.approved && !c.delisted && c.name.contains(q)) hits.add(obj("companyId", c.id, "companyName", c.name));
        }
        return ok(Api.arr(hits));
    }

    /** The school's page: names, area, nature, logo, album, introduction, members, welfare. */
    private static JsonObject companyMessage(Api.Req r) {
        Companies cs = r.store.companies;
        Companies.Company c = cs.companies.get(s(r.p("companyId")));
        if (c == null) return fail(1, "学校不存在");
        List<JsonElement> photos = new ArrayList<>();
        List<Companies.Member> joined = cs.joined(c.id);
        for (Companies.Member m : joined) photos.add(obj("photo", s(m.photo), "userId", m.userId));
        List<String> welfares = new ArrayList<>();
        for (String id : c.welfareIds) welfares.add(welfareName(r.store, id));
        return ok(obj("address", s(c.detailedAddress) + s(c.houseNum), "city", s(c.nameCity), "name", s(c.abbreviation),
                "fullName", c.name, "nature", cs.label("5", c.nature), "photo", s(c.logo), "photos", csv(c.photos),
                "profile", s(c.profile), "userNumber", String.valueOf(joined.size()), "userPhotos", Api.arr(photos),
                "welfares", welfares, "welfareIds", csv(c.welfareIds)));
    }

    private static String welfareName(Store st, String id) {
        for (JsonElement e : st.welfare) {
            if (Store.str(e.getAsJsonObject(), "id").equals(id)) return Store.str(e.getAsJsonObject(), "name");
        }
        return null;
    }

    /** A school's members (joined), paged, numbers as strings. */
    private static JsonObject schoolMembers(Api.Req r) {
        Companies cs = r.store.companies;
        if (!cs.companies.containsKey(s(r.p("companyId")))) return fail(1, "学校不存在");
        List<JsonElement> rows = new ArrayList<>();
        for (Companies.Member m : cs.joined(r.p("companyId"))) {
            rows.add(obj("insertDate", m.insertDate, "name", m.name, "okChallenge", m.admin ? "2" : "1", "photo", s(m.photo),
                    "timeJoin", m.timeJoin, "typePost", s(m.typePost), "typePostDesc", cs.label("2", m.typePost), "userId", m.userId));
        }
        return ok(Api.page(rows, r.p("limit"), r.p("page"), true));
    }

    private static String checkAbbreviation(Api.Req r, String abbreviation, String exceptCompanyId) {
        String a = s(abbreviation).trim();
        if (a.isEmpty()) return "请填写学校简称";
        if (a.length() > 12) return "学校简称不能超过12个字";
        for (Companies.Company c : r.store.companies.companies.values()) {
            if (a.equals(c.abbreviation) && !c.id.equals(exceptCompanyId)) return "该简称已被其他学校使用";
        }
        return null;
    }

    private static JsonObject checkAbbreviation(Api.Req r) {
        String error = checkAbbreviation(r, r.p("abbreviation"), null);
        return error == null ? ok(null) : fail(1, error);
    }

    /** Whether the user may apply: no membership, or only a refused one. */
    private static String mayApply(Api.Req r) {
        Companies.Member m = r.store.companies.member(r.user.id);
        if (m == null || m.userState == 2 || m.userState == 3) return null;
        return m.userState == 5 ? "您已加入学校" : "您已提交过申请，请等待审核";
    }

    /** The applicant's card, as the profile screen collects it. */
    private static String card(Api.Req r) {
        if (r.blank("photo")) return "请上传头像";
        if (r.blank("name")) return "请填写真实姓名";
        if (r.store.dictValue("2", s(r.p("typePost"))).isEmpty()) return "请选择职务";
        return null;
    }

    /** A new school in review, with the applicant as its admin (userState 4) and an advisor. */
    private static JsonObject saveSchool(Api.Req r) {
        Companies cs = r.store.companies;
        String error = mayApply(r);
        if (error == null) error = card(r);
        String name = s(r.p("companyName")).trim();
        if (error == null && name.isEmpty()) error = "请与营业执照的全称一致";
        Companies.Member old = cs.member(r.user.id);
        String own = old != null && old.settler ? old.companyId : "";
        for (Companies.Company c : cs.companies.values()) {
            if (error == null && c.name.equals(name) && !c.id.equals(own)) error = "该学校已入驻，可直接申请加入";
        }
        if (error == null) error = checkAbbreviation(r, r.p("abbreviation"), null);
        if (error == null && r.store.dictValue("5", s(r.p("nature"))).isEmpty()) error = "请选择学校性质";
        if (error == null && (r.blank("codeArea") || r.blank("detailedAddress"))) error = "请完善学校地址";
        if (error == null && (r.blank("idLegalPersonFront") || r.blank("idLegalPersonBack"))) error = "请上传法人身份证正反面";
        if (error == null && r.blank("licence") && r.blank("licencePhoto")) error = "请上传营业执照或办学许可证";
        if (error != null) return fail(1, error);
        cs.companies.remove(own);
        Companies.Company c = new Companies.Company();
        c.id = r.store.newId();
        c.name = name;
        c.abbreviation = r.p("abbreviation").trim();
        c.nature = r.p("nature");
        c.tel = s(r.p("tel"));
        c.logo = s(r.p("logo"));
        c.profile = "";
        c.codeProvince = s(r.p("codeProvince"));
        c.codeCity = s(r.p("codeCity"));
        c.codeArea = r.p("codeArea");
        c.nameProvince = s(r.p("nameProvince"));
        c.nameCity = s(r.p("nameCity"));
        c.nameArea = s(r.p("nameArea"));
        c.detailedAddress = r.p("detailedAddress");
        c.houseNum = s(r.p("houseNum"));
        c.position = s(r.p("position"));
        c.locationCodes = s(r.p("locationCodes"));
        c.locationName = s(r.p("locationName"));
        c.idLegalPersonFront = r.p("idLegalPersonFront");
        c.idLegalPersonBack = r.p("idLegalPersonBack");
        c.licence = s(r.p("licence"));
        c.licencePhoto = s(r.p("licencePhoto"));
        c.advisorId = cs.advisors.get(cs.companies.size() % cs.advisors.size()).id;
        c.approved = false;
        c.insertDate = Api.now();
        cs.companies.put(c.id, c);
        Companies.Member m = cs.place(r.user.id, c.id, r.p("name"), r.p("photo"), r.p("typePost"));
        m.userState = 4;
        m.settler = true;
        m.admin = true;
        m.okIntelDeliver = "2";
        return ok(c.id);
    }

    /** An application to join a live school (userState 4); its admins get a notice. */
    private static JsonObject join(Api.Req r) {
        Companies cs = r.store.companies;
        Companies.Company c = cs.companies.get(s(r.p("companyId")));
        String error = c == null || !c.approved || c.delisted ? "学校不存在或已下架" : mayApply(r);
        if (error == null) error = card(r);
        if (error != null) return fail(1, error);
        Companies.Member m = cs.place(r.user.id, c.id, r.p("name"), r.p("photo"), r.p("typePost"));
        m.userState = 4;
        for (Companies.Member admin : cs.joined(c.id)) {
            if (admin.admin) cs.notify(admin.userId, m.name + "申请加入" + c.abbreviation);
        }
        return ok(null);
    }

    /** The recruiter edits the own card (name, avatar, duty) and the school's phone. */
    private static JsonObject editMember(Api.Req r) {
        Companies cs = r.store.companies;
        Companies.Member m = cs.member(r.user.id);
        if (m == null || m.userState < 4 || !m.id.equals(r.p("id"))) return fail(1, "成员不存在");
        String error = card(r);
        if (error != null) return fail(1, error);
        m.name = r.p("name");
        m.photo = r.p("photo");
        m.typePost = r.p("typePost");
        if (r.has("schoolNumber")) cs.companies.get(m.companyId).tel = r.p("schoolNumber");
        return ok(null);
    }

    /** Leaves the school (or withdraws the application). */
    private static JsonObject leave(Api.Req r) {
        Companies.Member m = r.store.companies.member(r.user.id);
        if (m == null) return fail(1, "您还未加入学校");
        r.store.companies.members.remove(m);
        // A school still in review goes with the one who settled it.
        if (m.settler && !r.store.companies.companies.get(m.companyId).approved) r.store.companies.companies.remove(m.companyId);
        return ok(null);
    }

    /** The recruiting advisor of the user's school; null without one. */
    private static JsonObject advisor(Api.Req r) {
        Companies cs = r.store.companies;
        Companies.Member m = cs.member(r.user.id);
        if (m == null) return ok(null);
        Companies.Advisor a = cs.advisor(cs.companies.get(m.companyId));
        return ok(obj("adminUserName", a.name, "phone", a.phone, "photo", a.photo));
    }

    // ------------------------------------------------------------------ the admin edits the school

    /** The school `id` when the user is its joined admin, else null. */
    private static Companies.Company adminSchool(Api.Req r) {
        Companies.Member m = r.store.companies.member(r.user.id);
        if (m == null || m.userState != 5 || !m.admin || !m.companyId.equals(r.p("id"))) return null;
        return r.store.companies.companies.get(m.companyId);
    }

    /** logo (query) or profile (form body, up to 3000 characters). */
    private static JsonObject updateLogoOrProfile(Api.Req r) {
        Companies.Company c = adminSchool(r);
        if (c == null) return fail(1, "仅学校管理员可编辑学校信息");
        if (r.has("logo")) {
            if (r.blank("logo")) return fail(1, "请上传学校Logo");
            c.logo = r.p("logo");
        } else if (r.has("profile")) {
            if (r.p("profile").length() > 3000) return fail(1, "学校简介不能超过3000字");
            c.profile = r.p("profile");
        } else {
            return fail(1, "没有要修改的内容");
        }
        return ok(null);
    }

    private static List<String> list(String csv) {
        List<String> out = new ArrayList<>();
        for (String v : s(csv).split(",")) if (!v.isBlank()) out.add(v.trim());
        return out;
    }

    /** The album: up to 9 photo URLs. */
    private static JsonObject updatePhotos(Api.Req r) {
        Companies.Company c = adminSchool(r);
        if (c == null) return fail(1, "仅学校管理员可编辑学校信息");
        List<String> photos = list(r.p("photos"));
        if (photos.size() > 9) return fail(1, "学校相册最多9张图片");
        c.photos = photos;
        return ok(null);
    }

    /** Up to 8 welfare ids of the welfare list. */
    private static JsonObject updateWelfare(Api.Req r) {
        Companies.Company c = adminSchool(r);
        if (c == null) return fail(1, "仅学校管理员可编辑学校信息");
        List<String> ids = list(r.p("welfareIds"));
        if (ids.size() > 8) return fail(1, "至多可选择8个岗位福利");
        for (String id : ids) if (welfareName(r.store, id) == null) return fail(1, "福利不存在");
        c.welfareIds = ids;
        return ok(null);
    }

    // ------------------------------------------------------------------ reports

    /** A report of a post or of its recruiter: a reason, a description, up to 6 photos. */
    private static JsonObject report(Api.Req r, String kind, String targetId) {
        if (s(targetId).isBlank()) return fail(1, "举报对象不存在");
        if (r.blank("reportWhy")) return fail(1, "请选择举报原因");
        if (r.blank("reportReason")) return fail(1, "请详细描述举报内容");
        List<String> evidence = list(r.p("reportEvidence"));
        if (evidence.size() > 6) return fail(1, "最多上传6张图片");
        Companies.Report rep = new Companies.Report();
        rep.id = r.store.newId();
        rep.kind = kind;
        rep.targetId = targetId;
        rep.reporterId = r.user.id;
        rep.why = r.p("reportWhy");
        rep.reason = r.p("reportReason");
        rep.evidence = evidence;
        rep.insertDate = Api.now();
        r.store.companies.reports.add(rep);
        return ok(rep.id);
    }
}
