package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import static backend.Api.fail;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.s;
import static backend.JobApi.intOrNull;
import static backend.JobApi.joined;

/**
 * Backend stand-in: the school's interview contacts and interviews. Inviting a seeker to an
 * interview (the seeker's delivery moves to "interview" and the seeker gets a notice), editing
 * it, the day's taken times, the month's interview days, a day's interviews, the invitation
 * summary, and whether the user follows the WeChat public account.
 */
final class InterviewApi {

    private InterviewApi() {}

    static void register(Backend b) {
        Backend.Access user = Backend.Access.USER;
        b.route("GET", "/swy/adm/contact/selectContact", user, InterviewApi::contacts);
        b.route("GET", "/swy/adm/contact/defaultContactByOperate", user, InterviewApi::defaultContact);
        b.route("POST", "/swy/adm/contact/add", user, r -> saveContact(r, false));
        b.route("POST", "/swy/adm/contact/update", user, r -> saveContact(r, true));
        b.route("POST", "/swy/adm/contact/delContact", user, InterviewApi::deleteContact);
        b.route("POST", "/swy/adm/companyInterview/addRecord", user, r -> save(r, null));
        b.route("POST", "/swy/adm/companyInterview/update", user, r -> save(r, r.store.jobs.interview(s(r.p("id")))));
        b.route("GET", "/swy/adm/companyInterview/getCompanyInterview", user, InterviewApi::getInterview);
        b.route("GET", "/swy/adm/companyInterview/getInterviewTime", user, InterviewApi::times);
        b.route("GET", "/swy/adm/companyInterview/getInterviewCal", user, InterviewApi::days);
        b.route("GET", "/swy/adm/companyInterview/pageRecord", user, InterviewApi::dayPage);
        b.route("GET", "/swy/adm/companyInterview/getInterviewMessage", user, InterviewApi::summary);
        b.route("GET", "/auth/login/userAuth/wechatPub/isAttention", user, r -> ok(r.store.jobs.wechatFollowers.contains(r.user.id)));
    }

    // ------------------------------------------------------------------ contacts

    private static JsonObject contactJson(Jobs.Contact c) {
        return obj("id", c.id, "companyId", c.companyId, "name", c.name, "phone", c.phone, "relationId", c.userBId,
                "type", c.type, "remarks", "", "sortNum", "0");
    }

    private static JsonObject contacts(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        List<JsonElement> out = new ArrayList<>();
        for (Jobs.Contact c : r.store.jobs.contacts) if (c.companyId.equals(m.companyId)) out.add(contactJson(c));
        return ok(Api.arr(out));
    }

    /** The caller's own card as a contact (type 1), made from the member's name and phone the first time. */
    private static JsonObject defaultContact(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        for (Jobs.Contact c : r.store.jobs.contacts) {
            if (c.companyId.equals(m.companyId) && c.userBId.equals(r.user.id) && c.type == 1) return ok(contactJson(c));
        }
        Jobs.Contact c = r.store.jobs.contact(m.companyId, r.user.id, m.name, r.user.phone);
        c.type = 1;
        return ok(contactJson(c));
    }

    private static String checkContact(Api.Req r) {
        if (r.blank("name")) return "请输入联系人姓名";
        if (!s(r.p("phone")).matches("1\\d{10}")) return "请输入正确的手机号码";
        return null;
    }

    private static Jobs.Contact contact(Api.Req r, Companies.Member m) {
        for (Jobs.Contact c : r.store.jobs.contacts) if (c.id.equals(r.p("id")) && c.companyId.equals(m.companyId)) return c;
        return null;
    }

