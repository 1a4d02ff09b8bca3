/*
 * Declares one Retrofit service interface through which the app sends its network calls, with each
 * call returning an RxJava 1 Observable that wraps a BaseBean around a typed result. Every method
 * posts to the same relative path, so the URL alone never tells the server which operation is
 * wanted. Most methods send a form body with a single field named by REQUEST_DATA_KEY, and the
 * caller's string in that field is what selects the operation. A few methods send multipart bodies
 * instead, to carry an image file alongside other parts. One method sends named form fields and a
 * query parameter.
 */
package com.torvelio.goworld.api;

import com.torvelio.base.baserx.BaseBean;
import com.torvelio.goworld.bean.TwoBean;
import com.torvelio.goworld.community.bean.CommunityBean;
import com.torvelio.goworld.community.bean.CommunityDianZanBean;
import com.torvelio.goworld.community.bean.CommunityReleaseBean;
import com.torvelio.goworld.customtourism.bean.CustomMyNeedsBean;
import com.torvelio.goworld.customtourism.bean.CustomProductDetailsBean;
import com.torvelio.goworld.customtourism.bean.CustomTourismBean;
import com.torvelio.goworld.customtourism.bean.CustomTourismInformationBean;
import com.torvelio.goworld.customtourism.bean.SubmitCustomizedBean;
import com.torvelio.goworld.greenmall.bean.CommdityAddCardBean;
import com.torvelio.goworld.greenmall.bean.CommodityDetailsBean;
import com.torvelio.goworld.greenmall.bean.CommodityListBean;
import com.torvelio.goworld.greenmall.bean.ConfirmOrderBean;
import com.torvelio.goworld.greenmall.bean.DeleteShoppingCartBean;
import com.torvelio.goworld.greenmall.bean.FillReturnLogisticsBean;
import com.torvelio.goworld.greenmall.bean.GreenMallExchangeRecordBean;
import com.torvelio.goworld.greenmall.bean.GreenMallSearchBean;
import com.torvelio.goworld.greenmall.bean.GreenMallSearchListBean;
import com.torvelio.goworld.greenmall.bean.GreenMallSelectReturnGoodsBean;
import com.torvelio.goworld.greenmall.bean.LogisticsBean;
import com.torvelio.goworld.greenmall.bean.MallMainBean;
import com.torvelio.goworld.greenmall.bean.RefundGoodsBean;
import com.torvelio.goworld.greenmall.bean.ShoppingCartBean;
import com.torvelio.goworld.home.bean.AppUpdateBean;
import com.torvelio.goworld.home.bean.ForgotPasswordBean;
import com.torvelio.goworld.home.bean.LoginBean;
import com.torvelio.goworld.home.bean.WelcomePageBean;
import com.torvelio.goworld.hotel.bean.BokkingHotelHomeBean;
import com.torvelio.goworld.hotel.bean.HotelBean;
import com.torvelio.goworld.hotel.bean.HotelDetailBean;
import com.torvelio.goworld.hotel.bean.HotelHouseDetailBean;
import com.torvelio.goworld.hotel.bean.HotelPictureBrowseBean;
import com.torvelio.goworld.hotel.bean.HotelVacationSearchBean;
import com.torvelio.goworld.localfun.bean.LocalFunGroupPurchaseBean;
import com.torvelio.goworld.localfun.bean.LocalFunInterfeceBean;
import com.torvelio.goworld.localfun.bean.LocalFunOrdertoFillinBean;
import com.torvelio.goworld.localfun.bean.LocalFunScreenBean;
import com.torvelio.goworld.localfun.bean.LocalFunScreenDetailBean;
import com.torvelio.goworld.localfun.bean.LocalFunSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchBean;
import com.torvelio.goworld.main.bean.AttractionSearchListBean;
import com.torvelio.goworld.main.bean.AttractionsBean;
import com.torvelio.goworld.main.bean.AttractionsDetaileBean;
import com.torvelio.goworld.main.bean.HomePageSearchBean;
import com.torvelio.goworld.main.bean.HomepageBean;
import com.torvelio.goworld.main.bean.OrderToFillinBean;
import com.torvelio.goworld.main.bean.VerifyCodeBean;
import com.torvelio.goworld.mine.bean.AddAddressBean;
import com.torvelio.goworld.mine.bean.AddressManageBean;
import com.torvelio.goworld.mine.bean.BalanceListBean;
import com.torvelio.goworld.mine.bean.CashWithdrawalBean;
import com.torvelio.goworld.mine.bean.CouponMainBean;
import com.torvelio.goworld.mine.bean.FootprintBean;
import com.torvelio.goworld.mine.bean.FootprintDeleteBean;
import com.torvelio.goworld.mine.bean.HeaderImgBean;
import com.torvelio.goworld.mine.bean.ListOfBean;
import com.torvelio.goworld.mine.bean.MerOrderDeleteBean;
import com.torvelio.goworld.mine.bean.MineAllEvaluationBean;
import com.torvelio.goworld.mine.bean.MineBankcardUnbundlingBean;
import com.torvelio.goworld.mine.bean.MineIntegralRecordBean;
import com.torvelio.goworld.mine.bean.MineMyAddBankCardBean;
import com.torvelio.goworld.mine.bean.MineOrderDetailsBean;
import com.torvelio.goworld.mine.bean.MineOrderListBean;
import com.torvelio.goworld.mine.bean.MineSignInBean;
import com.torvelio.goworld.mine.bean.MyCollectionBean;
import com.torvelio.goworld.mine.bean.MyProfileBean;
import com.torvelio.goworld.mine.bean.MyWalletBean;
import com.torvelio.goworld.mine.bean.RechargeBean;
import com.torvelio.goworld.mine.bean.VouchersBean;
import com.torvelio.goworld.order.bean.EvaluationAllBean;
import com.torvelio.goworld.order.bean.RefundApplicationBean;
import com.torvelio.goworld.service.bean.ServiceBean;
import com.torvelio.goworld.tourism.bean.CustomOrderCommitBean;
import com.torvelio.goworld.tourism.bean.CustomOrderToFillInBean;
import com.torvelio.goworld.tourism.bean.RefundOrderBean;
import com.torvelio.goworld.tourism.bean.TourismBean;
import com.torvelio.goworld.tourism.bean.TourismColumnBean;
import com.torvelio.goworld.tourism.bean.TourismOrderDetailsBean;
import com.torvelio.goworld.tourism.bean.TourismOrderPaymentBean;
import com.torvelio.goworld.tourism.bean.TourismOrderToFillInBean;
import com.torvelio.goworld.tourism.bean.TourismProductDetailBean;
import com.torvelio.goworld.tourism.bean.TourismSearchBean;
import com.torvelio.goworld.tourism.bean.TourismSearchListBean;
import com.torvelio.goworld.tourism.bean.TourismSelectCalenderBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit turns each method into an HTTP call when the interface is passed to a Retrofit
 * instance's create method. Because the methods return rx.Observable, that Retrofit instance needs
 * an RxJava 1 call adapter factory, or creating a method's call fails. The Observable is cold: no
 * request goes out until something subscribes, and each new subscription sends the request again.
 * Many methods share the same form shape and differ only in the bean that the response body is
 * turned into. A maintainer must therefore pair the right requestData string with the method whose
 * result type fits the reply.
 */
