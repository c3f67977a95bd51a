package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static backend.Api.fail;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.s;
import static backend.JobApi.intOrNull;
import static backend.JobApi.joined;

/**
 * Backend stand-in: job seekers and schools meeting over posts. The seeker's deliveries, their
 * process and history, read flags, reminders and counts; the recruiters' interactions the seeker
 * sees (viewed, collected, invited to apply); the seeker's notices and "mine" counters; virtual
 * numbers both ways; the school's candidate lists (talent pool, interested, invited, collected,
 * unsuitable), their counts, reading a resume, inviting to apply, marking unsuitable / restoring.
 */
final class DeliveryApi {

    private DeliveryApi() {}

    static void register(Backend b) {
        Backend.Access user = Backend.Access.USER;
        b.route("POST", "/swy/app/userJobDeliver/add", user, DeliveryApi::deliver);
        b.route("GET", "/swy/app/userJobDeliver/getMessagePage", user, DeliveryApi::deliveryPage);
        b.route("POST", "/swy/app/userJobDeliver/readMessage", user, r -> read(r, true));
        b.route("GET", "/swy/app/userJobDeliver/getMessageCount", user, DeliveryApi::deliveryCount);
        b.route("GET", "/swy/app/userJobDeliver/getUserJobDeliver", user, DeliveryApi::getDelivery);
        b.route("POST", "/swy/app/userJobDeliver/urgedB", user, DeliveryApi::urge);
        b.route("GET", "/swy/app/userDeliverProcess/getListPage", user, DeliveryApi::history);
        b.route("POST", "/swy/app/userBInteractive/getMessagePage", user, DeliveryApi::interactionPage);
        b.route("POST", "/swy/app/userBInteractive/getMessageCount", user, DeliveryApi::interactionCount);
        b.route("POST", "/swy/app/userBInteractive/readMessage", user, r -> read(r, false));
        b.route("POST", "/swy/app/appUserMessage/getAppUserMessageCount", user, r -> ok(r.store.jobs.notices.stream()
                .filter(n -> n.userId.equals(r.user.id) && !n.read).count()));
        b.route("POST", "/swy/app/userPhoneCommunication/userCGetPhoneX", user, DeliveryApi::seekerPhoneX);
        b.route("GET", "/swy/adm/userResumeSnapshot/getListPageNew", user, DeliveryApi::talentPool);
        b.route("GET", "/swy/adm/userJobPack/getUserCMessage", user, DeliveryApi::interested);
        b.route("GET", "/swy/adm/userBInteractive/getUserCMessage", user, r -> interactions(r, 2, 0));
        b.route("GET", "/swy/adm/companyUserPack/getUserCMessage", user, r -> interactions(r, 1, 2));
        b.route("POST", "/swy/adm/userJobDeliver/getMessageNum", user, DeliveryApi::messageNum);
        b.route("GET", "/swy/adm/userJobPack/readResume", user, DeliveryApi::readResume);
        b.route("POST", "/swy/adm/userResume/invitation", user, DeliveryApi::invite);
        b.route("POST", "/swy/adm/userJobDeliver/updateProcess", user, DeliveryApi::updateProcess);
        b.route("POST", "/swy/adm/userPhoneCommunication/userBGetPhoneX", user, DeliveryApi::recruiterPhoneX);
    }

    // ------------------------------------------------------------------ the job seeker's deliveries

    /** Delivers the caller's resume to each post of jobId (companyId names each post's school, in the same order). */
    private static JsonObject deliver(Api.Req r) {
        Jobs jobs = r.store.jobs;
        List<String> jobIds = Jobs.split(r.p("jobId")), companyIds = Jobs.split(r.p("companyId"));
        if (jobIds.isEmpty()) return fail(1, "请选择投递岗位");
        if (jobIds.size() != companyIds.size()) return fail(1, "岗位与学校不对应");
        if (ResumeApi.status(r.user) < 2) return fail(1, "请先完善简历");
        // The resume delivered is the caller's own.
        if (!r.user.resume.id.equals(r.p("resumeId"))) return fail(1, "简历不存在");
        List<Jobs.Job> fresh = new ArrayList<>();
        for (int i = 0; i < jobIds.size(); i++) {
            Jobs.Job j = jobs.job(jobIds.get(i));
            if (j == null || !j.companyId.equals(companyIds.get(i))) return fail(1, "岗位不存在");
            if (!Jobs.OPEN.equals(j.state) || !JobApi.live(r.store, j.companyId)) return fail(1, "岗位已停止招聘");
            if (jobs.delivery(r.user.id, j.id) == null && !fresh.contains(j)) fresh.add(j);
        }
        if (fresh.isEmpty()) return fail(1, "您已投递过该岗位");
        for (Jobs.Job j : fresh) jobs.deliver(r.user, j).type = r.intParam("type", 2);
        return ok(null);
    }

