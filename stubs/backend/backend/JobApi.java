package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static backend.Api.fail;
import static backend.Api.obj;
import static backend.Api.ok;
import static backend.Api.s;

/**
 * Backend stand-in: the schools' posts and work addresses. A recruiter's post lists by state,
 * publishing, editing, drafts, templates, state changes and deletion; a post's detail with its
 * school and publisher; the school's addresses; the school card of a preview and of a share;
 * open posts for job seekers (listEs); the mini-program code image of a shared post.
 */
final class JobApi {

    private JobApi() {}

    static void register(Backend b) {
        Backend.Access user = Backend.Access.USER, optional = Backend.Access.OPTIONAL;
        b.route("GET", "/swy/adm/job/page", user, JobApi::page);
        b.route("GET", "/swy/adm/job/getJob", optional, JobApi::getJob);
        b.route("POST", "/swy/adm/job/add", user, r -> save(r, null));
        b.route("POST", "/swy/adm/job/update2", user, r -> save(r, r.store.jobs.job(s(r.p("id")))));
        b.route("POST", "/swy/adm/job/updateState", user, JobApi::updateState);
        b.route("POST", "/swy/adm/job/delJob", user, JobApi::delete);
        b.route("POST", "/swy/adm/job/selectAddress", user, JobApi::addresses);
        b.route("GET", "/swy/adm/place/getPlace", user, JobApi::getPlace);
        b.route("POST", "/swy/adm/place/add", user, r -> savePlace(r, false));
        b.route("POST", "/swy/adm/place/update", user, r -> savePlace(r, true));
        b.route("POST", "/swy/adm/place/delJobPlaceId", user, JobApi::deletePlace);
        b.route("GET", "/swy/adm/company/getCompany", user, JobApi::getCompany);
        b.route("GET", "/swy/adm/company/shareCompany", optional, JobApi::shareCompany);
        b.route("GET", "/swy/app/job/listEs", optional, JobApi::listEs);
        b.rawPrefix("/swy/app/wxMinService/getwxacodeunlimit", JobApi::miniProgramCode);
    }

    /** The caller's joined membership (userState 5), or null. */
    static Companies.Member joined(Api.Req r) {
        Companies.Member m = r.store.companies.member(r.user.id);
        return m != null && m.userState == 5 ? m : null;
    }

    static final String NOT_JOINED = "请先加入学校";

    // ------------------------------------------------------------------ the recruiter's posts

    /**
     * The school's posts of a state (blank: all), newest change first. companyOtherJob "0": the
     * caller's own, "1": the other members', absent: all of the school's. Numbers as JSON numbers.
     */
    private static JsonObject page(Api.Req r) {
        Companies.Member m = joined(r);
        List<JsonElement> rows = new ArrayList<>();
        if (m != null) {
            String state = s(r.p("state")), other = s(r.p("companyOtherJob"));
            r.store.jobs.jobs.stream().filter(j -> !j.deleted && j.companyId.equals(m.companyId))
                    .filter(j -> state.isBlank() || state.equals(j.state))
                    .filter(j -> !"0".equals(other) || j.publisherId.equals(r.user.id))
                    .filter(j -> !"1".equals(other) || !j.publisherId.equals(r.user.id))
                    .sorted(Comparator.comparingLong((Jobs.Job j) -> j.order).reversed())
                    .forEach(j -> rows.add(jobJson(r.store, j, r.user)));
        }
        return ok(Api.page(rows, r.p("limit"), r.p("page"), false));
    }

    private static JsonObject getJob(Api.Req r) {
        Jobs.Job j = r.store.jobs.job(s(r.p("id")));
        return j == null ? fail(1, "岗位不存在") : ok(jobJson(r.store, j, r.user));
    }

    private static final Set<String> STATES = Set.of(Jobs.OPEN, Jobs.PENDING, Jobs.OFFLINE, Jobs.TEMPLATE);

