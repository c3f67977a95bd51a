package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

/**
 * Backend stand-in: the recruiter side's state. Schools (companies) and their memberships, the
 * platform's recruiting advisors, the recruiters' notices and the reports users send; seeded from
 * companies.json. Tests and later domains use {@link #recruiter} to make a user a joined recruiter.
 */
public final class Companies {

    public static final class Company {
        public String id, name, abbreviation, nature, tel, logo, profile, advisorId, codeProvince, codeCity, codeArea,
                nameProvince, nameCity, nameArea, detailedAddress, houseNum, position, locationCodes, locationName,
                idLegalPersonFront, idLegalPersonBack, licence, licencePhoto, insertDate;
        public List<String> photos = new ArrayList<>(), welfareIds = new ArrayList<>();
        /** Settled schools stay in review (false) until approved; a delisted school is off the platform. */
        public boolean approved = true, delisted;
        public List<Member> members = new ArrayList<>();
    }

    /**
     * A user's place at a school. userState: 2 settle refused, 3 join refused, 4 applied (settle or
     * join, in review), 5 joined. okIntelDeliver "2": may publish posts. admin: the school's admin.
     */
    public static final class Member {
        public String id, userId, companyId, name, photo, typePost, timeJoin, insertDate, okIntelDeliver = "1";
        public int userState = 5;
        public boolean admin, settler;
    }

    public static final class Advisor { public String id, name, phone, photo; }

    /** A notice to a recruiter (e.g. someone applied to join the school); unread until read. */
    public static final class Notice { public String id, userId, text, insertDate; public boolean read; }

    /** kind "job" (targetId a post) or "publishUser" (targetId the post's recruiter). */
    public static final class Report {
        public String id, kind, targetId, reporterId, reason, why, insertDate;
        public List<String> evidence = new ArrayList<>();
    }

    private static final class Seed { List<Advisor> advisors; List<Company> companies; }

    private final Store store;
    private final JsonElement seed = Store.load("companies");

    public final Map<String, Company> companies = new LinkedHashMap<>();
    public final List<Member> members = new ArrayList<>();
    public final List<Advisor> advisors = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Report> reports = new ArrayList<>();
    /** A school's open posts, for jobNum (0 until a job domain sets it). */
    public ToIntFunction<String> openJobs = companyId -> 0;

    Companies(Store store) {
        this.store = store;
        reset();
    }

    /** Back to the seed: the seeded schools with their members, no notices, no reports. */
    public void reset() {
        companies.clear();
        members.clear();
        advisors.clear();
        notices.clear();
        reports.clear();
        openJobs = companyId -> 0;
        Seed s = Api.GSON.fromJson(seed, Seed.class);
        advisors.addAll(s.advisors);
        for (Company c : s.companies) {
            c.insertDate = Api.now();
            for (Member m : c.members) {
                m.companyId = c.id;
                m.okIntelDeliver = m.admin ? "2" : "1";
                m.timeJoin = m.insertDate = c.insertDate;
                members.add(m);
            }
            c.members = null;
            companies.put(c.id, c);
        }
    }

    /** The user's membership (any state), or null. */
    public Member member(String userId) {
        for (Member m : members) if (m.userId.equals(userId)) return m;
        return null;
    }

    /** The joined members (state 5) of a school, its admins first. */
    public List<Member> joined(String companyId) {
        List<Member> out = new ArrayList<>();
        for (Member m : members) if (m.companyId.equals(companyId) && m.userState == 5 && m.admin) out.add(m);
        for (Member m : members) if (m.companyId.equals(companyId) && m.userState == 5 && !m.admin) out.add(m);
        return out;
    }

    /** Makes the user a joined recruiter of the school (userState 5, okIntelDeliver "2"), replacing any membership. */
    public Member recruiter(Store.User user, String companyId, boolean admin) {
        Member m = place(user.id, companyId, user.resume.userName == null ? "招聘老师" : user.resume.userName, "", "5");
        m.userState = 5;
        m.okIntelDeliver = "2";
        m.admin = admin;
        return m;
    }

    /** A new membership of the user at the school (the user's earlier one is dropped). */
    Member place(String userId, String companyId, String name, String photo, String typePost) {
        members.remove(member(userId));
        Member m = new Member();
        m.id = store.newId();
        m.userId = userId;
        m.companyId = companyId;
        m.name = name;
        m.photo = photo;
        m.typePost = typePost;
        m.timeJoin = m.insertDate = Api.now();
        members.add(m);
        return m;
    }

    /** The review of the user's application: a settled school goes live, the applicant joins. */
    public void approve(String userId) {
        Member m = member(userId);
        m.userState = 5;
        if (m.settler) companies.get(m.companyId).approved = true;
        notify(userId, "您已成功加入" + companies.get(m.companyId).name);
    }

    /** The application is refused: userState 2 for a settle, 3 for a join. */
    public void refuse(String userId) {
        Member m = member(userId);
        m.userState = m.settler ? 2 : 3;
        notify(userId, m.settler ? "学校入驻申请未通过" : "加入学校申请未通过");
    }

    void notify(String userId, String text) {
        Notice n = new Notice();
        n.id = store.newId();
        n.userId = userId;
        n.text = text;
        n.insertDate = Api.now();
        notices.add(n);
    }

    /** The advisor of a school (the first one when it names none). */
    public Advisor advisor(Company c) {
        for (Advisor a : advisors) if (a.id.equals(c.advisorId)) return a;
        return advisors.get(0);
    }

    /** A school's name for dictionary code 5, a duty's for code 2. */
    String label(String code, String key) { return store.dictValue(code, key == null ? "" : key); }

    static String csv(List<String> items) { return String.join(",", items); }
}