    private static List<Jobs.Delivery> mine(Api.Req r, Predicate<Jobs.Delivery> filter) {
        List<Jobs.Delivery> out = new ArrayList<>();
        for (Jobs.Delivery d : r.store.jobs.deliveries) if (d.appUserId.equals(r.user.id) && filter.test(d)) out.add(d);
        out.sort(Comparator.comparingLong((Jobs.Delivery d) -> d.order).reversed());
        return out;
    }

    /** The caller's deliveries at a process step (1 delivered, 2 viewed, 3 interview, 4 unsuitable), latest change first. */
    private static JsonObject deliveryPage(Api.Req r) {
        int process = r.intParam("handleProcess", 0);
        List<JsonElement> rows = new ArrayList<>();
        for (Jobs.Delivery d : mine(r, d -> d.handleProcess == process)) rows.add(deliveryJson(r.store, d));
        return ok(Api.page(rows, r.p("limit"), r.p("page"), false));
    }

    /** With id: that message (delivery / interaction) is read; without: all of the caller's. */
    private static JsonObject read(Api.Req r, boolean deliveries) {
        Jobs jobs = r.store.jobs;
        String id = r.p("id");
        if (deliveries) {
            Jobs.Delivery one = id == null ? null : jobs.delivery(id);
            if (id != null && (one == null || !one.appUserId.equals(r.user.id))) return fail(1, "消息不存在");
            for (Jobs.Delivery d : mine(r, d -> id == null || d == one)) d.readC = true;
        } else {
            boolean found = id == null;
            for (Jobs.Interaction i : jobs.interactions) {
                if (i.appUserId.equals(r.user.id) && (id == null || i.id.equals(id))) {
                    i.readC = true;
                    found = true;
                }
            }
            if (!found) return fail(1, "消息不存在");
        }
        return ok(null);
    }

    /** Unread deliveries per process step; sumMessage all unread. */
    private static JsonObject deliveryCount(Api.Req r) {
        int[] n = new int[5];
        for (Jobs.Delivery d : mine(r, d -> !d.readC)) n[d.handleProcess]++;
        return ok(obj("notRead", n[1], "read", n[2], "interview", n[3], "notSuitable", n[4],
                "sumMessage", n[1] + n[2] + n[3] + n[4], "talentNum", 0, "packMe", 0));
    }

    private static Jobs.Delivery own(Api.Req r, String param) {
        Jobs.Delivery d = r.store.jobs.delivery(s(r.p(param)));
        return d != null && d.appUserId.equals(r.user.id) ? d : null;
    }

    private static JsonObject getDelivery(Api.Req r) {
        Jobs.Delivery d = own(r, "id");
        return d == null ? fail(1, "投递记录不存在") : ok(deliveryJson(r.store, d));
    }

    /**
     * Reminds the school to read the resume, once a day (data "提醒查看受限-1" when already
     * reminded today); the post's publisher gets a notice.
     */
    private static JsonObject urge(Api.Req r) {
        Jobs.Delivery d = own(r, "id");
        if (d == null) return fail(1, "投递记录不存在");
        if (d.readB) return ok("招聘者已查看您的简历");
        String today = LocalDate.now().toString();
        if (d.urgeDate != null && d.urgeDate.startsWith(today)) return ok("提醒查看受限-1");
        d.urgeCount++;
        d.urgeDate = Api.now();
        r.store.jobs.step(d, 0, "已提醒招聘者查看简历");
        Jobs.Job j = r.store.jobs.anyJob(d.jobId);
        r.store.companies.notify(j.publisherId, s(r.user.resume.userName) + "提醒您查看TA投递" + j.name + "的简历");
        return ok("已提醒招聘者查看简历");
    }