public interface GoWorldApi {

    String REQUEST_PATH = "app.php?m=App&c=api&a=processing";
    String REQUEST_DATA_KEY = "requestData";
    /**
     * The host root declared next to the path constant. Interface fields are implicitly public,
     * static and final, so other code can read it as GoWorldApi.BASE_URL. Retrofit resolves
     * REQUEST_PATH against whatever base URL its builder was given. That base must end in a slash:
     * without it, Retrofit's relative resolution would drop the base's last path segment, and the
     * builder rejects such a base outright when the base has a path.
     */
    String BASE_URL = "https://api.travel.example/";

    /**
     * 欢迎页面
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<WelcomePageBean>> fetchWelcomePage(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 验证码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<VerifyCodeBean>> fetchVerifyCode(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 使用验证码登录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<LoginBean>> loginByCode(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 找回密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<ForgotPasswordBean>> requestPasswordReset(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 找回登录密码
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<ForgotPasswordBean>> resetPassword(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 查看我的订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<List<MineOrderListBean>>> fetchMineOrderList(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 订单详情页
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<MineOrderDetailsBean>> fetchMineOrderDetails(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 我的评价列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<List<MineAllEvaluationBean>>> fetchMineAllEvaluateList(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 我要评价
     *
     * @param params
     * @return
     */
    @Multipart
    @POST(REQUEST_PATH)
    Observable<BaseBean<EvaluationAllBean>> fetchMineEvaluate(@Part MultipartBody.Part filePart, @Part("imgs") String fileName, @PartMap Map<String, RequestBody> params);


