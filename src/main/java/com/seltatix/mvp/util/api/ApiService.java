/*
 * Retrofit interface for the app's HTTP endpoints. Each path is resolved against the Retrofit
 * instance's base URL, and each method returns an RxJava Observable that sends the request when
 * subscribed. GET methods send their arguments as @Query parameters, and a null argument is left
 * out of the URL. The @FormUrlEncoded POST methods send their @Field values as a form body, while
 * UploadShopInfo sends its bean as the @Body through the configured converter. Most responses are
 * wrapped in BaseResult, but getDetail, GetClubCardTypeDetail and GetClassCardTypeDetail return
 * their bean directly, which is why their presenters cast inside onNext.
 */
package com.seltatix.mvp.util.api;

import android.support.annotation.NonNull;

import com.seltatix.bean.ClassCardTypeDetailBean;
import com.seltatix.bean.ClubCardTypeDetailBean;
import com.seltatix.bean.OrderBookBean;
import com.seltatix.bean.ShopInfiDetailBean;
import com.seltatix.bean.ShopMarkBean;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.bean.ClubCardEntrenceBean;
import com.seltatix.mvp.bean.ClubConfigBean;
import com.seltatix.mvp.bean.DialogShopDetailBean;
import com.seltatix.mvp.bean.GetShopLisrBean;
import com.seltatix.mvp.bean.HealthCardCheckBean;
import com.seltatix.mvp.bean.PoolRecordDetailBean;
import com.seltatix.mvp.bean.PoolRecorderBean;
import com.seltatix.mvp.bean.ResponeUpdateShopBean;
import com.seltatix.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 配置retrofit类
 */
public interface ApiService {


    /**
     * 游泳打卡列表
     */
    @GET("Swim/GetSwimStatusRecord")
    Observable<BaseResult<PoolRecorderBean>> GetSwimStatusRecord(@Query("PageNum") String page, @Query("Shopid") String shopid,
                                                                 @Query("Time") String time, @Query("Time2") String time2);

    /**
     * 打卡历史详情
     */
    @GET("Swim/GetSwimStatusRecordDetail")
    Observable<BaseResult<PoolRecordDetailBean>> GetSwimStatusRecordDetail(@Query("RecordId") String recordId);

    /**
     * 取消打卡
     */
    @GET("Swim/CancelSwimStatusRecord")
    Observable<BaseResult> CancelSwimStatusRecord(@Query("RecordId") String recordId);

    /**
     *健康打卡列表
     */
    @GET("Swim/HealthCheckRecord")
    Observable<BaseResult<HealthCardCheckBean>> HealthCheckRecord(@Query("ShopId")String shopid,@Query("Time")String time,
                                                                  @Query("Time2") String time2,@Query("PageNum") int page);

    /**
     * 注册泳池账号
     */
    @FormUrlEncoded
    @POST("Swim/RegisterShopAccount")
    Observable<BaseResult> RegisterShopAccount(@Field("LoginId") String username,@Field("Password") String pwd,@Field("Password2") String pwd2);

    /**
     * 绑定泳池诚信档案
     */
    @FormUrlEncoded
    @POST("Swim/BindShop")
    Observable<BaseResult> BindShop(@Field("Id") String userId,@Field("Token") String token,@Field("ShopId") String shopId,
                                    @Field("ContactName") String contactName,@Field("ContactNum") String contactNum,
                                    @Field("LicenseUrl") String licenseUrl, @Field("HygieneLicense") String hygieneLicense,
                                     @Field("HighRiskLicense") String highRiskLicense);

    /**
     * 上传并图片并返回url
     */
    @FormUrlEncoded
    @POST("Common/UploadImageToBlob")
    Observable<BaseResult> UploadImageToBlob(@Field("Base64Date") String base64Date,@Field("Type") String type);

    /**
     * 上传每日水质信息
     */
    @FormUrlEncoded
    @POST("Swim/UploadWaterInfo")
    Observable<BaseResult> UploadWaterInfo(@Field("Id") String userId,@Field("Token") String token,@Field("ShopId") String shopId,
                                           @Field("WaterCheckTime") String checktime,@Field("WaterTemperature") String temperature,@Field("WaterPH") String ph,
                                           @Field("FootPoolClRemain") String footPool,@Field("MainPoolClRemain") String mainPool,
                                          @Field("WaterMeterCopyNum") String waterNum,@Field("WaterMeterCopyTime") String waterTime,@Field("Remark") String remark);


    /**
     * 更新当前使用人数
     */
    @FormUrlEncoded
    @POST("Swim/UploadCurrentNum")
    Observable<BaseResult> UploadCurrentNum(@Field("Id") String userId,@Field("Token") String token,@Field("ShopId") String shopId,
                                            @Field("CurrentNum") String nUm);


    /**
     *会籍入口卡片列表
     */
    @GET("FitClass/GetClubCardFromCheckIn")
     Observable<BaseResult<ClubCardEntrenceBean>> GetClubCardFromCheckIn(@Query("Guid") String guid, @Query("Token") String token, @Query("UpdateTime") String updateTime);