    /** A delivery's process history, latest first. */
    private static JsonObject history(Api.Req r) {
        Jobs.Delivery d = own(r, "deliverId");
        if (d == null) return fail(1, "投递记录不存在");
        List<JsonElement> rows = new ArrayList<>();
        for (int i = d.history.size() - 1; i >= 0; i--) {
            Jobs.Step st = d.history.get(i);
            rows.add(obj("id", st.id, "deliverId", st.deliverId, "descripe", st.descripe, "insertDate", st.insertDate,
                    "insertBy", d.appUserId, "lastUpdateBy", d.appUserId, "lastUpdateDate", st.insertDate, "lastUpdateName", "",
                    "delFlag", "0", "remarks", "", "sortNum", String.valueOf(i), "version", "0"));
        }
        return ok(Api.page(rows, r.p("limit"), r.p("page"), false));
    }

    // ------------------------------------------------------------------ interactions the seeker sees

    private static JsonObject interactionPage(Api.Req r) {
        int operation = r.intParam("operation", 0);
        List<JsonElement> rows = new ArrayList<>();
        r.store.jobs.interactions.stream().filter(i -> i.appUserId.equals(r.user.id) && i.operation == operation)
                .sorted(Comparator.comparingLong((Jobs.Interaction i) -> i.order).reversed())
                .forEach(i -> rows.add(interactionJson(r.store, i)));
        return ok(Api.page(rows, r.p("limit"), r.p("page"), false));
    }

    private static JsonObject interactionCount(Api.Req r) {
        int interest = 0, invitation = 0;
        for (Jobs.Interaction i : r.store.jobs.interactions) {
            if (!i.appUserId.equals(r.user.id) || i.readC) continue;
            if (i.operation == 1) interest++;
            else invitation++;
        }
        return ok(obj("interest", interest, "invatation", invitation, "sumMessage", interest + invitation));
    }

    /** The "mine" counters: posts viewed, posts collected, deliveries, interviews. */
    static JsonObject counters(Api.Req r) {
        Jobs jobs = r.store.jobs;
        String id = r.user.id;
        return ok(obj("appUserId", id, "deliverCount", String.valueOf(jobs.deliveries.stream().filter(d -> d.appUserId.equals(id)).count()),
                "interviewCount", String.valueOf(jobs.interviews.stream().filter(i -> i.appUserId.equals(id) && !"3".equals(i.state)).count()),
                "collectCompanyCount", String.valueOf(jobs.jobPacks.stream().filter(p -> p.appUserId.equals(id)).count()),
                "reviewJobCount", String.valueOf(jobs.jobViews.stream().filter(v -> v.appUserId.equals(id)).map(v -> v.jobId).distinct().count())));
    }

    /** A virtual number for calling the publisher of the post. */
    private static JsonObject seekerPhoneX(Api.Req r) {
        Jobs.Job j = r.store.jobs.anyJob(s(r.p("jobId")));
        if (j == null) return fail(1, "岗位不存在");
        return ok(r.store.jobs.phoneX(r.user.id, j.publisherId));
    }

    // ------------------------------------------------------------------ the school's candidates

    /** Tab 0 (talent pool, isRead "2": unread only) and tab 4 (notSuitable "1") of the school's deliveries. */
    private static JsonObject talentPool(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        boolean unsuitable = "1".equals(r.p("notSuitable")), unread = "2".equals(r.p("isRead"));
        String jobId = s(r.p("jobId"));
        List<JsonElement> rows = new ArrayList<>();
        r.store.jobs.deliveries.stream().filter(d -> d.companyId.equals(m.companyId) && (jobId.isBlank() || d.jobId.equals(jobId)))
                .filter(d -> (d.handleProcess == Jobs.UNSUITABLE) == unsuitable && (!unread || !d.readB))
                .sorted(Comparator.comparingLong((Jobs.Delivery d) -> Long.parseLong(d.id)).reversed())
                .forEach(d -> rows.add(candidate(r.store, d.id, d.appUserId, d.jobId, d.insertDate, d.readB)));
        return ok(Api.page(rows, r.p("limit"), r.p("page"), false));
    }

    /** Tab 1: seekers who collected the school's posts. */
    private static JsonObject interested(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        String jobId = s(r.p("jobId"));
        List<JsonElement> rows = new ArrayList<>();
        List<Jobs.JobPack> packs = new ArrayList<>(r.store.jobs.jobPacks);
        for (int i = packs.size() - 1; i >= 0; i--) {
            Jobs.JobPack p = packs.get(i);
            if (p.companyId.equals(m.companyId) && (jobId.isBlank() || p.jobId.equals(jobId))) {
                rows.add(candidate(r.store, p.id, p.appUserId, p.jobId, p.insertDate, p.readB));
            }
        }
        return ok(Api.page(rows, r.p("limit"), r.p("page"), false));
    }