    /**
     * 导入图片
     *
     * @param params
     * @return
     */
    @Multipart
    @POST(REQUEST_PATH)
    Observable<BaseBean<EvaluationAllBean>> fetchMineEvaluateImg(@Part MultipartBody.Part filePart, @Part("imgs") String fileName, @PartMap Map<String, RequestBody> params);


    /**
     * 退款申请
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<RefundApplicationBean>> fetchMineRefundApplication(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 删除订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<MerOrderDeleteBean>> fetchMineDeleteOption(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 添加地址
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<AddAddressBean>> fetchMineAddAddress(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 省市区三级联动
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<ListOfBean>> fetchMineAddList(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 保存地址
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<AddAddressBean>> fetchMineSaveAddress(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 地址管理
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<AddressManageBean>> fetchMineAddressManage(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 修改地址
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<AddressManageBean>> fetchMineUpdateAddress(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 足迹
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<List<FootprintBean>>> fetchMineFootprint(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 删除足迹
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<FootprintDeleteBean>> fetchMineDeleteFootprint(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 我的资料
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<MyProfileBean>> fetchMineMyProfiled(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 上传头像
     *
     * @param params
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<HeaderImgBean>> fetchHeaderImg(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * Has the same form shape, path and HeaderImgBean result as fetchHeaderImg just above it.
     * Retrofit sends both calls identically, so the server can only tell them apart by the
     * requestData string the caller builds. Swapping the two methods at a call site changes
     * nothing on the wire. Putting the wrong operation into the string is not caught by the type
     * system either, since both responses are turned into the same bean type.
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<HeaderImgBean>> fetchHeaderImgUpdate(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 昵称，邮箱修改
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<LoginBean>> fetchTextValue(
            @Field(REQUEST_DATA_KEY) String info
    );


    /**
     * 刷新
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<LoginBean>> fetchRefreshLogin(
            @Field(REQUEST_DATA_KEY) String info
    );


    /**
     * 签到
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<MineSignInBean>> fetchMineSignIn(
            @Field(REQUEST_DATA_KEY) String info
    );

    /**
     * 获取签到状态
     *
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<MineSignInBean>> fetchMineSignInStatus(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 积分
     *
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<MineIntegralRecordBean>> fetchMineIntegralRecords(
            @Field(REQUEST_DATA_KEY) String userId
    );


    /**
     * 定制游获取定制千行类型
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<CustomTourismInformationBean>> fetchCustomTourismInt(
            @Field(REQUEST_DATA_KEY) String info
    );


    /**
     * 获取定制产品详情
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<CustomProductDetailsBean>> fetchCustomProductDetails(
            @Field(REQUEST_DATA_KEY) String info
    );

    /**
     * 我的定制
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<List<CustomMyNeedsBean>>> fetchCustomMyNeeds(
            @Field(REQUEST_DATA_KEY) String info
    );

    /**
     * 获取定制游提交表单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<SubmitCustomizedBean>> fetchSubmitCustomized(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 获取联系我们文本
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<CustomTourismBean>> fetchCustomTourismContactUsText(
            @Field(REQUEST_DATA_KEY) String info
    );

    /**
     * 赞列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<CommunityDianZanBean>> fetchCommunityDianZan(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 社区列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<CommunityBean>> fetchCommunity(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 社区发布接口
     *
     * @param params
     * @return
     */
    @Multipart
    @POST(REQUEST_PATH)
    Observable<BaseBean<CommunityReleaseBean>> fetchCommunityRelease(@Part MultipartBody.Part filePart, @Part("imgs") String fileName, @PartMap Map<String, RequestBody> params);