    private static JsonObject saveContact(Api.Req r, boolean update) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        Jobs.Contact c = update ? contact(r, m) : null;
        if (update && c == null) return fail(1, "联系人不存在");
        String error = checkContact(r);
        if (error != null) return fail(1, error);
        if (c == null) return ok(r.store.jobs.contact(m.companyId, r.user.id, r.p("name").trim(), r.p("phone")).id);
        c.name = r.p("name").trim();
        c.phone = r.p("phone");
        return ok(null);
    }

    private static JsonObject deleteContact(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        Jobs.Contact c = contact(r, m);
        if (c == null) return fail(1, "联系人不存在");
        r.store.jobs.contacts.remove(c);
        return ok(null);
    }

    // ------------------------------------------------------------------ interviews

    private static final String[] ADDRESS = {"codeProvince", "codeCity", "codeArea", "nameProvince", "nameCity", "nameArea",
            "detailedAddress", "doorplate", "locationCodes", "locationName", "position"};

    /**
     * A new invitation (old null) or an edit of one not started yet. The seeker is appUserId, or
     * the one resumeId names (a delivery or a resume). Answers the interview id.
     */
    private static JsonObject save(Api.Req r, Jobs.Interview old) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        Jobs jobs = r.store.jobs;
        boolean edit = r.path.endsWith("update");
        if (edit && (old == null || !old.companyId.equals(m.companyId))) return fail(1, "面试不存在");
        if (edit && !"1".equals(Jobs.state(old))) return fail(1, "该面试已无法修改");
        Jobs.Job j = jobs.anyJob(s(r.p("jobId")));
        if (j == null || j.deleted || !j.companyId.equals(m.companyId)) return fail(1, "请选择岗位");
        Store.User u = seeker(r, edit ? old.appUserId : null);
        if (u == null) return fail(1, "人才不存在");
        if (r.blank("name") || r.blank("phone")) return fail(1, "请选择联系人");
        int mode = r.intParam("mode", 0);
        if (mode != 1 && mode != 2) return fail(1, "请选择面试形式");
        if (mode == 1 && r.blank("onlineLink")) return fail(1, "请输入线上面试链接");
        if (s(r.p("onlineLink")).length() > 200) return fail(1, "面试链接不能超过200字");
        boolean withPlace = !r.blank("detailedAddress");
        if (mode == 2 && !withPlace && (old == null || old.place == null || r.has("detailedAddress"))) return fail(1, "请选择面试地址");
        LocalDateTime meet;
        try {
            meet = LocalDateTime.parse(s(r.p("meetTime")), Jobs.TIME);
        } catch (DateTimeParseException e) {
            return fail(1, "请选择面试时间");
        }
        if (meet.isBefore(LocalDateTime.now())) return fail(1, "面试时间不能早于当前时间");
        if (s(r.p("note")).length() > 200) return fail(1, "备注不能超过200字");
        if (!edit) {
            for (Jobs.Interview i : jobs.interviews) {
                if (i.appUserId.equals(u.id) && i.jobId.equals(j.id) && "1".equals(Jobs.state(i))) {
                    return fail(1, "已向该人才发出该岗位的面试邀请");
                }
            }
        }
        Jobs.Interview i = old != null ? old : new Jobs.Interview();
        i.companyId = m.companyId;
        i.appUserId = u.id;
        i.jobId = j.id;
        i.name = r.p("name").trim();
        i.phone = r.p("phone").trim();
        i.mode = mode;
        i.onlineLink = s(r.p("onlineLink")).trim();
        i.meetTime = meet.format(Jobs.TIME);
        i.note = s(r.p("note"));
        if (withPlace) {
            i.place = new Jobs.Place();
            for (String f : ADDRESS) {
                try {
                    Jobs.Place.class.getField(f).set(i.place, s(r.p(f)).trim());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            i.place.companyId = m.companyId;
            i.place.id = "";
            for (Jobs.Place p : jobs.places(m.companyId)) {
                if (p.detailedAddress.equals(i.place.detailedAddress) && s(p.doorplate).equals(i.place.doorplate)) i.place.id = p.id;
            }
            i.place.type = "2";
        }
        i.lastUpdateDate = Api.now();
        i.readC = false;
        String school = r.store.companies.companies.get(m.companyId).abbreviation;
        if (old == null) {
            i.id = r.store.newId();
            i.userBId = r.user.id;
            i.insertDate = i.lastUpdateDate;
            Jobs.Delivery d = jobs.delivery(u.id, j.id);
            i.deliveryId = d == null ? "" : d.id;
            i.resumeId = r.blank("resumeId") ? u.resume.id : r.p("resumeId");
            jobs.interviews.add(i);
            if (d != null) {
                d.interviewId = i.id;
                d.readB = true;
                jobs.step(d, Jobs.INTERVIEW, "您已收到面试邀请");
            }
            jobs.notify(u.id, school + "邀请您参加" + j.name + "面试，时间：" + i.meetTime);
        } else {
            jobs.notify(u.id, school + "修改了" + j.name + "的面试信息，时间：" + i.meetTime);
        }
        return ok(i.id);
    }

    /** appUserId when sent; else the seeker of the delivery or resume resumeId names; else fallback (the edited one's). */
    private static Store.User seeker(Api.Req r, String fallback) {
        if (!r.blank("appUserId")) return r.store.users.get(r.p("appUserId"));
        Jobs.Delivery d = r.store.jobs.delivery(s(r.p("resumeId")));
        if (d != null) return r.store.users.get(d.appUserId);
        for (Store.User u : r.store.users.values()) if (!r.blank("resumeId") && r.p("resumeId").equals(u.resume.id)) return u;
        return fallback == null ? null : r.store.users.get(fallback);
    }

    private static Jobs.Interview mine(Api.Req r, Companies.Member m) {
        Jobs.Interview i = r.store.jobs.interview(s(r.p("id")));
        return i != null && i.companyId.equals(m.companyId) ? i : null;
    }

    private static JsonObject getInterview(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        Jobs.Interview i = mine(r, m);
        if (i == null) return fail(1, "面试不存在");
        return ok(obj("id", i.id, "appUserId", i.appUserId, "jobId", i.jobId, "resumeId", s(i.resumeId), "name", i.name,
                "phone", i.phone, "mode", String.valueOf(i.mode), "onlineLink", s(i.onlineLink), "meetTime", i.meetTime,
                "state", Jobs.state(i), "place", i.place == null ? null : JobApi.placeJson(i.place),
                "placeId", i.place == null ? "" : s(i.place.id), "companyInterviewRecordVo", obj("note", s(i.note))));
    }

    private static final LocalTime FIRST = LocalTime.of(8, 0), LAST = LocalTime.of(21, 30);

    /** The day's times (every 30 minutes, 08:00-21:30, later than now), type: the school's interviews already at that time. */
    private static JsonObject times(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        LocalDate day;
        try {
            day = LocalDate.parse(s(r.p("date")));
        } catch (DateTimeParseException e) {
            return fail(1, "请选择面试日期");
        }
        List<JsonElement> out = new ArrayList<>();
        for (LocalTime t = FIRST; !t.isAfter(LAST); t = t.plusMinutes(30)) {
            LocalDateTime at = day.atTime(t);
            if (!at.isAfter(LocalDateTime.now())) continue;
            long taken = r.store.jobs.interviews.stream().filter(i -> i.companyId.equals(m.companyId) && !"3".equals(i.state)
                    && Jobs.meet(i).equals(at)).count();
            out.add(obj("time", t.toString(), "type", taken));
        }
        return ok(Api.arr(out));
    }

    /** The month's days ("yyyy-MM-dd") with interviews of the school that are not cancelled. */
    private static JsonObject days(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        YearMonth month;
        try {
            month = YearMonth.parse(s(r.p("month")));
        } catch (DateTimeParseException e) {
            return fail(1, "月份格式不正确");
        }
        TreeSet<String> out = new TreeSet<>();
        for (Jobs.Interview i : r.store.jobs.interviews) {
            if (i.companyId.equals(m.companyId) && !"3".equals(i.state) && YearMonth.from(Jobs.meet(i)).equals(month)) {
                out.add(Jobs.meet(i).toLocalDate().toString());
            }
        }
        return ok(out);
    }

    /** The school's interviews of a day by time (CalendarListData, paging numbers as strings). */
    private static JsonObject dayPage(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        String date = s(r.p("date"));
        List<JsonElement> rows = new ArrayList<>();
        r.store.jobs.interviews.stream().filter(i -> i.companyId.equals(m.companyId) && i.meetTime.startsWith(date + " "))
                .sorted(Comparator.comparing((Jobs.Interview i) -> i.meetTime))
                .forEach(i -> rows.add(record(r.store, i)));
        return ok(Api.page(rows, r.p("limit"), r.p("page"), true));
    }

    private static JsonObject record(Store st, Jobs.Interview i) {
        Store.User u = st.users.get(i.appUserId);
        Store.Resume res = u.resume;
        Jobs.Job j = st.jobs.anyJob(i.jobId);
        Companies.Company c = st.companies.companies.get(i.companyId);
        Object age = DeliveryApi.age(res.birthday);
        long hours = Duration.between(LocalDateTime.now(), Jobs.meet(i)).toHours();
        JsonObject base = obj("id", res.id, "appUserId", u.id, "userName", s(res.userName), "avatar", s(res.avatar),
                "sex", s(res.sex), "birthday", s(res.birthday), "degreeId", s(res.degreeId), "workExperience", s(res.workExperience),
                "workStatus", s(res.workStatus), "flag", s(res.flag), "phone", u.phone, "okAuthentication", ResumeApi.okAuthentication(st, u),
                "adminUserId", "", "adminUserName", "", "educationType", "", "schoolLevel", "");
        JsonObject resume = obj("id", res.id, "appUserId", u.id, "userName", s(res.userName), "resumeName", s(res.userName),
                "sex", s(res.sex), "age", age == null ? "" : String.valueOf(age),
                "birthday", s(res.birthday), "degreeId", s(res.degreeId), "workExperience", s(res.workExperience), "flag", s(res.flag),
                "phone", u.phone, "userAbout", s(res.userAbout), "keyWords", List.of(), "educationType", "", "isAccept", "",
                "isDeliver", st.jobs.delivery(u.id, i.jobId) == null ? "1" : "2", "isPack", "", "isReview", "", "open", "",
                "planning", "", "userResumeBase", base);
        Companies.Advisor a = st.companies.advisor(c);
        return obj("id", i.id, "companyId", i.companyId, "appUserId", i.appUserId, "jobId", i.jobId, "resumeId", s(i.resumeId),
                "adminUserId", a.id, "contactId", "", "name", i.name, "phone", i.phone, "mode", String.valueOf(i.mode),
                "onlineLink", s(i.onlineLink), "meetTime", i.meetTime, "state", Jobs.state(i),
                "isPassTime", hours < 0 || Jobs.meet(i).isBefore(LocalDateTime.now()) ? "2" : "1", "hourDistance", String.valueOf(hours),
                "isRead", i.readC ? "1" : "2", "isSendSmsB", "1", "isSendSmsC", "1", "placeId", i.place == null ? "" : s(i.place.id),
                "respond", "", "urgeCount", "0", "jobVo", JobApi.jobJson(st, j, null), "userResume", resume,
                "insertBy", i.userBId, "insertDate", i.insertDate, "lastUpdateBy", i.userBId, "lastUpdateDate", i.lastUpdateDate,
                "lastUpdateName", i.name, "delFlag", "0", "sortNum", "0", "version", "0");
    }

    /** The invitation as its success page shows it; adminUser* / photo / phone: the school's recruiting advisor. */
    private static JsonObject summary(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        Jobs.Interview i = mine(r, m);
        if (i == null) return fail(1, "面试不存在");
        Jobs.Job j = r.store.jobs.anyJob(i.jobId);
        Companies.Advisor a = r.store.companies.advisor(r.store.companies.companies.get(i.companyId));
        String where = i.place == null ? "" : s(i.place.detailedAddress) + s(i.place.doorplate);
        return ok(obj("id", i.id, "job", s(j.name), "meetTime", i.meetTime, "mode", intOrNull(String.valueOf(i.mode)),
                "onlineLink", s(i.onlineLink), "localtionName", where, "note", s(i.note), "contactName", i.name,
                "contactPhone", i.phone, "adminUserId", a.id, "adminUserName", a.name, "photo", s(a.photo), "phone", s(a.phone)));
    }
}