    /** Tab 2 (invited to apply: operation 2) and tab 3 (collected: operation 1, interactive 2) of the school. */
    private static JsonObject interactions(Api.Req r, int operation, int interactive) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        String jobId = s(r.p("jobId"));
        List<JsonElement> rows = new ArrayList<>();
        r.store.jobs.interactions.stream().filter(i -> i.companyId.equals(m.companyId) && i.operation == operation
                        && i.interactive == interactive && (jobId.isBlank() || i.jobId.equals(jobId)))
                .sorted(Comparator.comparingLong((Jobs.Interaction i) -> i.order).reversed())
                .forEach(i -> rows.add(candidate(r.store, i.id, i.appUserId, i.jobId, i.insertDate, true)));
        return ok(Api.page(rows, r.p("limit"), r.p("page"), false));
    }

    /** talentNum: unread deliveries in the talent pool; packMe: unread "interested" rows (of the post jobId when given). */
    private static JsonObject messageNum(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        String jobId = s(r.p("jobId"));
        Jobs jobs = r.store.jobs;
        long talent = jobs.deliveries.stream().filter(d -> d.companyId.equals(m.companyId) && (jobId.isBlank() || d.jobId.equals(jobId))
                && d.handleProcess != Jobs.UNSUITABLE && !d.readB).count();
        long packs = jobs.jobPacks.stream().filter(p -> p.companyId.equals(m.companyId) && (jobId.isBlank() || p.jobId.equals(jobId))
                && !p.readB).count();
        return ok(obj("talentNum", talent, "packMe", packs));
    }

    private static Store.User seeker(Api.Req r) { return r.store.users.get(s(r.p("appUserId"))); }

    /** The recruiter reads the seeker's resume for the post: read on the school's side, viewed on the seeker's. */
    private static JsonObject readResume(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        Jobs.Job j = r.store.jobs.anyJob(s(r.p("jobId")));
        if (seeker(r) == null) return fail(1, "人才不存在");
        if (j == null || !j.companyId.equals(m.companyId)) return fail(1, "岗位不存在");
        r.store.jobs.readResume(r.user.id, m.companyId, r.p("appUserId"), j.id);
        return ok(null);
    }

    /** Invites the seeker to apply to an open post of the school (once per post, not after a delivery). */
    private static JsonObject invite(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        Store.User u = seeker(r);
        Jobs jobs = r.store.jobs;
        Jobs.Job j = jobs.job(s(r.p("jobId")));
        if (u == null) return fail(1, "人才不存在");
        if (j == null || !j.companyId.equals(m.companyId)) return fail(1, "岗位不存在");
        if (!Jobs.OPEN.equals(j.state)) return fail(1, "岗位未开放，无法邀请投递");
        if (jobs.delivery(u.id, j.id) != null) return fail(1, "该人才已投递该岗位");
        for (Jobs.Interaction i : jobs.interactions) {
            if (i.operation == 2 && i.appUserId.equals(u.id) && i.jobId.equals(j.id)) return fail(1, "已邀请过该人才投递该岗位");
        }
        return ok(jobs.interact(r.user.id, m.companyId, u.id, j.id, 2, 0).id);
    }

    /** type 1: the delivery is unsuitable; type 2: back to the talent pool at the step it had. */
    private static JsonObject updateProcess(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        Jobs.Delivery d = r.store.jobs.delivery(s(r.p("appUserId")), s(r.p("jobId")));
        if (d == null || !d.companyId.equals(m.companyId)) return fail(1, "该人才未投递该岗位");
        int type = r.intParam("type", 0);
        if (type == 1) {
            if (d.handleProcess == Jobs.UNSUITABLE) return fail(1, "该人才已被标记为不合适");
            d.beforeUnsuitable = d.handleProcess;
            d.readB = true;
            r.store.jobs.step(d, Jobs.UNSUITABLE, "您的简历被标记为不合适");
        } else if (type == 2) {
            if (d.handleProcess != Jobs.UNSUITABLE) return fail(1, "该人才不在不合适列表中");
            d.handleProcess = d.beforeUnsuitable;
            r.store.jobs.step(d, 0, "您的简历已恢复至人才库");
        } else {
            return fail(1, "操作类型不正确");
        }
        return ok(null);
    }

    /** A virtual number for calling a seeker who delivered to, collected or was approached by the school. */
    private static JsonObject recruiterPhoneX(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, JobApi.NOT_JOINED);
        Store.User u = seeker(r);
        if (u == null) return fail(1, "人才不存在");
        Jobs jobs = r.store.jobs;
        boolean known = jobs.deliveries.stream().anyMatch(d -> d.appUserId.equals(u.id) && d.companyId.equals(m.companyId))
                || jobs.jobPacks.stream().anyMatch(p -> p.appUserId.equals(u.id) && p.companyId.equals(m.companyId))
                || jobs.interactions.stream().anyMatch(i -> i.appUserId.equals(u.id) && i.companyId.equals(m.companyId));
        if (!known) return fail(1, "暂无法联系该人才");
        return ok(jobs.phoneX(r.user.id, u.id));
    }

    // ------------------------------------------------------------------ JSON

    private static String duties(String v) { return "2".equals(v) ? "全职" : "3".equals(v) ? "兼职" : ""; }

    /** The post and school fields shared by the seeker's delivery and interaction messages. */
    private static JsonObject postPart(Store st, Jobs.Job j, Companies.Member recruiter) {
        Companies cs = st.companies;
        Companies.Company c = cs.companies.get(j.companyId);
        return obj("jobId", j.id, "jobName", s(j.name), "companyId", c.id, "companyAbbreviation", s(c.abbreviation),
                "natureDesc", cs.label("5", c.nature), "nameCity", placeField(st, j, true), "nameArea", placeField(st, j, false),
                "jobDuties", intOrNull(s(j.jobDuties)), "jobDutiesDesc", duties(j.jobDuties),
                "education", intOrNull(s(j.education)), "educationDesc", st.dictValue("6", s(j.education)),
                "experience", intOrNull(s(j.experience)), "experienceDesc", st.dictValue("7", s(j.experience)),
                "payMin", s(j.payMin), "payMax", s(j.payMax), "payNum", s(j.payNum), "logo", s(c.logo),
                "userBId", recruiter == null ? "" : recruiter.userId, "userBName", recruiter == null ? "" : recruiter.name,
                "photo", recruiter == null ? "" : s(recruiter.photo), "roleId", recruiter == null ? "" : recruiter.id,
                "typePostDesc", recruiter == null ? "" : cs.label("2", recruiter.typePost),
                "delFlag", "0", "remarks", "", "sortNum", "0", "version", "0");
    }

    private static String placeField(Store st, Jobs.Job j, boolean city) {
        Jobs.Place p = j.placeId == null ? null : st.jobs.place(j.placeId);
        return p == null ? "" : city ? s(p.nameCity) : s(p.nameArea);
    }

    private static Companies.Member recruiter(Store st, String userId, String companyId) {
        Companies.Member m = st.companies.member(userId);
        return m != null && m.companyId.equals(companyId) ? m : null;
    }

    /** The post's state as the seeker's messages read it: "4" once deleted. */
    private static String postState(Jobs.Job j) { return j.deleted ? "4" : j.state; }

    /** A delivery message (DeliveryMessageListBean). isRead: 1 read by the school, else 2; cread: 2 unread by the seeker. */
    static JsonObject deliveryJson(Store st, Jobs.Delivery d) {
        Jobs.Job j = st.jobs.anyJob(d.jobId);
        Companies.Company c = st.companies.companies.get(j.companyId);
        JsonObject o = postPart(st, j, recruiter(st, j.publisherId, j.companyId));
        for (var e : obj("id", d.id, "appUserId", d.appUserId, "resumeId", st.users.get(d.appUserId).resume.id,
                "handleProcess", String.valueOf(d.handleProcess), "isRead", d.readB ? 1 : 2, "cread", d.readC ? 1 : 2,
                "isHandle", d.handleProcess > Jobs.DELIVERED ? "2" : "1", "interviewId", s(d.interviewId),
                "state", Integer.valueOf(postState(j)), "publish", c.delisted ? 1 : 0, "type", d.type,
                "numUrgeSee", String.valueOf(d.urgeCount), "urgeDate", s(d.urgeDate), "phone", "",
                "time1", s(d.time1), "time2", s(d.time2), "time3", s(d.time3), "time4", s(d.time4),
                "insertBy", d.appUserId, "insertDate", d.insertDate, "lastUpdateBy", d.appUserId,
                "lastUpdateDate", d.lastUpdateDate, "lastUpdateName", "",
                "company", obj("id", c.id, "logo", s(c.logo), "name", c.name)).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    /** An interaction message (InteractiveMessageListBean); typePost is the recruiter's duty as shown. */
    static JsonObject interactionJson(Store st, Jobs.Interaction i) {
        Jobs.Job j = st.jobs.anyJob(i.jobId);
        Companies.Company c = st.companies.companies.get(i.companyId);
        Companies.Member m = recruiter(st, i.userBId, i.companyId);
        JsonObject o = postPart(st, j, m);
        for (var e : obj("id", i.id, "appUserId", i.appUserId, "operation", i.operation, "interactive", i.interactive,
                "cread", i.readC ? 1 : 2, "state", postState(j), "labelName", "",
                "typePost", m == null ? "" : st.companies.label("2", m.typePost), "insertBy", i.userBId,
                "insertDate", i.insertDate, "lastUpdateBy", i.userBId, "lastUpdateDate", i.insertDate,
                "lastUpdateName", m == null ? "" : m.name, "company", obj("id", c.id, "name", c.name)).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    /**
     * A candidate row (InterviewListBean) of a seeker for a post: the resume's basics and
     * intention, isRead 1/2 (2 unread), jobDeliver / isDeliver 2 once delivered to the post (else
     * 1), isInterview 2 with an interview for it (else 1).
     */
    static JsonObject candidate(Store st, String rowId, String appUserId, String jobId, String date, boolean read) {
        Store.User u = st.users.get(appUserId);
        Store.Resume res = u.resume;
        Jobs.Job j = st.jobs.anyJob(jobId);
        Store.CertificateRecord cert = st.certificateRecords.get(u.id);
        JsonObject city = u.cityId == null ? null : st.cityById.get(u.cityId);
        List<String> areas = new ArrayList<>(), wanted = new ArrayList<>();
        for (String id : u.districtIds) areas.add("0".equals(id) ? "全" + Store.str(city, "fullname") : Store.str(st.districtById.get(id), "fullname"));
        for (String id : u.jobTypeIds) wanted.add(st.jobTypeById.get(id).showStr);
        boolean delivered = st.jobs.delivery(u.id, jobId) != null;
        boolean interview = st.jobs.interviews.stream().anyMatch(i -> i.appUserId.equals(u.id) && i.jobId.equals(jobId));
        Object age = age(res.birthday);
        String phone = u.phone == null || u.phone.length() < 11 ? "" : u.phone.substring(0, 3) + "****" + u.phone.substring(7);
        JsonObject snapshot = obj("id", res.id, "appUserId", u.id, "userName", s(res.userName), "avatar", s(res.avatar),
                "sex", intOrNull(s(res.sex)), "age", age, "degreeId", intOrNull(s(res.degreeId)),
                "workExperience", intOrNull(s(res.workExperience)), "flag", intOrNull(s(res.flag)),
                "workStatus", intOrNull(s(res.workStatus)), "workStatusDesc", st.dictValue("3", s(res.workStatus)),
                "userAbout", s(res.userAbout), "userAreas", String.join("、", areas), "userJobs", String.join("、", wanted), "phone", phone);
        return obj("id", rowId, "resumeId", res.id, "appUserId", u.id, "jobId", jobId, "jobName", j == null ? "" : s(j.name),
                "userName", s(res.userName), "avatar", s(res.avatar), "sex", intOrNull(s(res.sex)), "age", age,
                "birthday", s(res.birthday), "degreeId", intOrNull(s(res.degreeId)), "degreeIdDesc", st.dictValue("6", s(res.degreeId)),
                "workExperience", intOrNull(s(res.workExperience)), "workExperienceDesc", s(res.workExperience).isBlank() ? "" : res.workExperience + "年",
                "workStatus", intOrNull(s(res.workStatus)), "workStatusDesc", st.dictValue("3", s(res.workStatus)),
                "flag", intOrNull(s(res.flag)), "okAuthentication", ResumeApi.okAuthentication(st, u),
                "holder", cert == null ? null : cert.holder, "serCertificateRecord", cert == null ? null : obj("holder", cert.holder),
                "cityId", s(u.cityId), "cityName", city == null ? "" : Store.str(city, "fullname"),
                "userAreas", String.join("、", areas), "userJobs", String.join("、", wanted), "phone", phone,
                "isRead", read ? 1 : 2, "jobDeliver", delivered ? 2 : 1, "isDeliver", delivered ? 2 : 1, "isInterview", interview ? 2 : 1,
                "insertDate", date, "lastUpdateDate", date, "resumeSnapshot", Api.GSON.toJson(snapshot));
    }

    static Object age(String birthday) {
        try { return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears(); } catch (RuntimeException e) { return null; }
    }
}
