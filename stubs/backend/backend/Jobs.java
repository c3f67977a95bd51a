package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Backend stand-in: the state both sides share around job posts. Schools' work addresses and
 * posts (seeded from jobs.json), job seekers' deliveries with their process history, recruiters'
 * interactions with job seekers, collections and views of posts, interview contacts and
 * interviews, notices to job seekers and virtual phone numbers. Tests build what they need with
 * the public helpers at the end.
 */
public final class Jobs {

    /** Post states as the screens use them: 1 open, 2 pending (draft), 3 offline, 5 template. */
    public static final String OPEN = "1", PENDING = "2", OFFLINE = "3", TEMPLATE = "5";
    /** Delivery process: 1 delivered, 2 viewed by the school, 3 invited to an interview, 4 unsuitable. */
    public static final int DELIVERED = 1, VIEWED = 2, INTERVIEW = 3, UNSUITABLE = 4;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A work address of a school. type "1" the school's own address, "2" one a recruiter added. */
    public static final class Place {
        public String id, companyId, type, codeProvince, codeCity, codeArea, nameProvince, nameCity, nameArea,
                detailedAddress, doorplate, locationCodes, locationName, position, insertDate;
    }

    /** A post of a school, published by a member (publisherId = the member's user id). */
    public static final class Job {
        public String id, companyId, publisherId, state, name, jobDuties, workMode, okTeacherCertificate, encase,
                jobTypeId, jobTypeMin, experience, education, payMin, payMax, payNum, description, numRecruit,
                placeId, insertDate, lastUpdateDate, publishTime;
        public List<String> welfareIds = new ArrayList<>();
        /** Deleted posts leave the lists; deliveries to them read "stopped hiring". */
        public boolean deleted;
        long order;
    }

    /** A job seeker's application to a post. readB: the school read it; readC: the seeker read its latest change. */
    public static final class Delivery {
        public String id, appUserId, jobId, companyId, interviewId, time1, time2, time3, time4, urgeDate, insertDate, lastUpdateDate;
        public int type, handleProcess = DELIVERED, beforeUnsuitable = DELIVERED, urgeCount;
        public boolean readB, readC = true;
        public final List<Step> history = new ArrayList<>();
        long order;
    }

    public static final class Step { public String id, deliverId, descripe, insertDate; }

    /**
     * A recruiter's interaction with a job seeker, seen on the seeker's side: operation 1 with
     * interactive 1 (viewed the resume) or 2 (collected the seeker), operation 2 (invited to apply).
     */
    public static final class Interaction {
        public String id, companyId, userBId, appUserId, jobId, insertDate;
        public int operation, interactive;
        public boolean readC;
        long order;
    }

    /** A job seeker collected a post (the school's "interested in me"); readB once the school read the resume. */
    public static final class JobPack { public String id, appUserId, jobId, companyId, insertDate; public boolean readB; }

    public static final class JobView { public String appUserId, jobId, insertDate; }

    /** An interview contact of a school. type 1: the recruiter's own card, 2: one added. */
    public static final class Contact { public String id, companyId, userBId, name, phone, insertDate; public int type; }

    /**
     * An interview. state "1" not started ("2" once its time passed, awaiting feedback), "3"
     * cancelled, "5".."7" completed. mode 1 online, 2 offline. place: the address sent, or null.
     */
    public static final class Interview {
        public String id, companyId, userBId, appUserId, jobId, resumeId, deliveryId, name, phone, onlineLink, note,
                meetTime, state = "1", insertDate, lastUpdateDate;
        public int mode;
        public Place place;
        public boolean readC;
    }

    /** A notice to a job seeker (its message bell), e.g. an interview invitation. */
    public static final class Notice { public String id, userId, text, insertDate; public boolean read; }

    /** A virtual number handed to caller for reaching callee. */
    public static final class PhoneX { public String number, callerId, calleeId, insertDate; }

    private static final class Seed { List<Place> places; List<Job> jobs; }

    private final Store store;
    private final JsonElement seed = Store.load("jobs");
    private long order;