    /**
     * 社区子菜单列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<List<TwoBean>>> fetchCommunitySubmenus(
            @Field("cate_id") String cate_id,
            @Field("page") int page,
            @Query("size") int size);


    /**
     * 登录
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<LoginBean>> fetchLogin(
            @Field(REQUEST_DATA_KEY) String info
    );


    /**
     * 上传头像
     *
     * @param multipartBody
     * @return
     */
    @POST(REQUEST_PATH)
    Observable<BaseBean<HeaderImgBean>> fetchAvatar(@Body MultipartBody multipartBody);


    /**
     * 密码登录
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<LoginBean>> fetchPasswordLogin(
            @Field(REQUEST_DATA_KEY) String info
    );

    /*商城*/

    /**
     * 获取商城首页首页
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<MallMainBean>> fetchMallHomepage(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 根据首页分类获取商品类别列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<CommodityListBean>> fetchCommodityList(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 获取兑换历史
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<GreenMallExchangeRecordBean>> fetchExchangeRecord(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 获取服务中心文本
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<ServiceBean>> fetchService(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 交易成功购物车加入文本
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<String>> fetchAdded(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 商城查询接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<GreenMallSearchBean>> fetchGreenMallSearch(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 商城查询详情接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<GreenMallSearchListBean>> fetchGreenMallSearchList(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 获取商城确认订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<ConfirmOrderBean>> fetchGreenMallConfirmOrder(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 获取商城我的优惠券
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<List<CouponMainBean>>> fetchGreenMallCouponList(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 获取购物车数量
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<ShoppingCartBean>> fetchGreenMallShoppingCart(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 加入购物车
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<CommdityAddCardBean>> fetchGreenMallCommdityAddCart(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 商城删除购物车商品
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<DeleteShoppingCartBean>> fetchGreenMallDeleteShoppingCart(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 商城查询页面详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<CommodityDetailsBean>> fetchGreenMallCommodityDetails(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 商城加入购物车
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<CommdityAddCardBean>> fetchGreenMallAddCommdityDetails(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 退换货申请列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<RefundGoodsBean>> fetchGreenMallRefundGoods(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 申请退换货选择退货商品
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<GreenMallSelectReturnGoodsBean>> fetchGreenMallSelectReturnGoods(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 填写退货物流信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<FillReturnLogisticsBean>> fetchGreenMallFillReturnLogistics(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 查看物流
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<LogisticsBean>> fetchGreenMallLogistics(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 团购待支付
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<LocalFunGroupPurchaseBean>> fetchLocalFunGrouPurchase(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 本地玩乐确认订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<LocalFunOrdertoFillinBean>> fetchLocalFunOrderToFillIn(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 本地玩乐详情页
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<LocalFunScreenDetailBean>> fetchLocalFunScreenDetail(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 本地玩乐列表页
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<LocalFunInterfeceBean>> fetchLocalFunScreenInterfece(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 验证
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<String>> fetchMessage(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 酒店详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<HotelHouseDetailBean>> fetchHotelHouse(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 酒店特产詳情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<AttractionsBean>> fetchAttractions(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 名胜古迹
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<AttractionsDetaileBean>> fetchAttractionsDetaile(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 退款单
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<RefundOrderBean>> fetchRefundOrder(
            @Field(REQUEST_DATA_KEY) String info
    );


    /**
     * 我的代金券
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<VouchersBean>> fetchMineVouchersCard(
            @Field(REQUEST_DATA_KEY) String info
    );

    /**
     * 提现记录
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<CashWithdrawalBean>> fetchMineCashWithdrawal(
            @Field(REQUEST_DATA_KEY) String info
    );


    /**
     * 余额记录
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<List<BalanceListBean>>> fetchMineBalanceList(
            @Field(REQUEST_DATA_KEY) String info
    );


    /**
     * 通过请求接口我的钱包
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<MyWalletBean>> fetchMineMyPurse(
            @Field(REQUEST_DATA_KEY) String info
    );

    /**
     * 请求银行卡接口
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<MineMyAddBankCardBean>> fetchMineAddBankCard(
            @Field(REQUEST_DATA_KEY) String info
    );

    /**
     * 删除银行卡
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<MineBankcardUnbundlingBean>> fetchMineBankCardUnbundling(
            @Field(REQUEST_DATA_KEY) String info
    );


    /**
     * 充值接口
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<RechargeBean>> fetchMineRecharge(
            @Field(REQUEST_DATA_KEY) String info
    );

    /**
     * 我的核心业绩
     *
     * @param info
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<List<MyCollectionBean>>> fetchMineMyCollection(
            @Field(REQUEST_DATA_KEY) String info
    );


    /*首页*/

