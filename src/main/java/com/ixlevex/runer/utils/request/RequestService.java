/*
 * Declares the Retrofit endpoints the app calls; each method returns a cold Observable that makes
 * its request only when subscribed. App-server calls come wrapped in ObjResponse, whose type
 * argument is the payload, and their paths are relative to the Retrofit base URL; the WeChat calls
 * give absolute URLs, which Retrofit uses instead of the base, and return bare beans. Query
 * parameters with a null value are left out of the URL.
 */
package com.ixlevex.runer.utils.request;

import com.ixlevex.runer.utils.dao.entity.RecordCacheInfo;
import com.ixlevex.runer.utils.request.bean.Banner;
import com.ixlevex.runer.utils.request.bean.Benefit;
import com.ixlevex.runer.utils.request.bean.Comment;
import com.ixlevex.runer.utils.request.bean.CreateLineInfo;
import com.ixlevex.runer.utils.request.bean.LineDetail;
import com.ixlevex.runer.utils.request.bean.LineInfo;
import com.ixlevex.runer.utils.request.bean.LinePoint;
import com.ixlevex.runer.utils.request.bean.Link;
import com.ixlevex.runer.utils.request.bean.NewRecodeInfo;
import com.ixlevex.runer.utils.request.bean.PageListResponse;
import com.ixlevex.runer.utils.request.bean.RecordInfo;
import com.ixlevex.runer.utils.request.bean.RecordPageListResponse;
import com.ixlevex.runer.utils.request.bean.RunTarget;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.request.bean.UserInfoOption;
import com.ixlevex.runer.utils.request.bean.WechatInfo;
import com.ixlevex.runer.utils.request.bean.WechatToken;
import com.ixlevex.runer.utils.request.req.CreateLineRequestBody;
import com.ixlevex.runer.utils.request.req.LoginRequestBody;
import com.ixlevex.runer.utils.request.req.ModifyPwdRequestBody;
import com.ixlevex.runer.utils.request.req.RegistRequestBody;
import com.ixlevex.runer.utils.request.req.RequestBody;
import com.ixlevex.runer.utils.request.req.ReviewRequestBody;
import com.ixlevex.runer.utils.request.req.UpdateRecordRequestBody;
import com.ixlevex.runer.utils.request.req.UploadPathPointRequestBody;
import com.jalrarix.arequest.base.ObjResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * API of the app server. Pages start at 1. The two WeChat calls go to WeChat's own server.
 */
public interface RequestService {

    /**
     * The payload is a plain list, not a page.
     */
    @GET("api/banners")
    Observable<ObjResponse<List<Banner>>> getBanners();

    @GET("api/user/info")
    Observable<ObjResponse<UserInfo>> getUserInfo(@Query("user_id") String userId);

    /**
     * The whole UserInfo is serialized as the body; an Object payload gives the reply's data no
     * declared shape.
     */
    @POST("api/user/update")
    Observable<ObjResponse<Object>> updateMyInfo(@Body UserInfo info);

    @GET("api/user/options")
    Observable<ObjResponse<UserInfoOption>> getInitData();

    /**
     * Registration answers with a UserInfo, the same payload type as both login calls.
     */
    @POST("api/user/register")
    Observable<ObjResponse<UserInfo>> newRegist(@Body RegistRequestBody body);

    @POST("api/user/password")
    Observable<ObjResponse<Object>> sendNewPwd(@Body ModifyPwdRequestBody body);

    /**
     * sendSms and checkCode share the generic RequestBody type, so only the path tells the server
     * which action is meant.
     */
    @POST("api/sms/send")
    Observable<ObjResponse<Integer>> sendSms(@Body RequestBody body);

    @POST("api/sms/check")
    Observable<ObjResponse<Object>> checkCode(@Body RequestBody body);

    /**
     * Login with an SMS code; data.code "2" means the number has no password yet.
     */
    @POST("api/login/sms")
    Observable<ObjResponse<UserInfo>> login(@Body RequestBody body);

    /**
     * This login overload is chosen at compile time by the body type: a LoginRequestBody posts
     * here, a plain RequestBody to the SMS path.
     */
    @POST("api/login/password")
    Observable<ObjResponse<UserInfo>> login(@Body LoginRequestBody body);

    @GET("api/links")
    Observable<ObjResponse<Link>> getLink();