    public final List<Place> places = new ArrayList<>();
    public final List<Job> jobs = new ArrayList<>();
    public final List<Delivery> deliveries = new ArrayList<>();
    public final List<Interaction> interactions = new ArrayList<>();
    public final List<JobPack> jobPacks = new ArrayList<>();
    public final List<JobView> jobViews = new ArrayList<>();
    public final List<Contact> contacts = new ArrayList<>();
    public final List<Interview> interviews = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<PhoneX> phoneNumbers = new ArrayList<>();
    /** Users who follow the platform's WeChat public account. */
    public final Set<String> wechatFollowers = new LinkedHashSet<>();

    Jobs(Store store) {
        this.store = store;
        reset();
    }

    /** Back to the seed: the seeded addresses and open posts, nothing else. */
    public void reset() {
        for (List<?> l : List.of(places, jobs, deliveries, interactions, jobPacks, jobViews, contacts, interviews, notices, phoneNumbers)) {
            l.clear();
        }
        wechatFollowers.clear();
        order = 0;
        Seed s = Api.GSON.fromJson(seed, Seed.class);
        String now = Api.now();
        for (Place p : s.places) {
            p.insertDate = now;
            places.add(p);
        }
        for (Job j : s.jobs) {
            j.insertDate = j.lastUpdateDate = j.publishTime = now;
            if (j.welfareIds == null) j.welfareIds = new ArrayList<>();
            j.order = ++order;
            jobs.add(j);
        }
        store.companies.openJobs = companyId -> (int) jobs.stream()
                .filter(j -> !j.deleted && OPEN.equals(j.state) && j.companyId.equals(companyId)).count();
    }

    // ---------------------------------------------------------------- look-ups

    public Job job(String id) {
        for (Job j : jobs) if (!j.deleted && j.id.equals(id)) return j;
        return null;
    }

    /** Also a deleted post (deliveries and interviews keep pointing at it). */
    Job anyJob(String id) {
        for (Job j : jobs) if (j.id.equals(id)) return j;
        return null;
    }

    public Place place(String id) {
        for (Place p : places) if (p.id.equals(id)) return p;
        return null;
    }

    /** The school's addresses; its own address is added as the first one when it has none yet. */
    public List<Place> places(String companyId) {
        List<Place> out = new ArrayList<>();
        for (Place p : places) if (p.companyId.equals(companyId)) out.add(p);
        Companies.Company c = store.companies.companies.get(companyId);
        if (out.isEmpty() && c != null && c.detailedAddress != null && !c.detailedAddress.isBlank()) {
            Place p = new Place();
            p.id = store.newId();
            p.companyId = companyId;
            p.type = "1";
            p.codeProvince = c.codeProvince;
            p.codeCity = c.codeCity;
            p.codeArea = c.codeArea;
            p.nameProvince = c.nameProvince;
            p.nameCity = c.nameCity;
            p.nameArea = c.nameArea;
            p.detailedAddress = c.detailedAddress;
            p.doorplate = Api.s(c.houseNum);
            p.locationCodes = Api.s(c.locationCodes);
            p.locationName = Api.s(c.locationName);
            p.position = Api.s(c.position);
            p.insertDate = Api.now();
            places.add(p);
            out.add(p);
        }
        return out;
    }

    public Delivery delivery(String id) {
        for (Delivery d : deliveries) if (d.id.equals(id)) return d;
        return null;
    }

    /** The seeker's delivery to the post, or null. */
    public Delivery delivery(String appUserId, String jobId) {
        for (Delivery d : deliveries) if (d.appUserId.equals(appUserId) && d.jobId.equals(jobId)) return d;
        return null;
    }

    public Interview interview(String id) {
        for (Interview i : interviews) if (i.id.equals(id)) return i;
        return null;
    }

    /** "1" not started, "2" once the time passed; other states as stored. */
    static String state(Interview i) {
        return "1".equals(i.state) && meet(i).isBefore(LocalDateTime.now()) ? "2" : i.state;
    }

    static LocalDateTime meet(Interview i) { return LocalDateTime.parse(i.meetTime, TIME); }

    int deliveriesOf(Job j) { return (int) deliveries.stream().filter(d -> d.jobId.equals(j.id)).count(); }

    int viewsOf(Job j) { return (int) jobViews.stream().filter(v -> v.jobId.equals(j.id)).count(); }

    int packsOf(Job j) { return (int) jobPacks.stream().filter(p -> p.jobId.equals(j.id)).count(); }

