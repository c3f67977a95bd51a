/*
 * Registers seventy screen routes for ARouter's group "app". The caller hands loadInto a map, and
 * loadInto puts one RouteMeta into it per path. Each RouteMeta is built from the route type, the
 * target activity class, a lower-cased copy of the path, the group name, an optional map from
 * extra key to an integer type code, and two trailing ints. The caller owns the map and decides
 * when loadInto runs; the class keeps no state and only adds entries. Paths fall under /app/login
 * and the /app/main, main/rn, main/tob and main/toc branches, and each starts with the /app
 * segment that matches the group string.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bellevex.teacherjobs.activity.rn.ChooseAreaActivity;
import com.bellevex.teacherjobs.activity.rn.ChoosePostActivity;
import com.bellevex.teacherjobs.activity.rn.ChooseWorkStatusActivity;
import com.bellevex.teacherjobs.activity.rn.RNPackageActivity;
import com.bellevex.teacherjobs.activity.tob.AbbreviationSchoolActivity;
import com.bellevex.teacherjobs.activity.tob.AddJobSchoolActivity;
import com.bellevex.teacherjobs.activity.tob.AddPostDescActivity;
import com.bellevex.teacherjobs.activity.tob.AddSchoolInformationActivity;
import com.bellevex.teacherjobs.activity.tob.AddSchoolPhotoActivity;
import com.bellevex.teacherjobs.activity.tob.AddSchoolWelfareActivity;
import com.bellevex.teacherjobs.activity.tob.AddUserInfoActivity;
import com.bellevex.teacherjobs.activity.tob.AddWorkAddressActivity;
import com.bellevex.teacherjobs.activity.tob.ChooseJobOrUserActivity;
import com.bellevex.teacherjobs.activity.tob.ChoosePostWelfareActivity;
import com.bellevex.teacherjobs.activity.tob.ChooseSchoolAddressActivity;
import com.bellevex.teacherjobs.activity.tob.ChooseSchoolMapActivity;
import com.bellevex.teacherjobs.activity.tob.ChooseWorkAddressActivity;
import com.bellevex.teacherjobs.activity.tob.ConfirmSchoolActivity;
import com.bellevex.teacherjobs.activity.tob.EditMineActivity;
import com.bellevex.teacherjobs.activity.tob.EditSchoolActivity;
import com.bellevex.teacherjobs.activity.tob.FeedBackActivity;
import com.bellevex.teacherjobs.activity.tob.InviteInterviewActivity;
import com.bellevex.teacherjobs.activity.tob.InviteInterviewSuccessActivity;
import com.bellevex.teacherjobs.activity.tob.JobDownActivity;
import com.bellevex.teacherjobs.activity.tob.JoinRefuseActivity;
import com.bellevex.teacherjobs.activity.tob.JoinSchoolActivity;
import com.bellevex.teacherjobs.activity.tob.MainActivity;
import com.bellevex.teacherjobs.activity.tob.PerfectInfoActivity;
import com.bellevex.teacherjobs.activity.tob.PostDetailActivity;
import com.bellevex.teacherjobs.activity.tob.PublishPostActivity;
import com.bellevex.teacherjobs.activity.tob.SchoolMapActivity;
import com.bellevex.teacherjobs.activity.tob.SchoolMemberActivity;
import com.bellevex.teacherjobs.activity.tob.SettledActivity;
import com.bellevex.teacherjobs.activity.tob.SettledSchoolSuccessActivity;
import com.bellevex.teacherjobs.activity.tob.SharePostActivity;
import com.bellevex.teacherjobs.activity.tob.ViewResumeActivity;
import com.bellevex.teacherjobs.activity.toc.AboutActivity;
import com.bellevex.teacherjobs.activity.toc.AddCertificateActivity;
import com.bellevex.teacherjobs.activity.toc.AddCompanyActivity;
import com.bellevex.teacherjobs.activity.toc.AddEducationActivity;
import com.bellevex.teacherjobs.activity.toc.AddInformationActivity;
import com.bellevex.teacherjobs.activity.toc.AddMajorActivity;
import com.bellevex.teacherjobs.activity.toc.AddOtherCertificateActivity;
import com.bellevex.teacherjobs.activity.toc.AddSchoolActivity;
import com.bellevex.teacherjobs.activity.toc.AddWorkActivity;
import com.bellevex.teacherjobs.activity.toc.AuthenticationActivity;
import com.bellevex.teacherjobs.activity.toc.AuthorManagerActivity;
import com.bellevex.teacherjobs.activity.toc.BindingPhoneActivity;
import com.bellevex.teacherjobs.activity.toc.ChangeIdentityActivity;
import com.bellevex.teacherjobs.activity.toc.CreateResumeActivity;
import com.bellevex.teacherjobs.activity.toc.EditResumeActivity;
import com.bellevex.teacherjobs.activity.toc.GuideActivity;
import com.bellevex.teacherjobs.activity.toc.JobSeekingIntentionActivity;
import com.bellevex.teacherjobs.activity.toc.JsInvalidActivity;
import com.bellevex.teacherjobs.activity.toc.LoginActivity;
import com.bellevex.teacherjobs.activity.toc.LoginOutDialogActivity;
import com.bellevex.teacherjobs.activity.toc.LogoutActivity;
import com.bellevex.teacherjobs.activity.toc.MessageDetailActivity;
import com.bellevex.teacherjobs.activity.toc.MineResumeActivity;
import com.bellevex.teacherjobs.activity.toc.PerfectInformationActivity;
import com.bellevex.teacherjobs.activity.toc.SafeActivity;
import com.bellevex.teacherjobs.activity.toc.SettingActivity;
import com.bellevex.teacherjobs.activity.toc.ShareSchoolDetailActivity;
import com.bellevex.teacherjobs.activity.toc.SmsLoginActivity;
import com.bellevex.teacherjobs.activity.toc.SplashActivity;
import com.bellevex.teacherjobs.activity.toc.UpdatePhoneOneActivity;
import com.bellevex.teacherjobs.activity.toc.UpdatePhoneTwoActivity;
import com.bellevex.teacherjobs.activity.toc.WebsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so the router can fill its table for group "app" through the single
 * loadInto call. The class has no fields, so every instance writes the same entries.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Each call builds every RouteMeta and every parameter map anew, so two calls yield equal but
   * distinct objects. A path already present in atlas has its value replaced by Map.put rather
   * than kept.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep the mixed case of the declared path, while the path stored inside RouteMeta is all
    // lower case: key /app/login/JsInvalidActivity against stored /app/login/jsinvalidactivity. A
    // lookup in atlas must use the mixed-case key whenever the map compares strings exactly. This
    // is the only route under /app/login.
    atlas.put("/app/login/JsInvalidActivity", RouteMeta.build(RouteType.ACTIVITY, JsInvalidActivity.class, "/app/login/jsinvalidactivity", "app", new HashMap<String, Integer>() {{put("phoneStr", 8); }}, -1, -2147483648));
    // The params maps use double-brace initialization: each is an anonymous HashMap subclass whose
    // instance initializer runs the puts. Being created inside an instance method, it holds a
    // reference to this ARouter$$Group$$app object for as long as the map lives.
    atlas.put("/app/main/BindingPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindingPhoneActivity.class, "/app/main/bindingphoneactivity", "app", new HashMap<String, Integer>() {{put("unionId", 8); }}, -1, -2147483648));
    // A null params map marks a route that declares no extras, so code reading the parameter types
    // of this route has to handle null rather than an empty map.
    atlas.put("/app/main/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/app/main/guideactivity", "app", null, -1, -2147483648));
    atlas.put("/app/main/JobSeekingIntentionActivity", RouteMeta.build(RouteType.ACTIVITY, JobSeekingIntentionActivity.class, "/app/main/jobseekingintentionactivity", "app", null, -1, -2147483648));
    // LoginActivity and SmsLoginActivity both take loginType with the same code 3, so a caller can
    // hand either route the same extra. Keys that recur across routes mostly keep a single code
    // throughout this table.
    atlas.put("/app/main/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/main/loginactivity", "app", new HashMap<String, Integer>() {{put("loginType", 3); }}, -1, -2147483648));
    atlas.put("/app/main/SmsLoginActivity", RouteMeta.build(RouteType.ACTIVITY, SmsLoginActivity.class, "/app/main/smsloginactivity", "app", new HashMap<String, Integer>() {{put("loginType", 3); }}, -1, -2147483648));
    // SplashActivity takes pushBean with code 10, the same code pushBean carries for both
    // MainActivity routes further down.
    atlas.put("/app/main/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/app/main/splashactivity", "app", new HashMap<String, Integer>() {{put("pushBean", 10); }}, -1, -2147483648));
    // The four rn routes share one key set, path, moduleName and params, all with code 8. HashMap
    // ignores the order of the puts, so the order written here has no effect on lookups.
    atlas.put("/app/main/rn/ChooseAreaActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseAreaActivity.class, "/app/main/rn/chooseareaactivity", "app", new HashMap<String, Integer>() {{put("path", 8); put("moduleName", 8); put("params", 8); }}, -1, -2147483648));
    atlas.put("/app/main/rn/ChoosePostActivity", RouteMeta.build(RouteType.ACTIVITY, ChoosePostActivity.class, "/app/main/rn/choosepostactivity", "app", new HashMap<String, Integer>() {{put("path", 8); put("moduleName", 8); put("params", 8); }}, -1, -2147483648));
    atlas.put("/app/main/rn/ChooseWorkStatusActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseWorkStatusActivity.class, "/app/main/rn/chooseworkstatusactivity", "app", new HashMap<String, Integer>() {{put("path", 8); put("moduleName", 8); put("params", 8); }}, -1, -2147483648));
    atlas.put("/app/main/rn/RNPackageActivity", RouteMeta.build(RouteType.ACTIVITY, RNPackageActivity.class, "/app/main/rn/rnpackageactivity", "app", new HashMap<String, Integer>() {{put("path", 8); put("moduleName", 8); put("params", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/AbbreviationSchoolActivity", RouteMeta.build(RouteType.ACTIVITY, AbbreviationSchoolActivity.class, "/app/main/tob/abbreviationschoolactivity", "app", new HashMap<String, Integer>() {{put("content", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/AddJobSchoolActivity", RouteMeta.build(RouteType.ACTIVITY, AddJobSchoolActivity.class, "/app/main/tob/addjobschoolactivity", "app", new HashMap<String, Integer>() {{put("schoolName", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/AddPostDescActivity", RouteMeta.build(RouteType.ACTIVITY, AddPostDescActivity.class, "/app/main/tob/addpostdescactivity", "app", new HashMap<String, Integer>() {{put("postDesc", 8); put("relationId", 8); }}, -1, -2147483648));
    // The path names AddPostWelfareActivity but the class is ChoosePostWelfareActivity, so a
    // search by class name will not find this key and callers must navigate by the path string.
    // Here selectWelfareList has code 9 and encase has code 0.
    atlas.put("/app/main/tob/AddPostWelfareActivity", RouteMeta.build(RouteType.ACTIVITY, ChoosePostWelfareActivity.class, "/app/main/tob/addpostwelfareactivity", "app", new HashMap<String, Integer>() {{put("selectWelfareList", 9); put("encase", 0); }}, -1, -2147483648));
    atlas.put("/app/main/tob/AddSchoolInformationActivity", RouteMeta.build(RouteType.ACTIVITY, AddSchoolInformationActivity.class, "/app/main/tob/addschoolinformationactivity", "app", new HashMap<String, Integer>() {{put("schoolId", 8); put("introduction", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/AddSchoolPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, AddSchoolPhotoActivity.class, "/app/main/tob/addschoolphotoactivity", "app", new HashMap<String, Integer>() {{put("photoList", 9); put("schoolId", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/AddSchoolWelfareActivity", RouteMeta.build(RouteType.ACTIVITY, AddSchoolWelfareActivity.class, "/app/main/tob/addschoolwelfareactivity", "app", new HashMap<String, Integer>() {{put("selectWelfareList", 9); put("schoolId", 8); }}, -1, -2147483648));
    // AddUserInfoActivity declares five extras. The two with code 0, isAdd and isSave, share that
    // code with the other is-prefixed keys in the table, such as isToc and isPreView.
    atlas.put("/app/main/tob/AddUserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AddUserInfoActivity.class, "/app/main/tob/adduserinfoactivity", "app", new HashMap<String, Integer>() {{put("updateId", 8); put("userPhone", 8); put("isAdd", 0); put("userName", 8); put("isSave", 0); }}, -1, -2147483648));
    atlas.put("/app/main/tob/AddWorkAddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddWorkAddressActivity.class, "/app/main/tob/addworkaddressactivity", "app", new HashMap<String, Integer>() {{put("addressBean", 10); put("isInterView", 0); }}, -1, -2147483648));
    // Keys are case-sensitive strings: PostJobId, PostJobName and PostUserId start with a capital
    // letter, unlike interviewId in the same map. An extra put under postJobId would therefore not
    // match.
    atlas.put("/app/main/tob/ChooseJobOrUserActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseJobOrUserActivity.class, "/app/main/tob/choosejoboruseractivity", "app", new HashMap<String, Integer>() {{put("interviewId", 8); put("PostJobId", 8); put("isUser", 0); put("PostJobName", 8); put("PostUserId", 8); }}, -1, -2147483648));
    // Twelve extras, the largest map in the table, all with code 8. Here position has code 8,
    // while ChooseSchoolMapActivity on the next line gives position code 10, so a code belongs to
    // a key within one route, not to the key name across routes.
    atlas.put("/app/main/tob/ChooseSchoolAddressActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseSchoolAddressActivity.class, "/app/main/tob/chooseschooladdressactivity", "app", new HashMap<String, Integer>() {{put("codeArea", 8); put("codeCity", 8); put("locationName", 8); put("nameArea", 8); put("codeProvince", 8); put("detailedAddress", 8); put("selectAddressCompanyName", 8); put("nameCity", 8); put("nameProvince", 8); put("position", 8); put("locationCodes", 8); put("houseNum", 8); }}, -1, -2147483648));
    // Besides its location keys, this map carries moduleName and params with code 8, the same two
    // keys and code the rn routes use.
    atlas.put("/app/main/tob/ChooseSchoolMapActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseSchoolMapActivity.class, "/app/main/tob/chooseschoolmapactivity", "app", new HashMap<String, Integer>() {{put("moduleName", 8); put("selectAddressCompanyName", 8); put("hasLocation", 0); put("position", 10); put("params", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/ChooseWorkAddressActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseWorkAddressActivity.class, "/app/main/tob/chooseworkaddressactivity", "app", new HashMap<String, Integer>() {{put("addressBean", 10); }}, -1, -2147483648));
    // ConfirmSchoolActivity and SettledActivity share photoUrl, typePost, schoolId and name, all
    // with code 8. ConfirmSchoolActivity adds isTabMine with code 0, and SettledActivity adds
    // schoolName with code 8.
    atlas.put("/app/main/tob/ConfirmSchoolActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmSchoolActivity.class, "/app/main/tob/confirmschoolactivity", "app", new HashMap<String, Integer>() {{put("photoUrl", 8); put("typePost", 8); put("schoolId", 8); put("name", 8); put("permission", 8); put("isTabMine", 0); }}, -1, -2147483648));
    atlas.put("/app/main/tob/EditMineActivity", RouteMeta.build(RouteType.ACTIVITY, EditMineActivity.class, "/app/main/tob/editmineactivity", "app", new HashMap<String, Integer>() {{put("companyId", 8); put("userPhoto", 8); put("typePost", 8); put("tel", 8); put("id", 8); put("userName", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/EditSchoolActivity", RouteMeta.build(RouteType.ACTIVITY, EditSchoolActivity.class, "/app/main/tob/editschoolactivity", "app", new HashMap<String, Integer>() {{put("schoolId", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/app/main/tob/feedbackactivity", "app", new HashMap<String, Integer>() {{put("params", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/InviteInterviewActivity", RouteMeta.build(RouteType.ACTIVITY, InviteInterviewActivity.class, "/app/main/tob/inviteinterviewactivity", "app", new HashMap<String, Integer>() {{put("jobId", 8); put("interviewId", 8); put("interviewUserName", 8); put("id", 8); put("appUserId", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/InviteInterviewSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, InviteInterviewSuccessActivity.class, "/app/main/tob/inviteinterviewsuccessactivity", "app", new HashMap<String, Integer>() {{put("interviewId", 8); }}, -1, -2147483648));
    // JobDownActivity and JoinRefuseActivity each take a single key, type, with code 3. The tob
    // MainActivity also takes type with code 3, plus isPermission with code 3.
    atlas.put("/app/main/tob/JobDownActivity", RouteMeta.build(RouteType.ACTIVITY, JobDownActivity.class, "/app/main/tob/jobdownactivity", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/app/main/tob/JoinRefuseActivity", RouteMeta.build(RouteType.ACTIVITY, JoinRefuseActivity.class, "/app/main/tob/joinrefuseactivity", "app", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/app/main/tob/JoinSchoolActivity", RouteMeta.build(RouteType.ACTIVITY, JoinSchoolActivity.class, "/app/main/tob/joinschoolactivity", "app", null, -1, -2147483648));
    // This is the tob MainActivity, imported by simple name. The toc MainActivity of the same
    // simple name is written fully qualified further down, because one file cannot import two
    // classes under one simple name.
    atlas.put("/app/main/tob/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main/tob/mainactivity", "app", new HashMap<String, Integer>() {{put("pushBean", 10); put("isPermission", 3); put("type", 3); }}, -1, -2147483648));
    atlas.put("/app/main/tob/PerfectInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PerfectInfoActivity.class, "/app/main/tob/perfectinfoactivity", "app", null, -1, -2147483648));
    // PostDetailActivity and PublishPostActivity both take id with code 8 and jobType with code 3.
    // Each adds its own code-0 key, isPreView or isPublish, and only the detail route also takes
    // postPreViewBean with code 10.
    atlas.put("/app/main/tob/PostDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PostDetailActivity.class, "/app/main/tob/postdetailactivity", "app", new HashMap<String, Integer>() {{put("postPreViewBean", 10); put("isPreView", 0); put("id", 8); put("jobType", 3); }}, -1, -2147483648));
    atlas.put("/app/main/tob/PublishPostActivity", RouteMeta.build(RouteType.ACTIVITY, PublishPostActivity.class, "/app/main/tob/publishpostactivity", "app", new HashMap<String, Integer>() {{put("id", 8); put("jobType", 3); put("isPublish", 0); }}, -1, -2147483648));
    atlas.put("/app/main/tob/SchoolMapActivity", RouteMeta.build(RouteType.ACTIVITY, SchoolMapActivity.class, "/app/main/tob/schoolmapactivity", "app", new HashMap<String, Integer>() {{put("detailedAddress", 8); put("location", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/SchoolMemberActivity", RouteMeta.build(RouteType.ACTIVITY, SchoolMemberActivity.class, "/app/main/tob/schoolmemberactivity", "app", new HashMap<String, Integer>() {{put("schoolId", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/SettledActivity", RouteMeta.build(RouteType.ACTIVITY, SettledActivity.class, "/app/main/tob/settledactivity", "app", new HashMap<String, Integer>() {{put("photoUrl", 8); put("typePost", 8); put("schoolId", 8); put("name", 8); put("schoolName", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/SettledSchoolSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, SettledSchoolSuccessActivity.class, "/app/main/tob/settledschoolsuccessactivity", "app", null, -1, -2147483648));
    // The tob SharePostActivity route and the toc one further down both take a single key, id,
    // with code 8, but they point at different classes. The distinct /tob/ and /toc/ path segments
    // keep them as separate keys.
    atlas.put("/app/main/tob/SharePostActivity", RouteMeta.build(RouteType.ACTIVITY, SharePostActivity.class, "/app/main/tob/sharepostactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/app/main/tob/ViewResumeActivity", RouteMeta.build(RouteType.ACTIVITY, ViewResumeActivity.class, "/app/main/tob/viewresumeactivity", "app", null, -1, -2147483648));
    // Routes from here on sit under /app/main/toc. Every entry in the table, these included,
    // passes RouteType.ACTIVITY, a priority of -1 and an extra of Integer.MIN_VALUE, so no route
    // differs from another in those fields.
    atlas.put("/app/main/toc/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/app/main/toc/aboutactivity", "app", null, -1, -2147483648));
    atlas.put("/app/main/toc/AddCertificateActivity", RouteMeta.build(RouteType.ACTIVITY, AddCertificateActivity.class, "/app/main/toc/addcertificateactivity", "app", null, -1, -2147483648));
    atlas.put("/app/main/toc/AddCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, AddCompanyActivity.class, "/app/main/toc/addcompanyactivity", "app", new HashMap<String, Integer>() {{put("companyName", 8); }}, -1, -2147483648));
    atlas.put("/app/main/toc/AddEducationActivity", RouteMeta.build(RouteType.ACTIVITY, AddEducationActivity.class, "/app/main/toc/addeducationactivity", "app", new HashMap<String, Integer>() {{put("educationExperience", 10); }}, -1, -2147483648));
    atlas.put("/app/main/toc/AddInformationActivity", RouteMeta.build(RouteType.ACTIVITY, AddInformationActivity.class, "/app/main/toc/addinformationactivity", "app", new HashMap<String, Integer>() {{put("introduction", 8); }}, -1, -2147483648));
    atlas.put("/app/main/toc/AddMajorActivity", RouteMeta.build(RouteType.ACTIVITY, AddMajorActivity.class, "/app/main/toc/addmajoractivity", "app", new HashMap<String, Integer>() {{put("majorName", 8); }}, -1, -2147483648));
    atlas.put("/app/main/toc/AddOtherCertificateActivity", RouteMeta.build(RouteType.ACTIVITY, AddOtherCertificateActivity.class, "/app/main/toc/addothercertificateactivity", "app", null, -1, -2147483648));
    atlas.put("/app/main/toc/AddSchoolActivity", RouteMeta.build(RouteType.ACTIVITY, AddSchoolActivity.class, "/app/main/toc/addschoolactivity", "app", new HashMap<String, Integer>() {{put("schoolName", 8); }}, -1, -2147483648));
    atlas.put("/app/main/toc/AddWorkActivity", RouteMeta.build(RouteType.ACTIVITY, AddWorkActivity.class, "/app/main/toc/addworkactivity", "app", new HashMap<String, Integer>() {{put("workBean", 10); }}, -1, -2147483648));
    atlas.put("/app/main/toc/AuthenticationActivity", RouteMeta.build(RouteType.ACTIVITY, AuthenticationActivity.class, "/app/main/toc/authenticationactivity", "app", null, -1, -2147483648));
    // isToc with code 0 appears on four toc routes: AuthorManagerActivity, LogoutActivity,
    // SafeActivity and SettingActivity. ChangeIdentityActivity takes isTob instead, also with code
    // 0.
    atlas.put("/app/main/toc/AuthorManagerActivity", RouteMeta.build(RouteType.ACTIVITY, AuthorManagerActivity.class, "/app/main/toc/authormanageractivity", "app", new HashMap<String, Integer>() {{put("isToc", 0); }}, -1, -2147483648));
    atlas.put("/app/main/toc/ChangeIdentityActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeIdentityActivity.class, "/app/main/toc/changeidentityactivity", "app", new HashMap<String, Integer>() {{put("isTob", 0); }}, -1, -2147483648));
    atlas.put("/app/main/toc/CreateResumeActivity", RouteMeta.build(RouteType.ACTIVITY, CreateResumeActivity.class, "/app/main/toc/createresumeactivity", "app", null, -1, -2147483648));
    // okAuthentication is given code 8, the code most keys in the table use, rather than the 0
    // shared by the is-prefixed keys.
    atlas.put("/app/main/toc/EditResumeActivity", RouteMeta.build(RouteType.ACTIVITY, EditResumeActivity.class, "/app/main/toc/editresumeactivity", "app", new HashMap<String, Integer>() {{put("okAuthentication", 8); }}, -1, -2147483648));
    atlas.put("/app/main/toc/LoginOutDialogActivity", RouteMeta.build(RouteType.ACTIVITY, LoginOutDialogActivity.class, "/app/main/toc/loginoutdialogactivity", "app", null, -1, -2147483648));
    atlas.put("/app/main/toc/LogoutActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/app/main/toc/logoutactivity", "app", new HashMap<String, Integer>() {{put("isToc", 0); }}, -1, -2147483648));
    // Written fully qualified because the tob MainActivity already holds the simple name through
    // its import. The /toc/ segment keeps this key apart from /app/main/tob/MainActivity, and
    // pushBean keeps code 10 here as well.
    atlas.put("/app/main/toc/MainActivity", RouteMeta.build(RouteType.ACTIVITY, com.bellevex.teacherjobs.activity.toc.MainActivity.class, "/app/main/toc/mainactivity", "app", new HashMap<String, Integer>() {{put("pushBean", 10); }}, -1, -2147483648));
    // MessageDetailActivity pairs interviewId with code 8, as the tob interview routes do, with
    // currTab under code 3.
    atlas.put("/app/main/toc/MessageDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MessageDetailActivity.class, "/app/main/toc/messagedetailactivity", "app", new HashMap<String, Integer>() {{put("interviewId", 8); put("currTab", 3); }}, -1, -2147483648));
    atlas.put("/app/main/toc/MineResumeActivity", RouteMeta.build(RouteType.ACTIVITY, MineResumeActivity.class, "/app/main/toc/mineresumeactivity", "app", new HashMap<String, Integer>() {{put("userName", 8); }}, -1, -2147483648));
    atlas.put("/app/main/toc/PerfectInformationActivity", RouteMeta.build(RouteType.ACTIVITY, PerfectInformationActivity.class, "/app/main/toc/perfectinformationactivity", "app", null, -1, -2147483648));
    atlas.put("/app/main/toc/SafeActivity", RouteMeta.build(RouteType.ACTIVITY, SafeActivity.class, "/app/main/toc/safeactivity", "app", new HashMap<String, Integer>() {{put("isToc", 0); }}, -1, -2147483648));
    atlas.put("/app/main/toc/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/main/toc/settingactivity", "app", new HashMap<String, Integer>() {{put("isToc", 0); }}, -1, -2147483648));
    // Fully qualified for the same reason as the toc MainActivity: SharePostActivity is already
    // imported from the tob package.
    atlas.put("/app/main/toc/SharePostActivity", RouteMeta.build(RouteType.ACTIVITY, com.bellevex.teacherjobs.activity.toc.SharePostActivity.class, "/app/main/toc/sharepostactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/app/main/toc/ShareSchoolDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ShareSchoolDetailActivity.class, "/app/main/toc/shareschooldetailactivity", "app", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/app/main/toc/UpdatePhoneOneActivity", RouteMeta.build(RouteType.ACTIVITY, UpdatePhoneOneActivity.class, "/app/main/toc/updatephoneoneactivity", "app", new HashMap<String, Integer>() {{put("phoneNumber", 8); }}, -1, -2147483648));
    // UpdatePhoneOneActivity and UpdatePhoneTwoActivity both take phoneNumber with code 8. The
    // second route declares oldSign, also code 8, in addition.
    atlas.put("/app/main/toc/UpdatePhoneTwoActivity", RouteMeta.build(RouteType.ACTIVITY, UpdatePhoneTwoActivity.class, "/app/main/toc/updatephonetwoactivity", "app", new HashMap<String, Integer>() {{put("phoneNumber", 8); put("oldSign", 8); }}, -1, -2147483648));
    // This is the last entry, completing one put per route, seventy in all. The method then
    // returns without checking the map size or reporting keys it replaced.
    atlas.put("/app/main/toc/WebsActivity", RouteMeta.build(RouteType.ACTIVITY, WebsActivity.class, "/app/main/toc/websactivity", "app", new HashMap<String, Integer>() {{put("webUrl", 8); put("title", 8); }}, -1, -2147483648));
  }
}
