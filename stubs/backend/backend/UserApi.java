package backend;

import com.google.gson.JsonObject;

import java.util.List;

import static backend.Api.fail;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.s;

/**
 * Backend stand-in: what the start and login routing reads about the signed-in user (resume base,
 * activity, login record of the side last used, account binding).
 */
final class UserApi {

    private UserApi() {}

    static void register(Backend b) {
        Backend.Access user = Backend.Access.USER;
        b.route("GET", "/swy/app/userResumeBase/getUserResumeBase", user, UserApi::resumeBase);
        b.route("POST", "/swy/app/userResumeBase/updateUserResumeBaseActive", user, UserApi::active);
        b.route("GET", "/swy/app/userLoginRecord/getUserLoginRecord", user, UserApi::loginRecord);
        b.route("POST", "/swy/app/userLoginRecord/addUserLoginRecord", Backend.Access.OPTIONAL, UserApi::addLoginRecord);
        b.route("GET", "/swy/app/userBind/getAppBindBaseUser", user, UserApi::bindBaseUser);
    }

    private static JsonObject resumeBase(Api.Req r) {
        Store.User u = r.user;
        Store.Resume res = u.resume;
        Store.CertificateRecord cert = r.store.certificateRecords.get(u.id);
        return ok(obj("id", res.id, "appUserId", u.id, "userName", s(res.userName), "name", s(res.userName),
                "avatar", s(res.avatar), "phone", u.phone, "sex", s(res.sex), "birthday", s(res.birthday),
                "degreeId", s(res.degreeId), "workExperience", s(res.workExperience), "flag", s(res.flag),
                "workStatus", s(res.workStatus), "payMin", s(res.payMin), "payMax", s(res.payMax), "payNum", "",
                "jobTypeId", u.jobTypeIds.isEmpty() ? "" : u.jobTypeIds.get(0),
                "keyWordIds", String.join(",", res.chosenKeyWordIds), "city", s(u.cityId), "province", s(u.provinceId),
                "country", "", "locationJson", "", "status", String.valueOf(ResumeApi.status(u)),
                "okAuthentication", ResumeApi.okAuthentication(r.store, u), "holder", cert == null ? null : cert.holder,
                "adminUserId", null, "adminUserName", null, "appUserIds2", List.of(), "appUserIds4", List.of(),
                "appUserIds5", List.of(), "appUserIds6", List.of(), "delFlag", "0", "educationType", "",
                "experienceMin", "", "experienceMax", "", "insertBy", u.id, "insertDate", res.insertDate,
                "isFriend", "", "lastDeliverTime", "", "lastUpdateBy", u.id, "lastUpdateDate", res.lastUpdateDate,
                "lastUpdateName", s(res.userName), "openId", "", "remark", "", "schoolLevel", "", "star", "",
                "userWechat", "", "wechatName", s(u.wechatNickname), "wechatPhoto", ""));
    }

    /** Records when and from which client (5 = Android) the user was last active. */
    private static JsonObject active(Api.Req r) {
        r.user.sourceActive = r.p("sourceActive");
        r.user.lastActiveDate = Api.now();
        return ok(null);
    }

    /** The side (type "1" job seeker, "2" recruiter) the user last entered; null data when never. */
    private static JsonObject loginRecord(Api.Req r) {
        List<Store.LoginRecord> records = r.user.loginRecords;
        if (records.isEmpty()) return ok(null);
        Store.LoginRecord last = records.get(records.size() - 1);
        return ok(obj("id", last.id, "userId", r.user.id, "type", last.type, "insertDate", last.insertDate,
                "lastUpdateDate", last.insertDate, "delFlag", "0", "version", "0"));
    }

    /** A guest (no token) entering a side is accepted but not recorded: there is no user to record it for. */
    private static JsonObject addLoginRecord(Api.Req r) {
        String type = r.p("type");
        if (!"1".equals(type) && !"2".equals(type)) return fail(1, "type只能是1或2");
        if (r.user == null) return ok(null);
        Store.LoginRecord rec = new Store.LoginRecord();
        rec.id = r.store.newId();
        rec.type = type;
        rec.insertDate = Api.now();
        r.user.loginRecords.add(rec);
        return ok(rec.id);
    }

    /** The app user and the account (base user) it belongs to. */
    private static JsonObject bindBaseUser(Api.Req r) {
        Store.User u = r.user;
        return ok(obj("appUserId", u.id, "baseUserId", u.id, "phone", u.phone, "unionId", u.unionId));
    }
}