    /** A post as the editor sends it: state 1 publishes, 2 saves a draft, 5 a template (3 keeps an offline post offline). */
    private static JsonObject save(Api.Req r, Jobs.Job old) {
        Jobs jobs = r.store.jobs;
        Companies.Member m = joined(r);
        if (m == null) return fail(1, NOT_JOINED);
        if (!"2".equals(m.okIntelDeliver)) return fail(1, "已加入学校，且学校管理员分配招聘权限后可发布岗位");
        if (!m.companyId.equals(r.p("companyId"))) return fail(1, "无权操作该学校的岗位");
        if (r.path.endsWith("update2") && old == null) return fail(1, "岗位不存在");
        if (old != null && !mayEdit(m, old)) return fail(1, "无权操作该岗位");
        String state = s(r.p("state"));
        if (!STATES.contains(state) || (old == null && Jobs.OFFLINE.equals(state))) return fail(1, "岗位状态不正确");
        Jobs.Job j = new Jobs.Job();
        for (String f : new String[] {"name", "jobDuties", "workMode", "okTeacherCertificate", "encase", "jobTypeId",
                "jobTypeMin", "experience", "education", "payMin", "payMax", "payNum", "description", "numRecruit"}) {
            try {
                Jobs.Job.class.getField(f).set(j, s(r.p(f)).trim());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        j.welfareIds = Jobs.split(r.p("welfareIds"));
        if (j.welfareIds.size() > 8) return fail(1, "至多可选择8个岗位福利");
        for (String w : j.welfareIds) if (jobs.welfareName(w) == null) return fail(1, "福利不存在");
        String error = checkType(r.store, j);
        if (error != null) return fail(1, error);
        if (!r.blank("payMin") && !r.blank("payMax") && !"0".equals(j.payMin) && num(j.payMin) > num(j.payMax)) {
            return fail(1, "薪资范围不正确");
        }
        Jobs.Place place = r.blank("detailedAddress") ? null : findOrAddPlace(r, m.companyId);
        j.placeId = place == null ? null : place.id;
        j.state = state;
        if (Jobs.OPEN.equals(state) && !complete(j)) return fail(1, "岗位数据不完整，请先编辑岗位信息");
        String now = Api.now();
        if (old == null) {
            j.id = r.store.newId();
            j.companyId = m.companyId;
            j.publisherId = r.user.id;
            j.insertDate = now;
            j.publishTime = Jobs.OPEN.equals(state) ? now : "";
            jobs.jobs.add(j);
        } else {
            j.id = old.id;
            j.companyId = old.companyId;
            j.publisherId = old.publisherId;
            j.insertDate = old.insertDate;
            j.publishTime = Jobs.OPEN.equals(state) && !Jobs.OPEN.equals(old.state) ? now : old.publishTime;
            jobs.jobs.set(jobs.jobs.indexOf(old), j);
        }
        jobs.touch(j);
        return ok(j.id);
    }

    /** The publisher, or the school's admin. */
    private static boolean mayEdit(Companies.Member m, Jobs.Job j) {
        return j.companyId.equals(m.companyId) && (j.publisherId.equals(m.userId) || m.admin);
    }

    private static String checkType(Store st, Jobs.Job j) {
        if (j.jobTypeId.isBlank()) return j.jobTypeMin.isBlank() ? null : "岗位类型不存在";
        Store.JobType t = st.jobTypeById.get(j.jobTypeId), min = st.jobTypeById.get(j.jobTypeMin);
        if (t == null || (!j.jobTypeMin.isBlank() && (min == null || !min.pid.equals(t.id)))) return "岗位类型不存在";
        return null;
    }

    /** What a post needs to be open: name, type, pay, description, a headcount and an address. */
    static boolean complete(Jobs.Job j) {
        return !s(j.name).isBlank() && !s(j.jobTypeId).isBlank() && !s(j.payMin).isBlank() && !s(j.description).isBlank()
                && num(j.numRecruit) > 0 && j.placeId != null;
    }

    static int num(String v) {
        try { return Integer.parseInt(v.trim()); } catch (RuntimeException e) { return 0; }
    }

    /** Online (1) from pending or offline; offline (3) from open. */
    private static JsonObject updateState(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, NOT_JOINED);
        Jobs.Job j = r.store.jobs.job(s(r.p("id")));
        if (j == null) return fail(1, "岗位不存在");
        if (!mayEdit(m, j)) return fail(1, "无权操作该岗位");
        String state = s(r.p("state"));
        if (Jobs.OPEN.equals(state)) {
            if (!Jobs.PENDING.equals(j.state) && !Jobs.OFFLINE.equals(j.state)) return fail(1, "岗位状态不能修改");
            if (!"2".equals(m.okIntelDeliver)) return fail(1, "已加入学校，且学校管理员分配招聘权限后可发布岗位");
            if (!complete(j)) return fail(1, "岗位数据不完整，请先编辑岗位信息");
            j.publishTime = Api.now();
        } else if (!Jobs.OFFLINE.equals(state) || !Jobs.OPEN.equals(j.state)) {
            return fail(1, "岗位状态不能修改");
        }
        j.state = state;
        r.store.jobs.touch(j);
        return ok(null);
    }

    /** Deletes a post that is not open (pending, offline, template). */
    private static JsonObject delete(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, NOT_JOINED);
        Jobs.Job j = r.store.jobs.job(s(r.p("id")));
        if (j == null) return fail(1, "岗位不存在");
        if (!mayEdit(m, j)) return fail(1, "无权操作该岗位");
        if (Jobs.OPEN.equals(j.state)) return fail(1, "请先下线岗位再删除");
        j.deleted = true;
        r.store.jobs.touch(j);
        return ok(null);
    }

