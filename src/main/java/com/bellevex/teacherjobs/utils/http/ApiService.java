/*
 * Declares the app's HTTP API as a Retrofit interface. Each abstract method ties an HTTP verb, a
 * route and named parameters to one request, and Retrofit builds the implementation at runtime
 * from these annotations. Most methods return an RxJava Observable, which is cold, so the request
 * is only sent when a caller subscribes. refresh and getWechatToken return a Call instead, which
 * the caller must execute or enqueue itself. Several server routes are declared more than once
 * with different parameter subsets or response types, so each screen can send only the fields it
 * changes, and bodies are mapped into the entity beans by the converter the Retrofit instance was
 * built with.
 */
package com.bellevex.teacherjobs.utils.http;

import com.bellevex.teacherjobs.entity.AdminUserBean;
import com.bellevex.teacherjobs.entity.BaseBean;
import com.bellevex.teacherjobs.entity.BaseListBean;
import com.bellevex.teacherjobs.entity.CalanderBean;
import com.bellevex.teacherjobs.entity.CalendarListData;
import com.bellevex.teacherjobs.entity.CertificateItemBean;
import com.bellevex.teacherjobs.entity.CheckOldPhoneBean;
import com.bellevex.teacherjobs.entity.CompanyBean;
import com.bellevex.teacherjobs.entity.DeliveryHisListBean;
import com.bellevex.teacherjobs.entity.DeliveryMessageListBean;
import com.bellevex.teacherjobs.entity.DictionariesBean;
import com.bellevex.teacherjobs.entity.HotJobTypeListBean;
import com.bellevex.teacherjobs.entity.InteractiveMessageListBean;
import com.bellevex.teacherjobs.entity.InterviewDetailBean;
import com.bellevex.teacherjobs.entity.InterviewListBean;
import com.bellevex.teacherjobs.entity.InterviewPostListBean;
import com.bellevex.teacherjobs.entity.InterviewPostSuccessBean;
import com.bellevex.teacherjobs.entity.InterviewTimeListBean;
import com.bellevex.teacherjobs.entity.InterviewUserBean;
import com.bellevex.teacherjobs.entity.JobSchoolBean;
import com.bellevex.teacherjobs.entity.MessageCountBean;
import com.bellevex.teacherjobs.entity.MineMessageNumBean;
import com.bellevex.teacherjobs.entity.MineResumeBean;
import com.bellevex.teacherjobs.entity.PostAddressBean;
import com.bellevex.teacherjobs.entity.PostAddressUpdateBean;
import com.bellevex.teacherjobs.entity.RespBaseInfo;
import com.bellevex.teacherjobs.entity.RespBaseStateBean;
import com.bellevex.teacherjobs.entity.RespBaseUserBean;
import com.bellevex.teacherjobs.entity.RespCerficateBean;
import com.bellevex.teacherjobs.entity.RespCityBean;
import com.bellevex.teacherjobs.entity.RespDelAddressBean;
import com.bellevex.teacherjobs.entity.RespHotCityBean;
import com.bellevex.teacherjobs.entity.RespJobTypeBean;
import com.bellevex.teacherjobs.entity.RespJobTypeListBean;
import com.bellevex.teacherjobs.entity.RespMemberBean;
import com.bellevex.teacherjobs.entity.RespMineNumBean;
import com.bellevex.teacherjobs.entity.RespOssTokenBean;
import com.bellevex.teacherjobs.entity.RespPostDetailBean;
import com.bellevex.teacherjobs.entity.RespPostListBean;
import com.bellevex.teacherjobs.entity.RespPostTemplateBean;
import com.bellevex.teacherjobs.entity.RespResumeBean;
import com.bellevex.teacherjobs.entity.RespSchoolDetailBean;
import com.bellevex.teacherjobs.entity.RespSchoolNumBean;
import com.bellevex.teacherjobs.entity.RespSmsLoginBean;
import com.bellevex.teacherjobs.entity.RespToBMainBean;
import com.bellevex.teacherjobs.entity.RespUserCityBean;
import com.bellevex.teacherjobs.entity.RespUserInformationBean;
import com.bellevex.teacherjobs.entity.RespUserJobTypeBean;
import com.bellevex.teacherjobs.entity.RespUserJobTypeListBean;
import com.bellevex.teacherjobs.entity.RespWeChatCodeBean;
import com.bellevex.teacherjobs.entity.ResumeBean;
import com.bellevex.teacherjobs.entity.SafeWechatBean;
import com.bellevex.teacherjobs.entity.SchoolBean;
import com.bellevex.teacherjobs.entity.ShareSchoolDetailBean;
import com.bellevex.teacherjobs.entity.UserLoginRecordEntity;
import com.bellevex.teacherjobs.entity.UserResumeBaseBean;
import com.bellevex.teacherjobs.entity.WelfareListBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * 短信登录
     */
    @POST("auth/login/android/token/smscode")
    Observable<RespSmsLoginBean> smsLogin(@Query("phone") String phone,
                                          @Query("smscode") String smscode,
                                          @Query("unionId") String unionId,
                                          @Query("sourceType") String sourceType);

    /**
     * Has no leading slash, so it is resolved relative to the base URL's path rather than its host
     * root; this only differs from the slashed routes when the base URL itself carries a path.
     * isPrivate is a string, so the caller chooses its exact text form.
     */
    @POST("union/file/app/upload/ossTokenGet")
    Observable<RespOssTokenBean> ossTokenGet(@Query("isPrivate") String isPrivate);

    /**
     * 发送验证码
     */
    @GET("/union/sendInvalidCodeSmsApp")
    Observable<RespBaseInfo> sendInvalidCodeSms(@Query("phone") String phone, @Query("randstr") String randstr, @Query("ticket") String ticket);

    // 公开数据 开始

    /**
     * 获取模板列表
     */
    @GET("/swy/app/template/list")
    Observable<RespUserInformationBean> getAboutList(@Query("jobTypeId") String jobTypeId);

    /**
     * Takes no parameters and has no paging, so the whole list comes back in a single
     * RespCityBean.
     */
    @GET("/swy/app/cityProvince/list")
    Observable<RespCityBean> getCityProvince();

    /**
     * Also unpaged and parameterless; the result is a separate RespHotCityBean, not a subset of
     * getCityProvince's response type.
     */
    @GET("/swy/app/city/listHot")
    Observable<RespHotCityBean> listHot();

    /**
     * limit and page are strings here, unlike the int paging used by the BaseBean list routes
     * further down, so callers format the numbers themselves. A null schoolName is dropped from
     * the query string.
     */
    @GET("/swy/app/school/getListPage")
    Observable<SchoolBean> searchSchoolList(@Query("limit") String limit,
                                            @Query("page") String page,
                                            @Query("schoolName") String schoolName);
    /**
     * Reads welfare entries from an adm route. publishPost and updateCompanyWelfareIds send a
     * single welfareIds string built from these entries, so the list here is the source for those
     * values.
     */
    @GET("/swy/adm/welfare/list")
    Observable<WelfareListBean> getWelfareList();

    /**
     * 查询学校岗位信息
     */
    @GET("/swy/adm/job/page")
    Observable<RespPostListBean> getPostList(@Query("limit") String limit,
                                             @Query("page") String page,
                                             @Query("state") String state,
                                             @Query("companyOtherJob") String companyOtherJob);

    /**
     * 个人获取全部岗位
     */
    @GET("/swy/adm/job/page")
    Observable<BaseBean<BaseListBean<InterviewPostListBean>>> getInterviewPostListPage(
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("state") int state);

    /**
     * 查询岗位信息
     */
    @GET("/swy/adm/template/list")
    Observable<RespPostTemplateBean> getTemplateList(@Query("relationId") String relationId,
                                                     @Query("type") String type);

    /**
     * Removes a posting by id through POST with the id in the query string, and returns only the
     * generic RespBaseInfo result.
     */
    @POST("/swy/adm/job/delJob")
    Observable<RespBaseInfo> delJob(@Query("id") String id);

    /**
     * No user id is sent, so which resume comes back depends on the request's session rather than
     * on an argument; getDetailResume is the variant that names a user explicitly.
     */
    @GET("/swy/app/userResume/getMyResume")
    Observable<ResumeBean> getMyResume();

    /**
     * 是否已关注微信公众号
     */
    @GET("/auth/login/userAuth/wechatPub/isAttention")
    Observable<BaseBean<Boolean>> isAttention();

    /**
     * 获取岗位详情
     */
    @GET("/swy/adm/job/getJob")
    Observable<RespPostDetailBean> getJobDetail(@Query("id") String id);

    /**
     * 获取岗位详情
     */
    @GET("/swy/adm/job/getJob")
    Observable<BaseBean<InterviewPostListBean>> getJobDetail1(@Query("id") String id);

    /**
     * 分享学校获取学校详细信息
     */
    @GET("/swy/adm/company/shareCompany")
    Observable<ShareSchoolDetailBean> shareCompany(@Query("id") String id);

    /**
     * Uses the same id query as shareCompany but a different route and the CompanyBean response;
     * getCompanyMessage is the call that also reports how many postings a company has published.
     */
    @GET("/swy/adm/company/getCompany")
    Observable<CompanyBean> getCompany(@Query("id") String id);

    /**
     * 根据公司id 查询公司信息，并且查询已发布了几条招聘
     */
    @POST("/swy/app/companySettled/getCompanyMessage")
    Observable<RespSchoolDetailBean> getCompanyMessage(@Query("companyId") String companyId);

    /**
     * Searches by name through POST with the term in the query string; a null companyName is
     * omitted from the URL altogether.
     */
    @POST("/swy/app/companySettled/searchCompany")
    Observable<JobSchoolBean> searchCompany(@Query("companyName") String companyName);


    /**
     * Reads the current user's certificate records; addUserCertificateRecord creates new ones on a
     * sibling route of the same controller.
     */
    @GET("/swy/app/userCertificateRecord/getUserCerficate")
    Observable<RespCerficateBean> getUserCerficate();

    /**
     * certificateUrl is only a string, so this call sends no image data and any image must already
     * have been uploaded before it runs.
     */
    @POST("/swy/app/userCertificateRecord/addUserCertificateRecord")
    Observable<RespBaseInfo> addUserCertificateRecord(@Query("name") String name,
                                                      @Query("certificateUrl") String certificateUrl,
                                                      @Query("certificateNumber") String certificateNumber,
                                                      @Query("identityNumber") String identityNumber);

    /**
     * 获取证书列表
     */
    @GET("/swy/app/keyWord/list")
    Observable<CertificateItemBean> getCertificateList(@Query("resumeId") String resumeId);

    /**
     * Reads the user's login records, with no parameters; addUserLoginRecord appends to them.
     */
    @GET("/swy/app/userLoginRecord/getUserLoginRecord")
    Observable<UserLoginRecordEntity> getUserLoginRecord();

    /**
     * Records one login event; type is a free string whose accepted values are decided by the
     * server.
     */
    @POST("/swy/app/userLoginRecord/addUserLoginRecord")
    Observable<RespBaseInfo> addUserLoginRecord(@Query("type") String type);

    /**
     * Returns Call instead of Observable, so the caller can run it synchronously with execute()
     * and read the new RespSmsLoginBean before continuing. It shares smsLogin's response type, and
     * like ossTokenGet it has no leading slash, so it resolves relative to the base URL's path.
     */
    @POST("auth/login/userAuth/token/refresh")
    Call<RespSmsLoginBean> refresh(
            @Query("client_id") String client_id,
            @Query("refresh_token") String refresh_token);

    /**
     * 获取用户个人信息
     */
    @GET("/base/app/appUserInfo/getUserInfo")
    Observable<RespBaseUserBean> getUser();

    /**
     * 获取多少个学校加入
     */
    @GET("/swy/app/company/getCompanyNum")
    Observable<RespSchoolNumBean> getCompanyNum();

    /**
     * Takes no parameters and reports only through the generic RespBaseInfo fields.
     */
    @GET("/swy/app/userBind/getAppBindBaseUser")
    Observable<RespBaseInfo> getAppBindBaseUser();

    @FormUrlEncoded
    @POST("/swy/adm/job/add")
    Observable<RespBaseInfo> publishPost(
          @Query("name") String name,
          @Query("jobDuties") String jobDuties,//岗位职责
          @Query("workMode") String workMode,//工作方式
          @Query("okTeacherCertificate") String okTeacherCertificate,//教师资格证是否必须
          @Query("encase") String encase,//详细地址手输入
          @Query("jobTypeId") String jobTypeId,//职位
          @Query("jobTypeMin") String jobTypeMin,//学科
          @Query("experience") String experience,//工作经验
          @Query("education") String education,//学历
          @Query("payMin") String payMin,//薪资最小值
          @Query("payMax") String payMax,//薪资最大值
          @Query("payNum") String payNum,//薪资月份
          @Field("description") String description,//描述
          @Query("codeArea") String codeArea,//地区id
          @Query("codeCity") String codeCity,//城市id
          @Query("codeProvince") String codeProvince,//省id
          @Query("locationCodes") String locationCodes,//岗位地址点坐标集合 （纬度+经度） ，拼接的slt  lgt 格式纬度latitude在|前，经度longitude在|后"locationCodes": "nadghaf|bakndfk"
          @Query("locationName") String locationName,//岗位地址名字
          @Query("nameArea") String nameArea,//地区name
          @Query("nameCity") String nameCity,//城市name
          @Query("nameProvince") String nameProvince,//省name
          @Query("welfareIds") String welfareIds,//福利列表，取字段code
          @Query("numRecruit") String numRecruit,//招聘人数
          @Query("state") String state,//岗位状态0-关闭（草稿），1-开启（待审核），2-审核通过，3-审核失败
          @Query("companyId") String companyId,//公司id
          @Query("doorplate") String doorplate,  //门牌号
          @Query("detailedAddress") String detailedAddress,  //详细地址
          @Query("location") String location,  //地址
          @Query("position") String position  //提交经度纬度坐标

    );

    /**
     * Matches publishPost's parameters in the same order up to companyId, then inserts id before
     * the four address fields. Arguments are positional, so adding or moving a parameter in either
     * signature shifts the meaning of every argument after it at each call site.
     */
    @FormUrlEncoded
    @POST("/swy/adm/job/update2")
    Observable<RespBaseInfo> updatePost(
            @Query("name") String name,
            @Query("jobDuties") String jobDuties,//岗位职责
            @Query("workMode") String workMode,//工作方式
            @Query("okTeacherCertificate") String okTeacherCertificate,//教师资格证是否必须
            @Query("encase") String encase,//详细地址手输入
            @Query("jobTypeId") String jobTypeId,//职位
            @Query("jobTypeMin") String jobTypeMin,//学科
            @Query("experience") String experience,//工作经验
            @Query("education") String education,//学历
            @Query("payMin") String payMin,//薪资最小值
            @Query("payMax") String payMax,//薪资最大值
            @Query("payNum") String payNum,//薪资月份
            @Field("description") String description,//描述
            @Query("codeArea") String codeArea,//地区id
            @Query("codeCity") String codeCity,//城市id
            @Query("codeProvince") String codeProvince,//省id
            @Query("locationCodes") String locationCodes,//岗位地址点坐标集合 （纬度+经度） ，拼接的slt  lgt 格式纬度latitude在|前，经度longitude在|后"locationCodes": "nadghaf|bakndfk"
            @Query("locationName") String locationName,//岗位地址名字
            @Query("nameArea") String nameArea,//地区name
            @Query("nameCity") String nameCity,//城市name
            @Query("nameProvince") String nameProvince,//省name
            @Query("welfareIds") String welfareIds,//福利列表，取字段code
            @Query("numRecruit") String numRecruit,//招聘人数
            @Query("state") String state,//岗位状态0-关闭（草稿），1-开启（待审核），2-审核通过，3-审核失败
            @Query("companyId") String companyId,//公司id
            @Query("id") String id,//岗位id
            @Query("doorplate") String doorplate,  //门牌号
            @Query("detailedAddress") String detailedAddress,  //详细地址
            @Query("location") String location,  //地址
            @Query("position") String position  //提交经度纬度坐标

    );

    /**
     * 加入学校
     */
    @POST("/swy/app/userBInfo/joinSchool")
    Observable<RespBaseInfo> joinSchool(
            @Query("companyId") String companyId,
            @Query("name") String name,
            @Query("photo") String photo,
            @Query("typePost") String typePost

    );


    /**
     * Exchanges a code for a SafeWechatBean through POST; the reverse route unBindWechat takes an
     * access_token instead of a code.
     */
    @POST("/auth/login/app/bind/wechat")
    Observable<SafeWechatBean> bindWechat(
            @Query("code") String code
    );


    /**
     * 编辑b端用户头像获名字
     */
    @POST("/swy/adm/userBInfo/editCompanyMember1")
    Observable<RespBaseInfo> editCompanyMember(
            @Query("id") String id,
            @Query("name") String name,
            @Query("photo") String photo,
            @Query("schoolNumber") String schoolNumber,
            @Query("typePost") String typePost
    );

    /**
     * Sends no id at all, so the record it acts on is determined by the request's session.
     */
    @POST("/swy/adm/userBInfo/delUserBInfo")
    Observable<RespBaseInfo> delUserBInfo();

    /**
     * 获取岗位类型
     */
    @GET("/swy/app/jobType/listAll")
    Observable<RespJobTypeBean> getJobType();

    /**
     * 获取岗位类型
     */
    @GET("/swy/app/jobType/listAll")
    Observable<RespJobTypeListBean> getJobTypeList();

    /**
     * 获取岗位地址列表
     */
    @POST("/swy/adm/job/selectAddress")
    Observable<PostAddressBean> getPostAddressList();

    /**
     * POST with no parameters, answered as RespUserJobTypeBean; getUserJobTypeList reads the same
     * resource family through GET with a different response type.
     */
    @POST("/swy/app/userJobType/getAll")
    Observable<RespUserJobTypeBean> getUserJobType();

    /**
     * GET counterpart of getUserJobType; the two differ in verb, route suffix and bean type.
     */
    @GET("/swy/app/userJobType/list")
    Observable<RespUserJobTypeListBean> getUserJobTypeList();

    /**
     * addsAll, addUserJobType and updateUserResumeBase all post to this one route. Because null
     * query values are dropped, addUserJobType(x) produces a request with ids=x and no workStatus
     * key, updateUserResumeBase sends only workStatus, and this method sends both.
     */
    @POST("/swy/app/userJobType/addsAll")
    Observable<RespBaseInfo> addsAll(@Query("ids") String ids,
                                     @Query("workStatus") String workStatus);

    /**
     * Same route as addsAll with only the ids key, so workStatus never appears in the request.
     */
    @POST("/swy/app/userJobType/addsAll")
    Observable<RespBaseInfo> addUserJobType(@Query("ids") String ids);

    /**
     * Posts to the userJobType/addsAll route with only workStatus set; it does not call any
     * userResumeBase route despite its name.
     */
    @POST("/swy/app/userJobType/addsAll")
    Observable<RespBaseInfo> updateUserResumeBase(@Query("workStatus") String workStatus);

    /**
     * Invites one applicant to one job; both ids are strings in the query, so a null id is simply
     * left out of the request.
     */
    @POST("/swy/adm/userResume/invitation")
    Observable<RespBaseInfo> invitation(@Query("appUserId") String appUserId,
                                        @Query("jobId") String jobId);
    /**
     * 获取用户个人信息
     */
    @GET("/swy/app/userResumeBase/getUserResumeBase")
    Observable<UserResumeBaseBean> getUserResumeBase();

    /**
     * Changes only sourceActive; the rest of the record is read through getUserResumeBase.
     */
    @POST("/swy/app/userResumeBase/updateUserResumeBaseActive")
    Observable<RespBaseInfo> updateUserResumeBaseActive(@Query("sourceActive") String sourceActive);

    /**
     * 获取b端未读消息数量
     */
    @POST("/swy/adm/companyUserMessage/getCompanyUserMessageCount")
    Observable<MineMessageNumBean> getCompanyUserMessageCount();


    /**
     * 获取c端未读消息数量
     */
    @POST("/swy/app/appUserMessage/getAppUserMessageCount")
    Observable<MineMessageNumBean> getAppUserMessageCount();



    /**
     * updateUserPhoto, updateUserPay and updateUseAbout post to this same route with id and
     * appUserId plus one group of fields each. Since null values are dropped, each call carries
     * only its own group; this method sends the basic profile group plus flag.
     */
    @POST("/swy/app/userResume/updateUserResume")
    Observable<RespBaseInfo> updateUserResume(@Query("id") String id,
                                              @Query("appUserId") String appUserId,
                                              @Query("userName") String userName,
                                              @Query("sex") String sex,
                                              @Query("birthdayNum") String birthdayNum,
                                              @Query("degreeId") String degreeId,
                                              @Query("workExperience") String workExperience,
                                              @Query("flag") String flag);

    /**
     * Reads the user's chosen city and districts; updateUserCity writes the same data back.
     */
    @GET("/swy/app/userCity/getUserCity")
    Observable<RespUserCityBean> getUserCity();

    /**
     * cityDistrictIds is one string, so several districts must be joined by the caller before the
     * call; cityId is sent separately.
     */
    @POST("/swy/app/userCity/update")
    Observable<RespBaseInfo> updateUserCity(@Query("cityDistrictIds") String cityDistrictIds,
                                            @Query("cityId") String cityId);


    /**
     * 更新用户头像
     */
    @POST("/swy/app/userResume/updateUserResume")
    Observable<RespBaseInfo> updateUserPhoto(@Query("id") String id,
                                             @Query("appUserId") String appUserId,
                                             @Query("avatar") String avatar);

    /**
     * Same updateUserResume route, carrying only the salary range. payMin and payMax are strings,
     * so any check that min is not above max happens in the caller.
     */
    @POST("/swy/app/userResume/updateUserResume")
    Observable<RespBaseInfo> updateUserPay(@Query("id") String id,
                                           @Query("appUserId") String appUserId,
                                           @Query("payMin") String payMin,
                                           @Query("payMax") String payMax);

    /**
     * Same route again, carrying only userAbout, and because it is a query value rather than a
     * form field, longer text lengthens the URL.
     */
    @POST("/swy/app/userResume/updateUserResume")
    Observable<RespBaseInfo> updateUseAbout(@Query("id") String id,
                                           @Query("appUserId") String appUserId,
                                           @Query("userAbout") String userAbout);

    /**
     * 获取通过B端总数量
     */
    @POST("/swy/adm/userJobDeliver/getMessageNum")
    Observable<BaseBean<MessageCountBean.BMessage>> getMessageNum(@Query("jobId") String jobId);

    /**
     * Sits under the userCertificateRecord route but returns a RespMineNumBean, not certificate
     * records; it takes no parameters.
     */
    @GET("/swy/app/userCertificateRecord/getUserDataByUserId")
    Observable<RespMineNumBean> getUserDataByUserId();

    /**
     * 添加教育经历
     */
    @POST("/swy/app/educationExperience/addEducationExperience")
    Observable<RespBaseInfo> addEducationExperience(
            @Query("achieve") String achieve,
            @Query("degree") String degree,
            @Query("resumeId") String resumeId,
            @Query("schoolName") String schoolName,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("type") String type,
            @Query("major") String major
            );

    /**
     * 更新教育经历
     */
    @POST("/swy/app/educationExperience/updateEducationExperience")
    Observable<RespBaseInfo> updateEducationExperience(
            @Query("achieve") String achieve,
            @Query("degree") String degree,
            @Query("resumeId") String resumeId,
            @Query("schoolName") String schoolName,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("type") String type,
            @Query("id") String id,
            @Query("major") String major
    );

    /**
     * 添加工作经历
     */
    @POST("/swy/app/workExperience/addWorkExperience")
    Observable<RespBaseInfo> addWorkExperience(
            @Query("achieve") String achieve,
            @Query("companyName") String companyName,
            @Query("resumeId") String resumeId,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime
    );

    /**
     * 更新工作经历
     */
    @POST("/swy/app/workExperience/updateWorkExperience")
    Observable<RespBaseInfo> updateWorkExperience(
            @Query("achieve") String achieve,
            @Query("companyName") String companyName,
            @Query("resumeId") String resumeId,
            @Query("startTime") String startTime,
            @Query("endTime") String endTime,
            @Query("id") String id
    );

    /**
     * 更新证书列表
     */
    @GET("/swy/app/keyWord/update")
    Observable<RespBaseInfo> updateCertificate(@Query("id") String id,
                                            @Query("resumeId") String resumeId);

    /**
     * POST counterpart of updateCertificate, which uses GET; both name the resumeId the entry
     * belongs to.
     */
    @POST("/swy/app/keyWord/add")
    Observable<RespBaseInfo> addCertificate(@Query("name") String name,
                                            @Query("resumeId") String resumeId);

    /**
     * 注销账号
     */
    @POST("/base/app/appUserInfo/accountCancelled")
    Observable<RespBaseInfo> accountCancelled();

    /**
     * 微信登录
     */
    @POST("/auth/login/android/token/wechatapp")
    Observable<RespWeChatCodeBean> wechatapp(@Query("code") String code);

    /**
     * Unlike bindWechat, this passes an explicit access_token query value rather than a code.
     */
    @POST("/auth/login/app/unbind/wechat")
    Observable<RespBaseInfo> unBindWechat(@Query("access_token") String access_token);

    /**
     * Changes only the state of one posting; the state codes listed in publishPost's parameter
     * notes apply here too.
     */
    @POST("/swy/adm/job/updateState")
    Observable<RespBaseInfo> updateState(
            @Query("id") String id,
            @Query("state") String state
    );

    /**
     * Sends a school application in one POST with all 23 values in the query string. Image-related
     * fields such as licencePhoto, photo, logo and the two idLegalPerson values are strings, so
     * the images themselves are not carried by this call. checkAbbreviation tests an abbreviation
     * value on its own route.
     */
    @POST("/swy/app/companySettled/saveSchool")
    Observable<RespBaseInfo> saveSchool(
            @Query("abbreviation") String abbreviation,
            @Query("codeArea") String codeArea,
            @Query("codeCity") String codeCity,
            @Query("codeProvince") String codeProvince,
            @Query("companyName") String companyName,
            @Query("detailedAddress") String detailedAddress,
            @Query("houseNum") String houseNum,
            @Query("idLegalPersonBack") String idLegalPersonBack,
            @Query("idLegalPersonFront") String idLegalPersonFront,
            @Query("licence") String licence,
            @Query("licencePhoto") String licencePhoto,
            @Query("locationCodes") String locationCodes,
            @Query("locationName") String locationName,
            @Query("name") String name,
            @Query("nameArea") String nameArea,
            @Query("nameCity") String nameCity,
            @Query("nameProvince") String nameProvince,
            @Query("nature") String nature,
            @Query("photo") String photo,
            @Query("position") String position,
            @Query("typePost") String typePost,
            @Query("tel") String tel,
            @Query("logo") String logo
    );

    /**
     * 更换新手机号
     */
    @POST("/auth/login/userAuth/updateNewPhone")
    Observable<RespBaseInfo> updateNewPhone(@Query("oldSign") String oldSign,
                                            @Query("phone") String phone,
                                            @Query("smsCode") String smsCode);

    /**
     * 校验旧手机号
     */
    @POST("/auth/login/userAuth/checkOldPhone")
    Observable<CheckOldPhoneBean> checkOldPhone(@Query("phone") String oldPhone,
                                                @Query("smsCode") String smsCode);

    /**
     * 检查是否已经注册
     */
    @POST("/auth/login/userAuth/phoneIsReg")
    Observable<RespBaseInfo> phoneIsReg(@Query("phone") String phone);

    /**
     * 添加C端举报岗位
     */
    @POST("/swy/app/jobToReport/addJobToReport")
    Observable<RespBaseInfo> addJobToReport(@Query("jobId") String jobId,
                                            @Query("reportEvidence") String reportEvidence,
                                            @Query("reportReason") String reportReason,
                                            @Query("reportWhy") String reportWhy);

    /**
     * 举报发布人
     */
    @POST("/swy/app/publishUserToReport/addPublishUserToReport")
    Observable<RespBaseInfo> addPublishUserToReport(@Query("publishUserId") String publishUserId,
                                                    @Query("reportEvidence") String reportEvidence,
                                                    @Query("reportReason") String reportReason,
                                                    @Query("reportWhy") String reportWhy);

    /**
     * Exchanges an exID and loginToken for the same RespSmsLoginBean that smsLogin and refresh
     * return, so all three login paths produce one response shape.
     */
    @POST("/auth/login/app/token/loginTokenVerify")
    Observable<RespSmsLoginBean> loginTokenVerify(@Query("exID") String exID,
                                                  @Query("loginToken") String loginToken,
                                                  @Query("sourceType") String sourceType);

    /**
     * Checks a single abbreviation value and answers with the generic RespBaseInfo; saveSchool
     * also carries an abbreviation.
     */
    @POST("/swy/app/companySettled/checkAbbreviation")
    Observable<RespBaseInfo> checkAbbreviation(@Query("abbreviation") String abbreviation);

    /*****************************/

    @POST("/swy/app/userBInteractive/readMessage")
    Observable<RespBaseInfo> readMessageI(@Query("id") String ids);

    /**
     * Same readMessage route as readMessageI with no parameters; since a null id is dropped,
     * readMessageI(null) would produce exactly this request.
     */
    @POST("/swy/app/userBInteractive/readMessage")
    Observable<RespBaseInfo> readMessageIAll();

    /**
     * Fetches one delivery record by id; the response reuses DeliveryMessageListBean, the same
     * item type that getDMessagePage returns in pages.
     */
    @GET("/swy/app/userJobDeliver/getUserJobDeliver")
    Observable<BaseBean<DeliveryMessageListBean>> getUserJobDeliver(@Query("id") String id);

    /**
     * type is an int, so it is always present in the query, while any of the three string ids may
     * be left out by passing null.
     */
    @POST("/swy/app/userJobDeliver/add")
    Observable<RespBaseInfo> addInterview(
            @Query("companyId") String companyId,
            @Query("jobId") String jobId,
            @Query("resumeId") String resumeId,
            @Query("type") int type
    );

    /**
     * The counters come back as MessageCountBean.IMessage inside the BaseBean wrapper;
     * getDMessageCount and getMessageNum use sibling nested types of the same class.
     */
    @POST("/swy/app/userBInteractive/getMessageCount")
    Observable<BaseBean<MessageCountBean.IMessage>> getIMessageCount();


    /**
     * Paged with int limit and page; operation is also an int, so a filter value is always sent
     * and cannot be omitted.
     */
    @POST("/swy/app/userBInteractive/getMessagePage")
    Observable<BaseBean<BaseListBean<InteractiveMessageListBean>>> getIMessagePage(
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("operation") int operation
    );

    /**
     * Same pattern as readMessageI, but on the userJobDeliver route.
     */
    @POST("/swy/app/userJobDeliver/readMessage")
    Observable<RespBaseInfo> readMessageD(@Query("id") String ids);

    /**
     * No parameters, so this request is identical to readMessageD(null).
     */
    @POST("/swy/app/userJobDeliver/readMessage")
    Observable<RespBaseInfo> readMessageDAll();

    /**
     * Uses GET, while getIMessageCount on the interactive route uses POST, so the verb must match
     * each route.
     */
    @GET("/swy/app/userJobDeliver/getMessageCount")
    Observable<BaseBean<MessageCountBean.DMessage>> getDMessageCount();

    /**
     * handleProcess is an int, so every request carries a filter value; callers cannot ask for an
     * unfiltered page here.
     */
    @GET("/swy/app/userJobDeliver/getMessagePage")
    Observable<BaseBean<BaseListBean<DeliveryMessageListBean>>> getDMessagePage(
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("handleProcess") int handleProcess
    );

    /**
     * The three int parameters are always sent, while jobTypeId and filterIds are dropped when
     * null.
     */
    @GET("/swy/app/job/listEs")
    Observable<BaseBean<BaseListBean<HotJobTypeListBean>>> listEs(
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("okDeliver") int okDeliver,
            @Query("jobTypeId") String jobTypeId,
            @Query("filterIds") String filterIds
    );

    /*****************C端接口开始*****************/

    @GET("/swy/app/userDeliverProcess/getListPage")
    Observable<BaseBean<BaseListBean<DeliveryHisListBean>>> getListPageHis(
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("deliverId") String id
    );

    /**
     * Only note is a form field, so the free-text note travels in the body and everything else,
     * including onlineLink and the eleven address fields, in the query string. mode is an int and
     * so always sent; the result is a BaseBean holding a string.
     */
    @FormUrlEncoded
    @POST("/swy/adm/companyInterview/addRecord")
    Observable<BaseBean<String>> addRecordInterview(
            @Query("appUserId") String appUserId,
            @Query("jobId") String jobId,
            @Query("name") String name,
            @Query("phone") String phone,
            @Query("mode") int mode,
            @Query("onlineLink") String onlineLink,
            @Query("codeArea") String codeArea,
            @Query("codeCity") String codeCity,
            @Query("codeProvince") String codeProvince,
            @Query("detailedAddress") String detailedAddress,
            @Query("doorplate") String doorplate,
            @Query("locationCodes") String locationCodes,
            @Query("locationName") String locationName,
            @Query("nameArea") String nameArea,
            @Query("nameCity") String nameCity,
            @Query("nameProvince") String nameProvince,
            @Query("position") String position,
            @Query("meetTime") String meetTime,
            @Field("note") String note,
            @Query("resumeId") String resumeId
    );

    /**
     * editRecordInterview, editRecordInterview1 and updateRecordInterview all post to
     * companyInterview/update. This variant has no address parameters, so its URL carries none of
     * those keys at all.
     */
    @FormUrlEncoded
    @POST("/swy/adm/companyInterview/update")
    Observable<BaseBean<String>> editRecordInterview(
            @Query("id") String id,
            @Query("name") String name,
            @Query("phone") String phone,
            @Query("jobId") String jobId,
            @Query("meetTime") String meetTime,
            @Query("mode") int mode,
            @Field("note") String note,
            @Query("onlineLink") String onlineLink
    );

    /**
     * Same as editRecordInterview plus the eleven address fields also used by addRecordInterview,
     * but without appUserId or resumeId.
     */
    @FormUrlEncoded
    @POST("/swy/adm/companyInterview/update")
    Observable<BaseBean<String>> editRecordInterview1(
            @Query("id") String id,
            @Query("name") String name,
            @Query("phone") String phone,
            @Query("jobId") String jobId,
            @Query("meetTime") String meetTime,
            @Query("mode") int mode,
            @Field("note") String note,
            @Query("onlineLink") String onlineLink,
            @Query("codeArea") String codeArea,
            @Query("codeCity") String codeCity,
            @Query("codeProvince") String codeProvince,
            @Query("detailedAddress") String detailedAddress,
            @Query("doorplate") String doorplate,
            @Query("locationCodes") String locationCodes,
            @Query("locationName") String locationName,
            @Query("nameArea") String nameArea,
            @Query("nameCity") String nameCity,
            @Query("nameProvince") String nameProvince,
            @Query("position") String position
    );

    /**
     * Takes the full addRecordInterview list in the same order, preceded by id, so it can resend
     * every field of a record at once.
     */
    @FormUrlEncoded
    @POST("/swy/adm/companyInterview/update")
    Observable<BaseBean<String>> updateRecordInterview(
            @Query("id") String id,
            @Query("appUserId") String appUserId,
            @Query("jobId") String jobId,
            @Query("name") String name,
            @Query("phone") String phone,
            @Query("mode") int mode,
            @Query("onlineLink") String onlineLink,
            @Query("codeArea") String codeArea,
            @Query("codeCity") String codeCity,
            @Query("codeProvince") String codeProvince,
            @Query("detailedAddress") String detailedAddress,
            @Query("doorplate") String doorplate,
            @Query("locationCodes") String locationCodes,
            @Query("locationName") String locationName,
            @Query("nameArea") String nameArea,
            @Query("nameCity") String nameCity,
            @Query("nameProvince") String nameProvince,
            @Query("position") String position,
            @Query("meetTime") String meetTime,
            @Field("note") String note,
            @Query("resumeId") String resumeId
    );

    /**
     * Returns one interview by id as an InterviewDetailBean that is not wrapped in BaseBean,
     * unlike most routes in this group.
     */
    @GET("/swy/adm/companyInterview/getCompanyInterview")
    Observable<InterviewDetailBean> getCompanyInterview(
            @Query("id") String id
    );

    /**
     * Paging here uses strings rather than the ints of the BaseBean list routes; the date text
     * format is chosen by the caller.
     */
    @GET("/swy/adm/companyInterview/pageRecord")
    Observable<CalendarListData> pageRecord(
            @Query("date") String date,
            @Query("limit") String limit,
            @Query("page") String page
    );

    /**
     * month is passed as plain text and the answer comes back as a CalanderBean.
     */
    @GET("/swy/adm/companyInterview/getInterviewCal")
    Observable<CalanderBean> getInterviewCal(
            @Query("month") String month
    );

    /**
     * Wrapped in BaseBean like the other newer routes and looked up by one string id.
     */
    @GET("/swy/adm/companyInterview/getInterviewMessage")
    Observable<BaseBean<InterviewPostSuccessBean>> getInterviewMessage(
            @Query("id") String id
    );

    /**
     * Returns a plain List inside BaseBean rather than a paged BaseListBean, so there are no limit
     * or page parameters.
     */
    @GET("/swy/adm/companyInterview/getInterviewTime")
    Observable<BaseBean<List<InterviewTimeListBean>>> getInterviewTime(
            @Query("date") String date
    );


    /**
     * getUserCMessagePack, getUserCMessageCollection and getUserCMessageInteractive share one
     * signature and item type but hit three different route prefixes, so callers pick the list by
     * choosing the method.
     */
    @GET("/swy/adm/companyUserPack/getUserCMessage")
    Observable<BaseBean<BaseListBean<InterviewListBean>>> getUserCMessagePack(
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("jobId") String jobId
    );

    /**
     * Same shape as getUserCMessagePack, on the userJobPack route.
     */
    @GET("/swy/adm/userJobPack/getUserCMessage")
    Observable<BaseBean<BaseListBean<InterviewListBean>>> getUserCMessageCollection(
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("jobId") String jobId
    );

    /**
     * Takes an appUserId and returns a string in BaseBean; userCGetPhoneX is the app-side variant
     * keyed by jobId instead.
     */
    @POST("/swy/adm/userPhoneCommunication/userBGetPhoneX")
    Observable<BaseBean<String>> userBGetPhoneX(@Query("appUserId") String appUserId);

    /**
     * Keyed by jobId, whereas userBGetPhoneX is keyed by appUserId; both return a string in
     * BaseBean.
     */
    @POST("/swy/app/userPhoneCommunication/userCGetPhoneX")
    Observable<BaseBean<String>> userCGetPhoneX(@Query("jobId") String jobId);

    /**
     * Third variant of the getUserCMessage list, on the userBInteractive route.
     */
    @GET("/swy/adm/userBInteractive/getUserCMessage")
    Observable<BaseBean<BaseListBean<InterviewListBean>>> getUserCMessageInteractive(
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("jobId") String jobId
    );

    /**
     * Takes no parameters and returns a RespResumeBean, a different type from getMyResume's
     * ResumeBean.
     */
    @GET("/swy/app/userResume/getWeResume")
    Observable<RespResumeBean> getWeResume();

    /**
     * getListPageNew1 and getListPageNew share this route and differ only in the fourth key:
     * notSuitable here, isRead there. Passing null for it drops the key, which makes the two
     * requests identical.
     */
    @GET("/swy/adm/userResumeSnapshot/getListPageNew")
    Observable<BaseBean<BaseListBean<InterviewListBean>>> getListPageNew1(
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("jobId") String jobId,
            @Query("notSuitable") String notSuitable
    );

    /**
     * The isRead variant of the getListPageNew route.
     */
    @GET("/swy/adm/userResumeSnapshot/getListPageNew")
    Observable<BaseBean<BaseListBean<InterviewListBean>>> getListPageNew(
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("jobId") String jobId,
            @Query("isRead") String isRead
    );

    /**
     * Names the user through appUserId, unlike getMyResume and getWeResume, which send no user id.
     */
    @GET("/swy/app/userResume/getDetailResume")
    Observable<MineResumeBean> getDetailResume(@Query("appUserId") String appUserId);

    /**
     * type is an int and always sent, while either string id is omitted when null.
     */
    @POST("/swy/adm/userJobDeliver/updateProcess")
    Observable<RespBaseInfo> updateProcess(@Query("appUserId") String appUserId,
                                                                  @Query("jobId") String jobId,
                                                                  @Query("type") int type);


    /**
     * Sends one string id and returns a string inside BaseBean.
     */
    @POST("/swy/app/userJobDeliver/urgedB")
    Observable<BaseBean<String>> urgedB(@Query("id") String id);

    /**
     * Has a leading slash, so it resolves to /access_token at the host root of this Retrofit
     * instance's base URL. It returns Call<String>, so the caller executes it directly and the
     * body must be convertible to String by the configured converter.
     */
    @GET("/access_token")
    public Call<String> getWechatToken(@Query("appid") String appid,
                                       @Query("secret") String secret,
                                       @Query("code") String code,
                                       @Query("grant_type") String grant_type);

    /**
     * Uses GET even though it is keyed by two ids, with both carried in the query string.
     */
    @GET("/swy/adm/userJobPack/readResume")
    Observable<RespBaseInfo> readResume(@Query("appUserId") String appUserId, @Query("jobId") String jobId);

    /*****************c端接口结束*****************/


    /*****************管理员接口开始*****************/

    /**
     * 获取公司管理员信息
     */
    @POST("/swy/adm/userBInfo/getAdminUserMessage")
    Observable<AdminUserBean> getAdminUserMessage();

    /**
     * Paging parameters are strings here; companyId selects whose members are listed.
     */
    @POST("/swy/app/userBInfo/getSchoolMember")
    Observable<RespMemberBean> getSchoolMember(@Query("companyId") String companyId,
                                               @Query("limit") String limit,
                                               @Query("page") String page);

    /**
     * Returns only RespBaseInfo, so any detail of the address must be read out of that generic
     * type.
     */
    @GET("/swy/adm/place/getPlace")
    Observable<RespBaseInfo> getPostAddressDetail(@Query("id") String id);

    /**
     * Creates an address from the same eleven fields the interview routes use, plus a type string.
     */
    @POST("/swy/adm/place/add")
    Observable<RespBaseInfo> addPostAddress(
            @Query("codeArea") String codeArea,
            @Query("codeCity") String codeCity,
            @Query("codeProvince") String codeProvince,
            @Query("detailedAddress") String detailedAddress,
            @Query("doorplate") String doorplate,
            @Query("locationCodes") String locationCodes,
            @Query("locationName") String locationName,
            @Query("nameArea") String nameArea,
            @Query("nameCity") String nameCity,
            @Query("nameProvince") String nameProvince,
            @Query("position") String position,
            @Query("type") String type
    );

    /**
     * Same fields as addPostAddress with a leading id, and answers with a PostAddressUpdateBean
     * instead of RespBaseInfo.
     */
    @POST("/swy/adm/place/update")
    Observable<PostAddressUpdateBean> updatePostAddress(
            @Query("id") String id,
            @Query("codeArea") String codeArea,
            @Query("codeCity") String codeCity,
            @Query("codeProvince") String codeProvince,
            @Query("detailedAddress") String detailedAddress,
            @Query("doorplate") String doorplate,
            @Query("locationCodes") String locationCodes,
            @Query("locationName") String locationName,
            @Query("nameArea") String nameArea,
            @Query("nameCity") String nameCity,
            @Query("nameProvince") String nameProvince,
            @Query("position") String position,
            @Query("type") String type
    );

    /**
     * Deletes by id and returns a dedicated RespDelAddressBean instead of the generic result.
     */
    @POST("/swy/adm/place/delJobPlaceId")
    Observable<RespDelAddressBean> delPostAddress(@Query("id") String id);

    /**
     * Takes the same code and isShowUnlimited parameters as dictionariesMap but uses a different
     * route and response type.
     */
    @GET("/swy/app/dictionaries/list")
    Observable<RespBaseStateBean> dictionariesList(@Query("code") String code,
                                                   @Query("isShowUnlimited") String isShowUnlimited);

    /**
     * 查询学校编码  更多行业key:aDutyType
     */
    @GET("/swy/app/dictionaries/map")
    Observable<DictionariesBean> dictionariesMap(@Query("code") String code,
                                                 @Query("isShowUnlimited") String isShowUnlimited);


    /**
     * 上传公司流动相册
     */
    @POST("/swy/adm/company/updatePhoto")
    Observable<RespBaseInfo> updateCompany(
            @Query("id") String id,
            @Query("photos") String photos
    );

    /**
     * 上传公司背景图
     */
    @POST("/swy/adm/company/update3")
    Observable<RespBaseInfo> updateCompanyLogo(
            @Query("id") String id,
            @Query("logo") String logo
    );

    @FormUrlEncoded
    @POST("/swy/adm/company/update3")
    Observable<RespBaseInfo> updateCompany3(
            @Query("id") String id,
            @Field("profile") String profile
    );

    /**
     * 更新公司福利
     */
    @POST("/swy/adm/company/updateWelfare")
    Observable<RespBaseInfo> updateCompanyWelfareIds(
            @Query("id") String id,
            @Query("welfareIds") String welfareIds
    );

    /**
     * Takes no parameters and returns a single InterviewUserBean inside BaseBean.
     */
    @GET("/swy/adm/contact/defaultContactByOperate")
    Observable<BaseBean<InterviewUserBean>> defaultContactByOperate();

    /**
     * type is an int and always sent; the result is a string inside BaseBean.
     */
    @POST("/swy/adm/contact/add")
    Observable<BaseBean<String>> addContact(
            @Query("name") String name,
            @Query("phone") String phone,
            @Query("type") int type
    );

    /**
     * Same fields as addContact plus id, but answers with RespBaseInfo rather than BaseBean.
     */
    @POST("/swy/adm/contact/update")
    Observable<RespBaseInfo> updateContact(
            @Query("name") String name,
            @Query("phone") String phone,
            @Query("id") String id,
            @Query("type") int type
    );

    /**
     * Removes one contact by its string id.
     */
    @POST("/swy/adm/contact/delContact")
    Observable<RespBaseInfo> delContact(
            @Query("id") String id
    );

    /**
     * Returns the contacts as a plain List inside BaseBean, with no paging parameters.
     */
    @GET("/swy/adm/contact/selectContact")
    Observable<BaseBean<List<InterviewUserBean>>> selectContact();

    /**
     * Takes no parameters and returns a RespToBMainBean.
     */
    @GET("/swy/adm/userMessage/getUserMessage")
    Observable<RespToBMainBean> getUserMessage();

    /*****************管理员接口结束*****************/

}