    /**
     * Both benefit lists send the same query set and differ only in path; a null keyword is left
     * out of the URL.
     */
    @GET("api/benefit/list")
    Observable<ObjResponse<PageListResponse<Benefit>>> getBenefitList(@Query("user_id") String userId, @Query("page") int page,
                                                                     @Query("page_size") int pageSize, @Query("type") int type,
                                                                     @Query("keyword") String keyword);

    @GET("api/benefit/mine")
    Observable<ObjResponse<PageListResponse<Benefit>>> getMyBenefitList(@Query("user_id") String userId, @Query("page") int page,
                                                                       @Query("page_size") int pageSize, @Query("type") int type,
                                                                       @Query("keyword") String keyword);

    @GET("api/benefit/detail")
    Observable<ObjResponse<Benefit>> getBenefitDetail(@Query("id") String benefitId, @Query("user_id") String userId);

    /**
     * Unlike the benefit lists, no user_id is sent.
     */
    @GET("api/benefit/comments")
    Observable<ObjResponse<PageListResponse<Comment>>> getCommentList(@Query("id") String benefitId, @Query("page") int page,
                                                                     @Query("page_size") int pageSize);

    /**
     * Liking and commenting both post a whole Comment; only the path differs.
     */
    @POST("api/benefit/like")
    Observable<ObjResponse<Object>> postLike(@Body Comment comment);

    @POST("api/benefit/comment")
    Observable<ObjResponse<Object>> postComment(@Body Comment comment);

    @POST("api/benefit/publish")
    Observable<ObjResponse<Object>> publishBenefit(@Body Benefit benefit);

    @GET("api/line/list")
    Observable<ObjResponse<PageListResponse<LineInfo>>> getLineList(@Query("line_type") int lineType, @Query("page") int page,
                                                                   @Query("page_size") int pageSize);

    @GET("api/line/detail")
    Observable<ObjResponse<LineDetail>> getLineDetail(@Query("id") String lineId);

    @GET("api/run/target")
    Observable<ObjResponse<RunTarget>> getRunTarget(@Query("user_id") String userId);

    /**
     * The doubles are written as decimal strings in the query, e.g. 30.5 becomes lat=30.5.
     */
    @GET("api/run/points")
    Observable<ObjResponse<List<LinePoint>>> getRandomRunInfo(@Query("user_id") String userId, @Query("lat") double lat,
                                                              @Query("lng") double lng);

    @POST("api/run/create")
    Observable<ObjResponse<CreateLineInfo>> createLine(@Body CreateLineRequestBody body);

    @POST("api/run/update")
    Observable<ObjResponse<Object>> updateRecord(@Body UpdateRecordRequestBody body);

    @POST("api/run/path")
    Observable<ObjResponse<Object>> uploadPathPoint(@Body UploadPathPointRequestBody body);

    /**
     * The cached DAO entity is posted directly as the body.
     */
    @POST("api/run/cache")
    Observable<ObjResponse<Integer>> uploadCacheData(@Body RecordCacheInfo info);

    /**
     * Answers with RecordPageListResponse rather than the PageListResponse used by the other
     * lists.
     */
    @GET("api/record/list")
    Observable<ObjResponse<RecordPageListResponse<RecordInfo>>> newGetRecordList(@Query("user_id") String userId, @Query("page") int page,
                                                                                @Query("page_size") int pageSize);

    @GET("api/record/info")
    Observable<ObjResponse<NewRecodeInfo>> newGetRecordInfo(@Query("id") String recordId);

    /**
     * uploadRecord and uploadPathImg both post a RecordInfo, but only uploadRecord declares a
     * RecordInfo back.
     */
    @POST("api/record/upload")
    Observable<ObjResponse<RecordInfo>> uploadRecord(@Body RecordInfo info);

    @POST("api/record/image")
    Observable<ObjResponse<Object>> uploadPathImg(@Body RecordInfo info);

    @POST("api/review")
    Observable<ObjResponse<Integer>> review(@Body ReviewRequestBody body);

    /**
     * The fixed grant_type stays in the URL and Retrofit appends appid, secret and code after it,
     * so the request carries all four parameters.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token?grant_type=authorization_code")
    Observable<WechatToken> requestWechatToken(@Query("appid") String appid, @Query("secret") String secret, @Query("code") String code);

    /**
     * Takes the access_token and openid from a prior token exchange; the reply is a bare
     * WechatInfo, not an ObjResponse.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WechatInfo> requestWechatUserInfo(@Query("access_token") String accessToken, @Query("openid") String openid);
}
