package backend;

import com.google.gson.JsonObject;

import static backend.Api.fail;
import static backend.Api.obj;
import static backend.Api.ok;

/**
 * Backend stand-in: SMS codes, the three logins (SMS code, one-click phone token, WeChat), token
 * refresh and logout, WeChat binding, phone change and account cancellation.
 * The SMS, one-click and WeChat services are absent: an SMS code is only kept in
 * {@link Store#smsCodes} for tests to read; the one-click token is the JVerification stand-in's
 * "jv-token:&lt;phone&gt;"; a WeChat auth code maps to the unionId "union-&lt;code&gt;" and the
 * nickname "wx_&lt;code&gt;".
 */
final class AuthApi {

    private AuthApi() {}

    static void register(Backend b) {
        Backend.Access pub = Backend.Access.PUBLIC, user = Backend.Access.USER;
        b.route("GET", "/union/sendInvalidCodeSmsApp", pub, AuthApi::sendSmsCode);
        b.route("POST", "/auth/login/android/token/smscode", pub, AuthApi::smsLogin);
        b.route("POST", "/auth/login/app/token/loginTokenVerify", pub, AuthApi::loginTokenVerify);
        b.route("POST", "/auth/login/android/token/wechatapp", pub, AuthApi::wechatLogin);
        b.route("POST", "/auth/login/userAuth/token/refresh", pub, AuthApi::refresh);
        b.route("*", "/auth/logout/userAuth/token", pub, AuthApi::logout);
        b.route("GET", "/base/app/appUserInfo/getUserInfo", user, AuthApi::userInfo);
        b.route("POST", "/base/app/appUserInfo/accountCancelled", user, AuthApi::cancelAccount);
        b.route("POST", "/auth/login/app/bind/wechat", user, AuthApi::bindWechat);
        b.route("POST", "/auth/login/app/unbind/wechat", user, AuthApi::unbindWechat);
        b.route("POST", "/auth/login/userAuth/checkOldPhone", user, AuthApi::checkOldPhone);
        b.route("POST", "/auth/login/userAuth/phoneIsReg", user, AuthApi::phoneIsReg);
        b.route("POST", "/auth/login/userAuth/updateNewPhone", user, AuthApi::updateNewPhone);
    }

    static String unionIdOf(String wechatCode) { return "union-" + wechatCode; }

    /** The captcha result (randstr, ticket) is required but not verified: there is no captcha service. */
    private static JsonObject sendSmsCode(Api.Req r) {
        if (r.blank("phone")) return fail(1, "手机号不能为空");
        if (r.blank("randstr") || r.blank("ticket")) return fail(1, "请先完成安全验证");
        r.store.newSmsCode(r.p("phone").trim());
        return ok(null);
    }

    /** Signs in the phone's user (created at first login); with unionId, binds that WeChat to it. */
    private static JsonObject smsLogin(Api.Req r) {
        String phone = Api.s(r.p("phone")).trim(), unionId = r.p("unionId");
        if (phone.isEmpty()) return fail(1, "手机号不能为空");
        Store.User user = r.store.userByPhone(phone);
        boolean bind = unionId != null && !unionId.isBlank();
        if (bind) {
            Store.User holder = r.store.userByUnionId(unionId);
            if (holder != null && holder != user) return fail(1, "该微信已绑定其他账号");
            if (user != null && user.unionId != null && !user.unionId.equals(unionId)) return fail(1, "该手机号已绑定其他微信");
        }
        if (!r.store.useSmsCode(phone, r.p("smscode"))) return fail(1, "验证码错误");
        if (user == null) user = r.store.createUser(phone);
        if (bind) user.unionId = unionId;
        return ok(tokens(r.store.signIn(user)));
    }

    private static JsonObject loginTokenVerify(Api.Req r) {
        String token = Api.s(r.p("loginToken"));
        if (!token.startsWith("jv-token:") || token.length() == "jv-token:".length()) return fail(1, "一键登录验证失败");
        String phone = token.substring("jv-token:".length());
        Store.User user = r.store.userByPhone(phone);
        if (user == null) user = r.store.createUser(phone);
        return ok(tokens(r.store.signIn(user)));
    }

    /** A WeChat code of a known unionId signs in; otherwise 62002 with the unionId to bind a phone to. */
    private static JsonObject wechatLogin(Api.Req r) {
        if (r.blank("code")) return fail(1, "微信授权失败");
        String unionId = unionIdOf(r.p("code"));
        JsonObject extra = obj("unionId", unionId);
        Store.User user = r.store.userByUnionId(unionId);
        if (user == null) return fail(62002, "请绑定手机号", extra);
        return ok(tokens(r.store.signIn(user)), extra);
    }