    /**
     * 获取版本更新信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<AppUpdateBean>> fetchAppUpdateInfo(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 首页
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<HomepageBean>> fetchHomepage(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 首页查询
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<HomePageSearchBean>> fetchHomepageSearch(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 首页订单确认
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<OrderToFillinBean>> fetchOrderToFillin(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 除门票以外其他待支付订单
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<TourismOrderPaymentBean>> fetchTourismOrderToFillin(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 驴行首页搜索接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<AttractionSearchBean>> fetchAttractionSearch(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 搜索查询列表页
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<AttractionSearchListBean>> fetchAttractionSearchList(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 景点门票的订单填写页
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<TourismOrderToFillInBean>> fetchAttractionsBackageTicketPay(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * Sends one requestData form field and turns the reply into a TourismSelectCalenderBean inside
     * BaseBean. Like its neighbours, it differs from them on the wire only by the string content,
     * since path and field name are shared. If the server answers with a body shaped for another
     * bean, the converter fills only the fields whose names match. So a mismatched request string
     * can surface as missing values rather than as an error.
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<TourismSelectCalenderBean>> fetchTourismSelectCalender(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 除门票的订单填写页
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<TourismOrderToFillInBean>> fetchTourismOrderFillIn(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 快速搜索
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<TourismSearchBean>> fetchTourismSearch(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * Uses the same single-field form request as the methods around it, and its reply is turned
     * into a CustomOrderToFillInBean. That is a different result type from
     * fetchTourismOrderFillIn, although both are built from a requestData string posted to the
     * same path. Which operation the server performs depends only on that string, so the caller
     * must build one that matches this bean. Subscribing twice to the returned Observable sends
     * the request twice.
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<CustomOrderToFillInBean>> fetchTourismCustomOrderToFillin(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 验证
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<String>> fetchTourismCustomVerification(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 驴行定制游描述文本接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<CustomOrderCommitBean>> fetchTourismCustomOrderText(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 请求酒店
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<HotelBean>> fetchHotel(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 酒店查询
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<HotelVacationSearchBean>> fetchHotelVacationSearch(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 酒店详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<HotelDetailBean>> fetchHotelDetailBean(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 酒店查询
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<BokkingHotelHomeBean>> fetchBokkingHotelHome(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 酒店图片浏览
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<HotelPictureBrowseBean>> fetchHotelPictureBrowse(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 本地玩乐搜索接口
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<LocalFunSearchBean>> fetchLocalSearch(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 除门票以外的其他页面详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<LocalFunScreenBean>> fetchTourismScreen(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 搜索查询列表页
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<TourismSearchListBean>> fetchTourismSearchList(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 驴行栏目
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<TourismColumnBean>> fetchTourismColumn(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 驴行产品详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<TourismProductDetailBean>> fetchTourismProductDetail(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 订单填写请求文本
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<TourismOrderDetailsBean>> fetchTourismOrderToFilleBean(
            @Field(REQUEST_DATA_KEY) String params
    );


    /**
     * 更新极光渠道
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<String>> fetchJiguangInt(
            @Field(REQUEST_DATA_KEY) String params
    );

    /**
     * 锦囊详情
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(REQUEST_PATH)
    Observable<BaseBean<TourismBean>> fetchTravelInstructionsBean(
            @Field(REQUEST_DATA_KEY) String params
    );

}