    /**
     * Takes no parameters and returns a raw BaseResult, so the payload type is not checked at
     * compile time. IdentifyCodePresenter hands the whole result to its view.
     */
    @GET("FitClass/GetMemberCode")
     Observable<BaseResult> GetMemberCode();


    /**
     * 配置
     */
    @GET("FitClass/GetClubLOTConfigByMember")
      Observable<BaseResult<ClubConfigBean>> getGetClubLOTConfigByMember(@Query("UpdateTime") String updateTime);


    /**
     *订单详情
     * @param Guid
     * @param Token
     * @param ReservationId
     * @return
     */
    @GET("FitClass/GetOrderDetail")
    Observable<OrderBookBean> getDetail(@Query("Guid") String Guid, @Query("Token") String Token, @Query("OrderId") String ReservationId, @Query("Type") String Type);

    /**
     * 取消单节课预约
     * @param Guid
     * @param Token
     * @param OrderId
     * @return
     */
    @FormUrlEncoded
    @POST("FitClass/UpdatePrivateClassMemberOrderByCancel")
      Observable<BaseResult> UpdatePrivateClassMemberOrderByCancel(@Field("Guid") String Guid, @Field("Token") String Token, @Field("OrderId") String OrderId);

    /***
     * 提交用户资料
     */
    @FormUrlEncoded
    @POST("Swim/UpdateUserInfo")
    Observable<BaseResult> UpdateUserInfo(@Field("Id") String id, @Field("Token") String token, @Field("Position") String position,
      @Field("Name") String name,@Field("Phone")String phone);

    /**
     * 获取用户资料
     */
    @GET("Swim/GetUserInfoV2")
    Observable<BaseResult<UserInfoBean.ResultEntity>> GetUserInfo();




    /**
     * 扫描核销之组合课确认核销
     * @param guid
     * @param token
     * @param OrderId
     * @return
     */
    @FormUrlEncoded
    @POST("FitClass/UpdateGroupClassOrderFromSignByMember")
      Observable<BaseResult> UpdateGroupClassOrderFromSignByMember(@Field("Guid") String guid, @Field("Token") String token, @Field("OrderId") String OrderId);


    /**
     * 扫码核销更新会籍预约
     * @param Guid
     * @param Token
     * @param ReservationId
     */
    @FormUrlEncoded
    @POST("FitClass/UpdateClassReservationFromSignByMember")
      Observable<BaseResult> UpdateClassReservationFromSignByMember(@Field("Guid") String Guid, @Field("Token") String Token, @Field("ReservationId") String ReservationId);


    /**
     * 扫码核销更新私教预约，评分
     * @param guid
     * @param token
     * @param ReservationId
     * @param ScoreRemark
     * @param Score
     * @return
     */
    @FormUrlEncoded
    @POST("FitClass/UpdateClassOrderFromScoreByMemberV2")
      Observable<BaseResult> UpdateClassOrderFromScoreByMember(@Field("Guid") String guid, @Field("Token") String token, @Field("ReservationId") String ReservationId,
                                                               @Field("Type") int type, @Field("VerifyDescription") String ScoreRemark, @Field("VerifyScore") int Score);


    /**
     * 寻找身边场馆
     * @param latitude
     * @param longitude
     * @param Distance
     * @return
     */
    @GET("Swim/GetShopByPosition")
    Observable<BaseResult<ArrayList<ShopMarkBean>>> GetShopByPosition(@Query("Latitude") double latitude, @Query("Longitude") double longitude, @Query("Distance") int Distance);

    /**
     * 场馆详情
     * @param ShopId
     * @return
     */
    @GET("Swim/GetShopInfoDetailV2")
    Observable<BaseResult<ShopInfiDetailBean>> GetShopInfoDetail(@Query("ShopId") String ShopId);

    /**
     * 泳池圈地图dialog数据
     * @param ShopId
     * @return
     */
    @GET("Swim/GetShopInfoDetailV3")
    Observable<BaseResult<DialogShopDetailBean>> GetShopInfoDetailV3(@Query("ShopId") String ShopId);


    /**
     *场馆圈子数据
     *
     * @param Para
     * @return
     */
    @GET("Swim/GetShopInfoToBind")
    Observable<BaseResult<List<GetShopLisrBean>>> GetShopInfoToBind(@Query("Para") String Para);

    /**
     * 上传场馆数据
     * @param shopBean
     * @return
     */
    @NonNull
    @POST("Swim/UploadShopInfoV2")
    Observable<BaseResult>  UploadShopInfo(@Body ResponeUpdateShopBean shopBean);


    /**
     * 会籍卡类型详情
     * @param Id
     * @return
     */
    @GET("Common/GetClubCardTypeDetail")
      Observable<ClubCardTypeDetailBean> GetClubCardTypeDetail(@Query("typeid") String Id);

    /**
     * 课程详情
     * @param Id
     * @return
     */
    @GET("Common/GetClassCardTypeDetail")
     Observable<ClassCardTypeDetailBean> GetClassCardTypeDetail(@Query("typeid") String Id);

}