    // ------------------------------------------------------------------ addresses

    private static JsonObject addresses(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, NOT_JOINED);
        List<JsonElement> out = new ArrayList<>();
        for (Jobs.Place p : r.store.jobs.places(m.companyId)) out.add(placeJson(p));
        return ok(Api.arr(out));
    }

    private static JsonObject getPlace(Api.Req r) {
        Companies.Member m = joined(r);
        Jobs.Place p = r.store.jobs.place(s(r.p("id")));
        if (m == null || p == null || !p.companyId.equals(m.companyId)) return fail(1, "地址不存在");
        return ok(placeJson(p));
    }

    private static final String[] PLACE_FIELDS = {"codeProvince", "codeCity", "codeArea", "nameProvince", "nameCity", "nameArea",
            "detailedAddress", "doorplate", "locationCodes", "locationName", "position"};

    private static void fill(Jobs.Place p, Api.Req r) {
        for (String f : PLACE_FIELDS) {
            try {
                Jobs.Place.class.getField(f).set(p, s(r.p(f)).trim());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The school's address with the sent fields (same address, door number and position), added when new. */
    private static Jobs.Place findOrAddPlace(Api.Req r, String companyId) {
        Jobs.Place sent = new Jobs.Place();
        fill(sent, r);
        for (Jobs.Place p : r.store.jobs.places(companyId)) {
            if (p.detailedAddress.equals(sent.detailedAddress) && s(p.doorplate).equals(sent.doorplate) && s(p.position).equals(sent.position)) return p;
        }
        sent.id = r.store.newId();
        sent.companyId = companyId;
        sent.type = "2";
        sent.insertDate = Api.now();
        r.store.jobs.places.add(sent);
        return sent;
    }

    /** Adds a work address, or updates one (answering the saved address). */
    private static JsonObject savePlace(Api.Req r, boolean update) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, NOT_JOINED);
        Jobs.Place p = update ? r.store.jobs.place(s(r.p("id"))) : new Jobs.Place();
        if (p == null || (update && !p.companyId.equals(m.companyId))) return fail(1, "地址不存在");
        if (r.blank("codeArea") || r.blank("detailedAddress")) return fail(1, "工作地址不能为空");
        fill(p, r);
        if (!update) {
            p.id = r.store.newId();
            p.companyId = m.companyId;
            p.type = r.blank("type") ? "2" : r.p("type");
            p.insertDate = Api.now();
            r.store.jobs.places.add(p);
            return ok(p.id);
        }
        return ok(placeJson(p));
    }

    /** data 1 (nothing deleted) while a post still uses the address, else 0. */
    private static JsonObject deletePlace(Api.Req r) {
        Companies.Member m = joined(r);
        if (m == null) return fail(1, NOT_JOINED);
        Jobs.Place p = r.store.jobs.place(s(r.p("id")));
        if (p == null || !p.companyId.equals(m.companyId)) return fail(1, "地址不存在");
        for (Jobs.Job j : r.store.jobs.jobs) {
            if (!j.deleted && p.id.equals(j.placeId)) {
                JsonObject o = ok(1);
                o.addProperty("message", "该地址仍有关联的岗位，请先修改岗位地址");
                return o;
            }
        }
        r.store.jobs.places.remove(p);
        return ok(0);
    }

    // ------------------------------------------------------------------ schools

    private static JsonObject getCompany(Api.Req r) {
        Companies.Company c = r.store.companies.companies.get(s(r.p("id")));
        return c == null ? fail(1, "学校不存在") : ok(companyVo(r.store, c));
    }

    /** The school card of a share: abbreviation, city, nature key, address, logo, open posts. */
    private static JsonObject shareCompany(Api.Req r) {
        Companies.Company c = r.store.companies.companies.get(s(r.p("id")));
        if (c == null) return fail(1, "学校不存在");
        return ok(obj("id", c.id, "abbreviation", s(c.abbreviation), "city", s(c.nameCity), "nature", s(c.nature),
                "address", s(c.detailedAddress) + s(c.houseNum), "logo", s(c.logo),
                "numJob", String.valueOf(r.store.companies.openJobs.applyAsInt(c.id))));
    }

    // ------------------------------------------------------------------ job seekers

    /**
     * Open posts of live schools, most viewed and delivered first: of a job type (the post's type
     * or one above it), without filterIds, and with okDeliver=2 only those the caller has not
     * delivered to.
     */
    private static JsonObject listEs(Api.Req r) {
        Jobs jobs = r.store.jobs;
        List<String> skip = Jobs.split(r.p("filterIds"));
        String type = s(r.p("jobTypeId"));
        boolean notDelivered = "2".equals(r.p("okDeliver")) && r.user != null;
        List<JsonElement> rows = new ArrayList<>();
        jobs.jobs.stream().filter(j -> !j.deleted && Jobs.OPEN.equals(j.state) && !skip.contains(j.id))
                .filter(j -> live(r.store, j.companyId))
                .filter(j -> type.isBlank() || r.store.jobTypePath(jobs.jobType(j) == null ? "" : jobs.jobType(j).id)
                        .stream().anyMatch(t -> t.id.equals(type)))
                .filter(j -> !notDelivered || jobs.delivery(r.user.id, j.id) == null)
                .sorted(Comparator.comparingInt((Jobs.Job j) -> jobs.viewsOf(j) + jobs.deliveriesOf(j)).reversed()
                        .thenComparing(Comparator.comparingLong((Jobs.Job j) -> j.order).reversed()))
                .forEach(j -> rows.add(jobJson(r.store, j, r.user)));
        return ok(Api.page(rows, r.p("limit"), r.p("page"), false));
    }

    static boolean live(Store st, String companyId) {
        Companies.Company c = st.companies.companies.get(companyId);
        return c != null && c.approved && !c.delisted;
    }

    // ------------------------------------------------------------------ JSON

    /** A number where the screens read an Int (e.g. education), else null when blank. */
    static Object intOrNull(String v) {
        try { return Integer.valueOf(v.trim()); } catch (RuntimeException e) { return null; }
    }

    /**
     * A post with everything the post entities read (list row, detail, editor, share, hot list):
     * its fields, address, type, welfare, counts, school (companyVo) and publisher
     * (companyUserInfoMessage). isDeliver / isPack: "2" when the viewer delivered / collected it.
     */
    static JsonObject jobJson(Store st, Jobs.Job j, Store.User viewer) {
        Jobs jobs = st.jobs;
        Companies cs = st.companies;
        Companies.Company c = cs.companies.get(j.companyId);
        Companies.Advisor a = cs.advisor(c);
        Jobs.Place p = j.placeId == null ? null : jobs.place(j.placeId);
        Store.JobType t = jobs.jobType(j);
        Companies.Member pub = cs.member(j.publisherId);
        if (pub != null && !pub.companyId.equals(j.companyId)) pub = null;
        Store.User pubUser = st.users.get(j.publisherId);
        List<String> welfareNames = new ArrayList<>();
        for (String w : j.welfareIds) welfareNames.add(jobs.welfareName(w));
        Jobs.JobPack pack = null;
        if (viewer != null) for (Jobs.JobPack k : jobs.jobPacks) if (k.appUserId.equals(viewer.id) && k.jobId.equals(j.id)) pack = k;
        boolean delivered = viewer != null && jobs.delivery(viewer.id, j.id) != null;
        String pubName = pub == null ? "" : pub.name, pubPhoto = pub == null ? "" : s(pub.photo);
        return obj("id", j.id, "name", s(j.name), "state", j.state, "companyId", j.companyId, "companyName", c.name,
                "abbreviation", s(c.abbreviation), "companyAbbreviation", s(c.abbreviation), "logo", s(c.logo),
                "profile", s(c.profile), "nature", intOrNull(s(c.nature)), "schoolNature", cs.label("5", c.nature),
                "companyFinance", "", "companyStaffSize", "", "adminUserId", a.id, "adminUserName", a.name,
                "jobDuties", intOrNull(s(j.jobDuties)), "workMode", s(j.workMode), "okTeacherCertificate", s(j.okTeacherCertificate),
                "encase", s(j.encase), "jobTypeId", s(j.jobTypeId), "jobTypeMin", s(j.jobTypeMin), "jobTypeMinPlus", "",
                "jobTypeName", t == null ? "" : t.showStr, "jobTypeGroupId", t == null ? "" : t.groupId,
                "jobCategoryId", t == null ? "" : t.categoryId, "jobTypeVo", t == null ? null : PublicApi.jobTypeJson(t),
                "jobType1", List.of(), "jobType2", List.of(), "jobType3", List.of(),
                "experience", intOrNull(s(j.experience)), "education", intOrNull(s(j.education)),
                "payMin", s(j.payMin), "payMax", s(j.payMax), "payNum", s(j.payNum), "description", s(j.description),
                "numRecruit", s(j.numRecruit), "numDelivery", String.valueOf(jobs.deliveriesOf(j)),
                "numSee", String.valueOf(jobs.viewsOf(j)), "numColl", String.valueOf(jobs.packsOf(j)),
                "readDeliver", String.valueOf(jobs.deliveries.stream().filter(d -> d.jobId.equals(j.id) && d.readB).count()),
                "welfareIds", String.join(",", j.welfareIds), "welfareNames", String.join(",", welfareNames),
                "placeId", s(j.placeId), "place", p == null ? null : placeJson(p),
                "codeProvince", p == null ? "" : p.codeProvince, "codeCity", p == null ? "" : p.codeCity,
                "codeArea", p == null ? "" : p.codeArea, "nameProvince", p == null ? "" : p.nameProvince,
                "nameCity", p == null ? "" : p.nameCity, "nameArea", p == null ? "" : p.nameArea,
                "detailedAddress", p == null ? "" : p.detailedAddress, "doorplate", p == null ? "" : s(p.doorplate),
                "locationCodes", p == null ? "" : s(p.locationCodes), "locationName", p == null ? "" : s(p.locationName),
                "position", p == null ? "" : s(p.position), "location", p == null ? "" : latLng(p.position),
                "insertBy", j.publisherId, "insertByName", pubName, "insertByAvatar", pubPhoto,
                "insertByPhone", pubUser == null ? "" : pubUser.phone,
                "insertByPosition", pub == null ? "" : cs.label("2", pub.typePost), "contactName", pubName,
                "publishName", pubName, "publishPhoto", pubPhoto, "lastUpdateName", pubName,
                "insertDate", j.insertDate, "lastUpdateDate", j.lastUpdateDate, "publishTime", s(j.publishTime),
                "isDeliver", delivered ? "2" : "1", "isPack", pack != null ? "2" : "1",
                "userJobPackId", pack == null ? "" : pack.id, "userJobPackTime", pack == null ? "" : pack.insertDate,
                "isReview", "", "isShow", "1", "okFrozen", 1, "distance", "", "imgMap", "", "indexName", "", "mailbox", "",
                "categoryPropertyValueIds", "", "categoryPropertyValueNames", "", "keyWordIds", "", "keyWordNames", "",
                "postKeywords", "", "jobLabel", null, "jobLabelId", "", "jobPropertyJson", "",
                "landingPageCompanyJobLabelVo", List.of(), "remarks", "", "sortNum", "0", "star", "", "successRate", "", "unified", "",
                "companyVo", companyVo(st, c), "companyUserInfoMessage", pub == null ? null : memberCard(st, pub, c));
    }

    /** "lat,lng" of a position {"latitude","longitude","text"}, or "". */
    static String latLng(String position) {
        try {
            JsonObject o = JsonParser.parseString(position).getAsJsonObject();
            return Store.str(o, "latitude") + "," + Store.str(o, "longitude");
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** An address (PostAddressBean.Data, and the post row's place with its map fields). */
    static JsonObject placeJson(Jobs.Place p) {
        String ll = latLng(p.position);
        return obj("id", p.id, "companyId", p.companyId, "type", s(p.type), "codeProvince", s(p.codeProvince),
                "codeCity", s(p.codeCity), "codeArea", s(p.codeArea), "nameProvince", s(p.nameProvince), "nameCity", s(p.nameCity),
                "nameArea", s(p.nameArea), "detailedAddress", s(p.detailedAddress), "doorplate", s(p.doorplate),
                "locationCodes", s(p.locationCodes), "locationName", s(p.locationName), "position", s(p.position),
                "address", s(p.detailedAddress) + s(p.doorplate), "mapLat", ll.isEmpty() ? "" : ll.split(",")[0],
                "mapLon", ll.isEmpty() ? "" : ll.split(",")[1], "mapLocation", ll, "relationId", p.companyId,
                "remarks", "", "sortNum", "0");
    }

    /** The school (CompanyBean.Data / a post's companyVo). */
    static JsonObject companyVo(Store st, Companies.Company c) {
        Companies cs = st.companies;
        Companies.Advisor a = cs.advisor(c);
        List<Jobs.Place> ps = st.jobs.places(c.id);
        List<String> welfareNames = new ArrayList<>();
        for (String w : c.welfareIds) welfareNames.add(st.jobs.welfareName(w));
        return obj("id", c.id, "name", c.name, "abbreviation", s(c.abbreviation), "nature", s(c.nature), "logo", s(c.logo),
                "profile", s(c.profile), "photos", c.photos, "tel", s(c.tel), "adminUserId", a.id, "adminUserName", a.name,
                "code", "", "contactName", "", "contactPhone", "", "coverPhoto", "", "culture", "", "defaultCover", "",
                "email", "", "finance", "", "staffSize", "", "industry", "", "idLegalPersonBack", s(c.idLegalPersonBack),
                "idLegalPersonFront", s(c.idLegalPersonFront), "licence", s(c.licence), "licencePhoto", s(c.licencePhoto),
                "numJob", String.valueOf(cs.openJobs.applyAsInt(c.id)), "okUserBlacklist", "1", "overtime", "",
                "place", ps.isEmpty() ? null : placeJson(ps.get(0)), "placeId", ps.isEmpty() ? "" : ps.get(0).id,
                "publish", c.delisted ? "1" : "0", "remarks", "", "restTime", "", "schoolPhoto", "", "serviceType", "",
                "sortNum", "0", "welfareIds", String.join(",", c.welfareIds), "welfareNames", String.join(",", welfareNames),
                "workEnd", "", "workStart", "");
    }

    /** A member's card (a post's companyUserInfoMessage). */
    static JsonObject memberCard(Store st, Companies.Member m, Companies.Company c) {
        Store.User u = st.users.get(m.userId);
        return obj("id", m.id, "userId", m.userId, "companyId", c.id, "companyName", c.name, "abbreviation", s(c.abbreviation),
                "cityName", s(c.nameCity), "logo", s(c.logo), "nature", s(c.nature), "name", m.name, "nickname", m.name,
                "photo", s(m.photo), "phone", u == null ? "" : u.phone, "typePost", s(m.typePost),
                "jobNum", String.valueOf(st.companies.openJobs.applyAsInt(c.id)), "okChallenge", m.admin ? "2" : "1",
                "okIntelDeliver", m.okIntelDeliver, "okCancellation", "1", "okMsgApp", "2", "okMsgWx", "1",
                "addByAdmin", "2", "companySettledId", "", "source", m.settler ? "1" : "2", "textCancellation", "",
                "timeJoin", s(m.timeJoin), "insertBy", m.userId, "insertDate", s(m.insertDate), "lastUpdateBy", m.userId,
                "lastUpdateDate", s(m.insertDate), "lastUpdateName", m.name, "delFlag", "0", "remarks", "", "sortNum", "0",
                "version", "0");
    }

    // ------------------------------------------------------------------ mini-program code

    /**
     * The mini-program code of a shared page: a PNG whose 21x21 pattern is drawn from the scene
     * (the post id) and the page, so each post has its own image. 404 without a scene.
     */
    private static void miniProgramCode(com.sun.net.httpserver.HttpExchange ex, byte[] body) throws IOException {
        String query = s(ex.getRequestURI().getRawQuery()), scene = "", page = "";
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            String v = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            if (kv[0].equals("scene")) scene = v;
            if (kv[0].equals("page")) page = v;
        }
        byte[] out = scene.isBlank() ? "no scene".getBytes(StandardCharsets.UTF_8) : png(scene + "|" + page, 21, 8);
        ex.getResponseHeaders().set("Content-Type", scene.isBlank() ? "text/plain" : "image/png");
        ex.sendResponseHeaders(scene.isBlank() ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** A grey-scale PNG of cells x cells squares (scale pixels each), dark where the text's hash says. */
    static byte[] png(String text, int cells, int scale) throws IOException {
        int size = cells * scale;
        long seed = text.hashCode() * 2654435761L;
        boolean[] dark = new boolean[cells * cells];
        for (int i = 0; i < dark.length; i++) {
            seed = seed * 6364136223846793005L + 1442695040888963407L;
            dark[i] = (seed >>> 33 & 1) == 1;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) raw.write(dark[(y / scale) * cells + x / scale] ? 0 : 255);
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 0).put((byte) 0)
                .put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        png.write(t);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