    /** The job type a post names: its subject (jobTypeMin) or else its post type. */
    Store.JobType jobType(Job j) {
        return store.jobTypeById.get(j.jobTypeMin != null && !j.jobTypeMin.isBlank() ? j.jobTypeMin : Api.s(j.jobTypeId));
    }

    String welfareName(String id) {
        for (JsonElement e : store.welfare) {
            JsonObject w = e.getAsJsonObject();
            if (Store.str(w, "id").equals(id)) return Store.str(w, "name");
        }
        return null;
    }

    /** "a, b,,c" → [a, b, c]. */
    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String v : Api.s(csv).split(",")) if (!v.isBlank()) out.add(v.trim());
        return out;
    }

    // ---------------------------------------------------------------- changes

    void touch(Job j) {
        j.lastUpdateDate = Api.now();
        j.order = ++order;
    }

    /** The delivery moves to a process step the seeker is told about (unread on the seeker's side). */
    void step(Delivery d, int process, String text) {
        String now = Api.now();
        if (process != 0) {
            d.handleProcess = process;
            if (process == VIEWED) d.time2 = now;
            if (process == INTERVIEW) d.time3 = now;
            if (process == UNSUITABLE) d.time4 = now;
        }
        Step s = new Step();
        s.id = store.newId();
        s.deliverId = d.id;
        s.descripe = text;
        s.insertDate = now;
        d.history.add(s);
        d.lastUpdateDate = now;
        d.order = ++order;
        if (process != 0) d.readC = false;
    }

    /** The school reads the seeker's resume for the post: the delivery is viewed, the seeker sees who looked. */
    void readResume(String userBId, String companyId, String appUserId, String jobId) {
        for (JobPack p : jobPacks) if (p.appUserId.equals(appUserId) && p.jobId.equals(jobId)) p.readB = true;
        Delivery d = delivery(appUserId, jobId);
        if (d != null && !d.readB) {
            d.readB = true;
            if (d.handleProcess == DELIVERED) step(d, VIEWED, "您的简历已被查看");
        }
        for (Interaction i : interactions) {
            if (i.appUserId.equals(appUserId) && i.jobId.equals(jobId) && i.companyId.equals(companyId) && i.operation == 1 && i.interactive == 1) return;
        }
        interact(userBId, companyId, appUserId, jobId, 1, 1);
    }

    Interaction interact(String userBId, String companyId, String appUserId, String jobId, int operation, int interactive) {
        Interaction i = new Interaction();
        i.id = store.newId();
        i.userBId = userBId;
        i.companyId = companyId;
        i.appUserId = appUserId;
        i.jobId = jobId;
        i.operation = operation;
        i.interactive = interactive;
        i.insertDate = Api.now();
        i.order = ++order;
        interactions.add(i);
        return i;
    }

    void notify(String userId, String text) {
        Notice n = new Notice();
        n.id = store.newId();
        n.userId = userId;
        n.text = text;
        n.insertDate = Api.now();
        notices.add(n);
    }

    /** The virtual number for caller → callee (the same one each time for the pair). */
    String phoneX(String callerId, String calleeId) {
        for (PhoneX p : phoneNumbers) if (p.callerId.equals(callerId) && p.calleeId.equals(calleeId)) return p.number;
        PhoneX p = new PhoneX();
        p.number = String.format("170%08d", phoneNumbers.size() + 1);
        p.callerId = callerId;
        p.calleeId = calleeId;
        p.insertDate = Api.now();
        phoneNumbers.add(p);
        return p.number;
    }

    // ---------------------------------------------------------------- helpers for tests

    /** A job seeker with a made resume (basics; intention: Beijing, Chaoyang, middle-school Chinese 10201). */
    public Store.User seeker(String phone, String name) {
        Store.User u = store.userByPhone(phone) != null ? store.userByPhone(phone) : store.createUser(phone);
        Store.Resume r = u.resume;
        r.userName = name;
        r.sex = "1";
        r.birthday = "1995-03-01";
        r.degreeId = "6";
        r.workExperience = "3";
        r.flag = "1";
        r.workStatus = "1";
        if (u.jobTypeIds.isEmpty()) u.jobTypeIds.add("10201");
        if (u.cityId == null) {
            u.cityId = "110100";
            u.provinceId = "110000";
            u.districtIds.add("110105");
        }
        return u;
    }

    /** An open post of the school by publisher (a member's user id), at the school's first address. */
    public Job openJob(String companyId, String publisherId, String name, String jobTypeId, String jobTypeMin) {
        Job j = new Job();
        j.id = store.newId();
        j.companyId = companyId;
        j.publisherId = publisherId;
        j.state = OPEN;
        j.name = name;
        j.jobDuties = "2";
        j.workMode = "3";
        j.okTeacherCertificate = "1";
        j.encase = "2";
        j.jobTypeId = jobTypeId;
        j.jobTypeMin = jobTypeMin;
        j.experience = "4";
        j.education = "6";
        j.payMin = "8";
        j.payMax = "12";
        j.payNum = "13";
        j.description = "负责" + name + "的日常教学工作。";
        j.numRecruit = "1";
        j.placeId = places(companyId).get(0).id;
        j.insertDate = j.publishTime = Api.now();
        touch(j);
        jobs.add(j);
        return j;
    }

    /** The seeker delivers to the open post (type 2: a plain delivery). */
    public Delivery deliver(Store.User seeker, Job job) {
        Delivery d = new Delivery();
        d.id = store.newId();
        d.appUserId = seeker.id;
        d.jobId = job.id;
        d.companyId = job.companyId;
        d.type = 2;
        d.insertDate = d.time1 = Api.now();
        deliveries.add(d);
        step(d, 0, "投递成功");
        return d;
    }

    /** The recruiter (a member's user id) reads the seeker's resume for the post, as the resume page does. */
    public void viewResume(String recruiterId, Store.User seeker, Job job) {
        readResume(recruiterId, job.companyId, seeker.id, job.id);
    }

    /** The recruiter collects the seeker (the school's collected list; the seeker sees it). */
    public Interaction collectSeeker(String recruiterId, Store.User seeker, Job job) {
        return interact(recruiterId, job.companyId, seeker.id, job.id, 1, 2);
    }

    /** The seeker collects the post (the school's "interested in me"). */
    public JobPack collectJob(Store.User seeker, Job job) {
        JobPack p = new JobPack();
        p.id = store.newId();
        p.appUserId = seeker.id;
        p.jobId = job.id;
        p.companyId = job.companyId;
        p.insertDate = Api.now();
        jobPacks.add(p);
        return p;
    }

    /** The seeker looked at the post. */
    public void viewJob(Store.User seeker, Job job) {
        JobView v = new JobView();
        v.appUserId = seeker.id;
        v.jobId = job.id;
        v.insertDate = Api.now();
        jobViews.add(v);
    }

    /** An offline interview at the post's address, arranged by the recruiter at meetTime ("yyyy-MM-dd HH:mm:ss"). */
    public Interview interview(String recruiterId, Store.User seeker, Job job, String meetTime) {
        Interview i = new Interview();
        i.id = store.newId();
        i.companyId = job.companyId;
        i.userBId = recruiterId;
        i.appUserId = seeker.id;
        i.jobId = job.id;
        Delivery d = delivery(seeker.id, job.id);
        i.deliveryId = d == null ? "" : d.id;
        i.resumeId = d == null ? seeker.resume.id : d.id;
        Companies.Member m = store.companies.member(recruiterId);
        i.name = m == null ? "" : m.name;
        Store.User u = store.users.get(recruiterId);
        i.phone = u == null ? "" : u.phone;
        i.mode = 2;
        i.onlineLink = "";
        i.note = "";
        i.meetTime = meetTime;
        i.place = place(job.placeId);
        i.insertDate = i.lastUpdateDate = Api.now();
        interviews.add(i);
        if (d != null) {
            d.interviewId = i.id;
            d.readB = true;
            step(d, INTERVIEW, "您已收到面试邀请");
        }
        notify(seeker.id, store.companies.companies.get(job.companyId).abbreviation + "邀请您参加" + job.name + "面试");
        return i;
    }

    /** An interview contact of the school. */
    public Contact contact(String companyId, String recruiterId, String name, String phone) {
        Contact c = new Contact();
        c.id = store.newId();
        c.companyId = companyId;
        c.userBId = recruiterId;
        c.name = name;
        c.phone = phone;
        c.type = 2;
        c.insertDate = Api.now();
        contacts.add(c);
        return c;
    }
}
