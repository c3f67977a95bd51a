package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Backend stand-in: everything the stand-in holds, in memory. The seed data (read-only, from the
 * data files in stubs/backend-data/backend/) and the state the paths change. Tests read and set
 * the public fields directly; {@link #reset()} empties the state.
 */
public final class Store {

    // ---------------------------------------------------------------- seed (read-only)

    /** dictionary code → {type, items:[{dictKey, dictValue, okDefault, unlimited?}]}. */
    public final JsonObject dictionaries = load("dictionaries").getAsJsonObject();
    /** province → cities → districts, as in regions.json. */
    public final JsonArray provinces = load("regions").getAsJsonArray();
    public final List<String> hotCityIds = new ArrayList<>();
    public final JsonArray jobTypeTree = load("job-types").getAsJsonArray();
    public final JsonArray welfare = load("welfare").getAsJsonArray();
    public final JsonArray aboutTemplates, postTemplates;
    public final JsonArray schools = load("schools").getAsJsonArray();
    /** The certificates offered to every resume (type "1"). */
    public final List<KeyWord> keyWords = new ArrayList<>();

    public final Map<String, JsonObject> provinceById = new LinkedHashMap<>();
    public final Map<String, JsonObject> cityById = new LinkedHashMap<>();
    public final Map<String, JsonObject> districtById = new LinkedHashMap<>();
    /** city id → province id, district id → city id. */
    public final Map<String, String> provinceOfCity = new LinkedHashMap<>(), cityOfDistrict = new LinkedHashMap<>();
    public final Map<String, JobType> jobTypeById = new LinkedHashMap<>();
    public final List<JobType> jobTypeRoots = new ArrayList<>();

    // ---------------------------------------------------------------- state

    public final Map<String, User> users = new LinkedHashMap<>();
    /** access token → session, refresh token → the same session. */
    public final Map<String, Session> sessions = new LinkedHashMap<>(), refreshTokens = new LinkedHashMap<>();
    /** phone → the last SMS code sent to it (removed once used). */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** oldSign (issued by checkOldPhone) → user id. */
    public final Map<String, String> oldSigns = new LinkedHashMap<>();
    /** user id → the teacher-certificate record the user sent. */
    public final Map<String, CertificateRecord> certificateRecords = new LinkedHashMap<>();
    public final List<OssCredential> ossCredentials = new ArrayList<>();
    /** "bucket/objectKey" → uploaded object. */
    public final Map<String, StoredObject> objects = new LinkedHashMap<>();
    /** The recruiter side: schools, memberships, advisors, notices, reports (SchoolApi). */
    public final Companies companies = new Companies(this);
    /** Posts, addresses, deliveries, interactions, interviews: both sides' shared state (JobApi, DeliveryApi, InterviewApi). */
    public final Jobs jobs = new Jobs(this);

    public long accessTokenTtlMillis = 2 * 3600_000L, refreshTokenTtlMillis = 30 * 24 * 3600_000L;
    private long nextId = 10001;
    private final SecureRandom random = new SecureRandom();

    Store() {
        JsonObject templates = load("templates").getAsJsonObject();
        aboutTemplates = templates.getAsJsonArray("about");
        postTemplates = templates.getAsJsonArray("post");
        load("hot-cities").getAsJsonArray().forEach(e -> hotCityIds.add(e.getAsString()));
        for (JsonElement p : provinces) {
            JsonObject province = p.getAsJsonObject();
            provinceById.put(str(province, "id"), province);
            for (JsonElement c : province.getAsJsonArray("cities")) {
                JsonObject city = c.getAsJsonObject();
                cityById.put(str(city, "id"), city);
                provinceOfCity.put(str(city, "id"), str(province, "id"));
                for (JsonElement d : city.getAsJsonArray("districts")) {
                    districtById.put(str(d.getAsJsonObject(), "id"), d.getAsJsonObject());
                    cityOfDistrict.put(str(d.getAsJsonObject(), "id"), str(city, "id"));
                }
            }
        }
        int sort = 0;
        for (JsonElement e : jobTypeTree) jobTypeRoots.add(addJobType(e.getAsJsonObject(), null, sort++));
        for (JobType root : jobTypeRoots) setLevelMax(root, deepest(root));
        int n = 0;
        for (JsonElement e : load("key-words").getAsJsonArray()) {
            KeyWord k = new KeyWord();
            k.id = str(e.getAsJsonObject(), "id");
            k.name = str(e.getAsJsonObject(), "name");
            k.type = "1";
            k.sortNum = String.valueOf(++n);
            keyWords.add(k);
        }
    }

    /** Back to the seed state. */
    public void reset() {
        users.clear();
        sessions.clear();
        refreshTokens.clear();
        smsCodes.clear();
        oldSigns.clear();
        certificateRecords.clear();
        ossCredentials.clear();
        objects.clear();
        companies.reset();
        jobs.reset();
        nextId = 10001;
    }

    // ---------------------------------------------------------------- model

    public static final class User {
        /** Also the appUserId and the login's user_id. */
        public String id, phone, unionId, wechatNickname, insertDate, sourceActive, lastActiveDate;
        public boolean cancelled;
        public final List<LoginRecord> loginRecords = new ArrayList<>();
        public Resume resume;
        /** Job-seeking intention: job types (ids of job-types.json), city, districts ("0" = whole city). */
        public final List<String> jobTypeIds = new ArrayList<>();
        public String cityId, provinceId;
        public final List<String> districtIds = new ArrayList<>();
    }

    public static final class Resume {
        /** The resume id (= resumeId the app sends = UserResumeBaseBean.data.id). */
        public String id, userName, sex, birthday, degreeId, workExperience, flag, avatar, payMin, payMax,
                userAbout, workStatus, insertDate, lastUpdateDate;
        public final List<Education> educations = new ArrayList<>();
        public final List<Work> works = new ArrayList<>();
        /** Ticked certificates (ids of keyWords or of customKeyWords). */
        public final Set<String> chosenKeyWordIds = new LinkedHashSet<>();
        /** Certificates this user added (type "2"). */
        public final List<KeyWord> customKeyWords = new ArrayList<>();
    }

    public static final class Education { public String id, schoolName, degree, major, type, startTime, endTime, achieve; }

    public static final class Work { public String id, companyName, startTime, endTime, achieve; }

    public static final class KeyWord { public String id, name, type, sortNum, insertDate; }

    public static final class LoginRecord { public String id, type, insertDate; }

    /** state: "2" in review, "3" certified, "4" refused (the app's okAuthentication). */
    public static final class CertificateRecord {
        public String id, userId, name, certificateUrl, certificateNumber, identityNumber, state, holder, insertDate;
    }

    public static final class Session {
        public String accessToken, refreshToken, userId;
        public long accessExpiresAt, refreshExpiresAt;
    }

    public static final class OssCredential { public String accessKeyId, accessKeySecret, securityToken, bucketName, userId; }

    public static final class StoredObject { public byte[] bytes; public String contentType, etag; }

    /** A node of the job-type tree, with what the stand-in derives from its place in it. */
    public static final class JobType {
        public String id, name, pid, categoryId, groupId, pathId, pathName, showStr, sortNum;
        public int level, levelMax;
        public final List<JobType> children = new ArrayList<>();
    }

    // ---------------------------------------------------------------- operations

    public String newId() { return String.valueOf(nextId++); }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** A fresh 6-digit code, kept for the phone (tests read it from smsCodes). */
    public String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        return code;
    }

    /** True when code is the one last sent to phone; the code is then used up. */
    public boolean useSmsCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) return false;
        smsCodes.remove(phone);
        return true;
    }

    /** The active (not cancelled) user with this phone, or null. */
    public User userByPhone(String phone) {
        for (User u : users.values()) if (!u.cancelled && phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    public User userByUnionId(String unionId) {
        for (User u : users.values()) if (!u.cancelled && unionId != null && unionId.equals(u.unionId)) return u;
        return null;
    }

    /** A new user with an empty resume. */
    public User createUser(String phone) {
        User u = new User();
        u.id = newId();
        u.phone = phone;
        u.insertDate = Api.now();
        u.resume = new Resume();
        u.resume.id = newId();
        u.resume.insertDate = u.insertDate;
        u.resume.lastUpdateDate = u.insertDate;
        users.put(u.id, u);
        return u;
    }

    /** Issues an access token and a refresh token for the user. */
    public Session signIn(User user) {
        Session s = new Session();
        s.userId = user.id;
        s.accessToken = randomHex(24);
        s.refreshToken = randomHex(24);
        long now = System.currentTimeMillis();
        s.accessExpiresAt = now + accessTokenTtlMillis;
        s.refreshExpiresAt = now + refreshTokenTtlMillis;
        sessions.put(s.accessToken, s);
        refreshTokens.put(s.refreshToken, s);
        return s;
    }

    /** The session of a known, unexpired access token, else null. */
    public Session session(String accessToken) {
        Session s = sessions.get(accessToken);
        return s != null && s.accessExpiresAt > System.currentTimeMillis() ? s : null;
    }

    public void signOut(Session s) {
        sessions.remove(s.accessToken);
        refreshTokens.remove(s.refreshToken);
    }

    /** Ends every session of the user. */
    public void signOutEverywhere(String userId) {
        new ArrayList<>(sessions.values()).stream().filter(s -> s.userId.equals(userId)).forEach(this::signOut);
    }

    /** The dictionary items of a code (without the "不限" ones unless asked), or an empty list. */
    public List<JsonObject> dict(String code, boolean withUnlimited) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject d = dictionaries.getAsJsonObject(code);
        if (d == null) return out;
        for (JsonElement e : d.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (!withUnlimited && item.has("unlimited") && item.get("unlimited").getAsBoolean()) continue;
            out.add(item);
        }
        return out;
    }

    /** The label of a dictionary key, or "". */
    public String dictValue(String code, String key) {
        for (JsonObject item : dict(code, true)) if (str(item, "dictKey").equals(key)) return str(item, "dictValue");
        return "";
    }

    /** The job type and all above it, top first. */
    public List<JobType> jobTypePath(String id) {
        List<JobType> path = new ArrayList<>();
        for (JobType t = jobTypeById.get(id); t != null; t = jobTypeById.get(t.pid)) path.add(0, t);
        return path;
    }

    private JobType addJobType(JsonObject node, JobType parent, int sort) {
        JobType t = new JobType();
        t.id = str(node, "id");
        t.name = str(node, "name");
        t.sortNum = String.valueOf(sort);
        t.pid = parent == null ? "0" : parent.id;
        t.level = parent == null ? 1 : parent.level + 1;
        t.categoryId = parent == null ? t.id : parent.categoryId;
        t.groupId = t.level <= 2 ? t.id : parent.groupId;
        t.pathId = parent == null ? t.id : parent.pathId + "," + t.id;
        t.pathName = parent == null ? t.name : parent.pathName + "," + t.name;
        // A subject (level 3) reads "<stage><subject>教师", e.g. 小学语文教师.
        t.showStr = t.level == 3 ? parent.name + t.name + "教师" : t.name;
        jobTypeById.put(t.id, t);
        int n = 0;
        if (node.has("children")) {
            for (JsonElement c : node.getAsJsonArray("children")) t.children.add(addJobType(c.getAsJsonObject(), t, n++));
        }
        return t;
    }

    private static int deepest(JobType t) {
        int max = t.level;
        for (JobType c : t.children) max = Math.max(max, deepest(c));
        return max;
    }

    /** levelMax: how deep the tree of the node's top category goes. */
    private static void setLevelMax(JobType t, int levelMax) {
        t.levelMax = levelMax;
        for (JobType c : t.children) setLevelMax(c, levelMax);
    }

    public static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonElement load(String name) {
        String res = "/backend/" + name + ".json";
        try (InputStream in = Store.class.getResourceAsStream(res)) {
            if (in == null) throw new IllegalStateException("seed data missing on the class path: " + res);
            // Lenient parsing: each data file starts with a // comment.
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