    /** Rotates both tokens; the old refresh and access tokens stop working. */
    private static JsonObject refresh(Api.Req r) {
        Store.Session old = r.store.refreshTokens.get(Api.s(r.p("refresh_token")));
        if (old == null || old.refreshExpiresAt <= System.currentTimeMillis()) return fail(1, "refresh_token无效");
        r.store.signOut(old);
        Store.User user = r.store.users.get(old.userId);
        if (user == null || user.cancelled) return fail(1, "账号不存在");
        return ok(tokens(r.store.signIn(user)));
    }

    /**
     * Ends the session the Bearer token names (expired or not). HeaderInterceptor sends the
     * original request here after a failed refresh and hands this answer to the original caller,
     * so it says the session is over (code 401 in the body) rather than carrying data.
     */
    private static JsonObject logout(Api.Req r) {
        Store.Session s = r.bearer == null ? null : r.store.sessions.get(r.bearer);
        if (s != null) r.store.signOut(s);
        return fail(401, "登录已失效，请重新登录");
    }

    static JsonObject tokens(Store.Session s) {
        return obj("access_token", s.accessToken, "refresh_token", s.refreshToken, "user_id", s.userId,
                "token_type", "bearer", "expires_in", (s.accessExpiresAt - System.currentTimeMillis()) / 1000);
    }

    private static JsonObject userInfo(Api.Req r) {
        Store.User u = r.user;
        return ok(obj("id", u.id, "phone", u.phone, "unionId", u.unionId, "nickname", u.wechatNickname,
                "insertDate", u.insertDate));
    }

    /** The user is closed and signed out everywhere; the phone may register anew. */
    private static JsonObject cancelAccount(Api.Req r) {
        r.user.cancelled = true;
        r.store.signOutEverywhere(r.user.id);
        return ok(null);
    }

    private static JsonObject bindWechat(Api.Req r) {
        if (r.blank("code")) return fail(1, "微信授权失败");
        String unionId = unionIdOf(r.p("code"));
        Store.User holder = r.store.userByUnionId(unionId);
        if (holder != null && holder != r.user) return fail(1, "该微信已绑定其他账号");
        r.user.unionId = unionId;
        r.user.wechatNickname = "wx_" + r.p("code");
        return ok(1, obj("nickname", r.user.wechatNickname));
    }

    /** access_token (a query parameter here) names the session; the Bearer one is used without it. */
    private static JsonObject unbindWechat(Api.Req r) {
        Store.Session s = r.blank("access_token") ? r.session : r.store.session(r.p("access_token"));
        Store.User u = s == null ? null : r.store.users.get(s.userId);
        if (u == null) return fail(1, "access_token无效");
        if (u.unionId == null) return fail(1, "未绑定微信");
        u.unionId = null;
        u.wechatNickname = null;
        return ok(null);
    }

    /** Step 1 of a phone change: the current phone and its SMS code give an oldSign for step 2. */
    private static JsonObject checkOldPhone(Api.Req r) {
        if (!Api.s(r.p("phone")).equals(r.user.phone)) return fail(1, "手机号与当前账号不一致");
        if (!r.store.useSmsCode(r.user.phone, r.p("smsCode"))) return fail(1, "验证码错误");
        String sign = r.store.randomHex(16);
        r.store.oldSigns.put(sign, r.user.id);
        return ok(null, obj("oldSign", sign));
    }

    private static JsonObject phoneIsReg(Api.Req r) {
        if (r.blank("phone")) return fail(1, "手机号不能为空");
        return r.store.userByPhone(r.p("phone").trim()) != null ? fail(1000, "该手机号已被注册") : ok(null);
    }

    private static JsonObject updateNewPhone(Api.Req r) {
        String phone = Api.s(r.p("phone")).trim();
        if (!r.user.id.equals(r.store.oldSigns.get(Api.s(r.p("oldSign"))))) return fail(1, "请先验证原手机号");
        if (phone.isEmpty()) return fail(1, "手机号不能为空");
        if (r.store.userByPhone(phone) != null) return fail(1000, "该手机号已被注册");
        if (!r.store.useSmsCode(phone, r.p("smsCode"))) return fail(1, "验证码错误");
        r.store.oldSigns.remove(r.p("oldSign"));
        r.user.phone = phone;
        return ok(null);
    }
}
