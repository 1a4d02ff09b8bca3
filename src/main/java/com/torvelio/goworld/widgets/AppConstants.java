/*
 * Collects app-wide constants in one class: string keys grouped by feature, codeNNNNN strings, two
 * int result codes, a few small int values, category strings and image URL prefixes built from
 * baseUrl. There are no methods and no mutable state, because every field is public static final.
 * Each String field is set from literals, or from baseUrl plus a literal, so each is a
 * compile-time constant that Java copies into the classes that read it. A changed value therefore
 * only takes effect in those callers once they are recompiled.
 */
package com.torvelio.goworld.widgets;

/**
 * Used only through its static fields; the class has the default public constructor but no
 * instance state, so creating an instance gains nothing.
 */
public class AppConstants {
    //定位的纬度
    public static final String locationLatitude = "LOCATION_LATITUDE";
    //详细地址
    public static final String locationDetailedAddress = "location_detailed_address";
    //充值提现
    public static final String rechargeWithdraw="chongzhi_tixian";
    //充值
    public static final String recharge="chongzhi";
    //提现
    public static final String withdraw="tixian";
    //微信提现
    public static final String wechatWithdraw="weixintixian";
    //支付宝提现
    public static final String alipayWithdraw="zfbtixian";
    //出游日期选择
    public static final String travelDate="chuyoudate";
    //热门
    public static final String tourismMuch="tourismmuch";
    //圈子
    public static final String tourismCircle="tourismcircle";
    //达人
    public static final String tourismExpert="tourismdaren";
    //驴啪
    public static final String tourismLvpa="tourismlvpa";
    //最新最热
    public static final String homeNewHot="homenewhot";
    //最新
    public static final String homeNew="homenew";
    //最热
    public static final String homeHot="homehot";
    //时间
    public static final String timerDate="timer_date";
    //订单类型
    public static final String orderType="order_type";
    //退款申请Id
    public static final String refundApplicationId="refund_application_id";
    //退款申请其他订单费用
    public static final String refundApplicationOtherPrice="refund_application_other_price";
    //退款申请总价
    public static final String refundApplicationTotalPrice="refund_application_total_price";
    //退款申请金额
    public static final String refundApplicationAmountPrice="refund_application_amount_price";
    //退款申请订单号
    public static final String refundApplicationOrderSn="refund_application_order_sn";
    //退款申请成功或失败返回
    public static final String returnSucFail="return_suc_fail";
    //成功
    public static final String success="suc";
    //失败
    public static final String failure="fail";
    //商品id
    public static final String commodityId="commidey_id";
    //首页搜索text
    public static final String homeSearchText="home_serach_text";
    //添加地址
    public static final String addAddress="add_address";
    /**
     * Plain int constants whose values match the number in their names (6, 8 and 9); being ints
     * they compare with ==, while the String keys here should be compared with equals.
     */
    public static final int modeSix=6;
    public static final int modeEight=8;
    public static final int modeNine=9;
    //景点详情传值统一名称
    //景区id
    public static final String attractionDetailCatid="attractiondetail_catid";
    //景区标题
    public static final String attractionDetailTitle="attractiondetail_title";
    //景区轮播图
    public static final String attractionDetailImg="attractiondetail_img";
    //景区VR地址
    public static final String attractionDetailVrUrl="attractiondetail_vrurl";
    /**
     * Key in the attraction-detail group; like its neighbours its value is the attractiondetail_
     * prefix plus a suffix, which keeps keys in this group apart from those of other groups.
     */
    public static final String attractionDetailRyxz="attractiondetail_ryxz";
    //景区价格
    public static final String attractionDetailPrice="attractiondetail_price";
    //住宿详情传值统一名称
    //酒店cid
    public static final String hotelDetailCatid="hoteldetail_catid";
    //酒店属性id
    public static final String hotelDetailAttrId="hoteldetail_attrid";
    //酒店title
    public static final String hotelDetailTitle="hoteldetail_title";
    //酒店属性名称
    public static final String hotelDetailAttrName="hoteldetail_attr_name";
    //酒店开始时间
    public static final String hotelDetailStartTimer="hoteldetail_starttimer";
    /**
     * Key in the hotel-detail group, following the hoteldetail_ prefix pattern; its value must
     * stay different from the other hoteldetail_ keys, or lookups by the two names would reach the
     * same entry.
     */
    public static final String hotelDetailHaveFinish="hoteldetail_havefinish";
    //酒店结束时间
    public static final String hotelDetailEndTimer="hoteldetail_endtimer";
    //酒店入住天数
    public static final String hotelDetailDays="hoteldetail_days";
    //酒店详细说明
    public static final String hotelDetailDesc="hoteldetail_desc";
    //酒店信息
    public static final String hotelDetailInfo="hoteldetail_info";
    //酒店住宿类型
    public static final String hotelDetailAttrType="hoteldetail_attrtype";
    //酒店住宿类型(多个)
    public static final String hotelDetailAttrTypes="hoteldetail_attrtypes";
    //酒店价格
    public static final String hotelDetailPrice="hoteldetail_price";
    //酒店类型
    public static final String hotelDetailType="hoteldetail_type";
    //假日房或者节日房的标题
    public static final String hotelVacationTitle="hotel_vacation_title";
    //旅游商品详情CatId
    public static final String tourismProductDetailCatid="tourism_productdetail_catid";
    //商品条目id
    public static final String commodityItemId="commidey_item_id";
    //商品标题
    public static final String commodityTitle="commidey_title";
    //商品轮播图
    public static final String commodityImg="commidey_img";
    //登录id
    public static final String loginId="loginiid";
    //选择优惠券position
    public static final String updateCouponSelectPosition="update_coupon_select_position";
    //优惠券
    public static final String updateCoupon="update_coupon";
    //优惠券id
    public static final String updateCouponId="update_coupon_id";
    //优惠券金额
    public static final String updateCouponAmount="update_coupon_amount";
    //我的账户昵称传值
    public static final String myProfileNickname="myprofile_nickname";
    //修改的昵称传值
    public static final String myProfileChangeNickname="myprofile_changenickname";
    //老家省份
    public static final String myProfileLocalProvince="myprofile_localsheng";
    //老家县或区
    public static final String myProfileLocalCounty="myprofile_localcounty";
    //修改的老家省份
    public static final String myProfileChangeLocalProvince="myprofile_changelocalsheng";
    //老家城市
    public static final String myProfileLocalCity="myprofile_localshi";
    //修改的老家城市
    public static final String myProfileChangeLocalCity="myprofile_changelocalshi";
    //老家详细地址
    public static final String myProfileLocalAddress="myprofile_localaddress";
    //修改的老家详细地址
    public static final String myProfileChangeLocalAddress="myprofile_changelocaladdress";
    //性别(男)
    public static final String myProfileSexBoy="myprofile_sexboy";
    //性别(女)
    public static final String myProfileSexGirl="myprofile_sexgirl";
    //银行卡账户
    public static final String bankCardAccounts="bank_card_accounts";
    //apk下载通知键值
    public static final String notificationUpdateApk="notification_update_apk";
    //地址管理界面状态监听
    public static final String manageAddressEmpty="managen_address_kong";
    /**
     * Differs from manageAddressEmpty only by that key's _kong suffix, so the two remain separate
     * keys; editing one value to match the other would merge them.
     */
    public static final String manageAddress="managen_address";
    //编辑地址界面状态监听传递到地址管理界面
    public static final String editorAddressStatusChange="editor_address_statuschange";
    //编辑地址传值
    public static final String editorAddress="editor_address";
    //删除地址存储数值
    public static final String deleteAddress="delete_address";
    //账户管理昵称
    public static final String nickname="nick";
    //自定义出游价格传递钱
    public static final String customTourismPrice="custom_tourism_price";
    /********************提示信息******************/
    public static final String code10000 = "10000";
    /**
     * Each codeNNNNN field holds its own number as a String, e.g. code10001 is "10001", so a
     * numeric code must be turned into text, or compared with equals, before it can match one of
     * these; this class does not say what any code means.
     */
    public static final String code10001 = "10001";
    public static final String code10002 = "10002";
    public static final String code10003 = "10003";
    public static final String code10004 = "10004";
    public static final String code10005 = "10005";
    public static final String code10006 = "10006";
    public static final String code10007 = "10007";
    public static final String code10008 = "10008";
    public static final String code10009 = "10009";
    public static final String code10010 = "10010";
    public static final String code10011 = "10011";
    public static final String code10012 = "10012";
    public static final String code10013 = "10013";
    public static final String code10014 = "10014";
    public static final String code10015 = "10015";
    public static final String code10016 = "10016";
    /**
     * Declared out of numeric order, between code10016 and code10019, and the numbers are not
     * consecutive, so look codes up by name rather than by position in this list.
     */
    public static final String code10048 = "10048";
    public static final String code10019 = "10019";
    public static final String code10023 = "10023";
    public static final String code10024 = "10024";
    public static final String code10025 = "10025";
    public static final String code10026 = "10026";
    public static final String code10027 = "10027";
    public static final String code10028 = "10028";
    //旅游订单CatId
    public static final String tourismOrderCatid = "tourism_order_catid";
    //收费标准
    public static final String priceExplain="price_explain";
    /**
     * Key in the tourism group, sharing the tourism_ prefix of the surrounding tourism keys.
     */
    public static final String tourismLjyd="tourism_ljyd";
    //名额
    public static final String tourismQuota="tourism_quota";
    //备注
    public static final String tourismOther="tourism_other";
    //出游价
    public static final String tourismPrice="tourism_price";
    //儿童价
    public static final String tourismChildPrice="tourism_chiled_price";
    //成人价
    public static final String tourismAdultPrice="tourism_man_price";
    //出游时间
    public static final String tourismDate="tourism_date";
    //出游详情title
    public static final String tourismTitle="tourism_title";
    //出游详情timer
    public static final String tourismTimer="tourism_timer";
    //出游详情图片
    public static final String tourismImg="tourism_img";
    //出游商品数量
    public static final String tourismGoodsNum="tourism_goods_num";
    //首页轮播图
    public static final String homepageShuffle="homepage_shuff";
    /**
     *绿骑士礼包兑换传值名称整理
     */
    //积分
    public static final String greenmallIntegral="greenmall_integral";
    //绿骑士id
    public static final String greenmallId="greenmall_id";
    //绿骑士name
    public static final String greenmallName="greenmall_name";
    //绿骑士ids
    public static final String greenmallIds="greenmall_ids";
    //绿骑士price
    public static final String greenmallPrice="greenmall_price";
    //绿骑士卡片catid
    public static final String greenmallCardCatid="greenmall_cardcatid";
    //绿骑士卡片类型
    public static final String greenmallCardType="greenmall_cardtype";
    //绿骑士订单数据
    public static final String greenmallOrderBeans="greenmall_order_beans";

    /**
     * 本地玩传值名称统一整理
     */
    //本地玩Id
    public static final String localFunMainId="localfun_main_id";
    //本地玩详情标题
    public static final String localFunMainTitle="localfun_main_title";
    //本地玩地址
    public static final String localFunMainAddress="localfun_main_address";
    /**
     * 秀出行传值名称统一整理
     */
    //自定义出游传值id
    public static final String customTourismId="custom_tourism_id";
    //传头像的地址过去
    public static final String headerUrl="header_url";
    /**
     * A second run of codeNNNNN strings under the same number-as-text rule; the order is again not
     * numeric, e.g. code10068 comes before code10067, so search the whole class before adding a
     * code, because Java rejects a field name declared twice.
     */
    public static final String code10057 = "10057";
    public static final String code10058 = "10058";
    public static final String code10060= "10060";
    /**
     * code10017 sits in this later run although its number falls inside the range of the first
     * block.
     */
    public static final String code10017= "10017";
    public static final String code10061= "10061";
    public static final String code10062= "10062";
    public static final String code10063= "10063";
    public static final String code10064= "10064";
    public static final String code10065= "10065";
    public static final String code10066= "10066";
    public static final String code10068= "10068";
    public static final String code10067= "10067";
    public static final String code10069= "10069";
    public static final String code10070= "10070";
    public static final String code10071= "10071";
    public static final String code10072= "10072";
    public static final String code10073= "10073";
    public static final String code10074= "10074";
    public static final String code10075= "10075";
    public static final String code10076= "10076";
    public static final String code10077= "10077";
    public static final String code10078= "10078";
    public static final String code10079= "10079";
    public static final String code10080= "10080";
    public static final String code10081= "10081";
    public static final String code10082= "10082";
    public static final String code10022= "10022";
    public static final String code10029= "10029";
    public static final String code10030= "10030";
    public static final String code10032= "10032";
    public static final String code10033= "10033";
    public static final String code10034= "10034";
    public static final String code10035= "10035";
    public static final String code10036= "10036";
    public static final String code10037= "10037";
    public static final String code10038= "10038";
    public static final String code10040= "10040";
    public static final String code10039= "10039";
    public static final String code10042= "10042";
    public static final String code10044= "10044";
    public static final String code10043= "10043";
    public static final String code10045= "10045";
    public static final String code10046= "10046";
    public static final String code10047= "10047";
    public static final String code10050= "10050";
    public static final String code10056= "10056";
    public static final String code10049= "10049";
    public static final String code10051= "10051";
    public static final String code10052= "10052";
    public static final String code10053= "10053";
    public static final String code10054= "10054";
    public static final String code10055= "10055";

    /**
     * openid
     */
    public static final String openId = "openid";
    /**
     * A third run of code strings beginning with 10116; all three runs share one namespace, so a
     * new field name must not repeat any code field above.
     */
    public static final String code10116 = "10116";
    public static final String code10113 = "10113";
    public static final String code10114 = "10114";
    public static final String code10117 = "10117";
    public static final String code10118 = "10118";
    public static final String code10083 = "10083";
    public static final String code10084 = "10084";
    public static final String code10086 = "10086";
    public static final String code10088 = "10088";
    public static final String code10089 = "10089";
    public static final String code10090 = "10090";
    public static final String code10091 = "10091";
    public static final String code10092 = "10092";
    public static final String code10093 = "10093";
    public static final String code10094 = "10094";
    public static final String code10097 = "10097";
    public static final String code10095 = "10095";
    public static final String code10096 = "10096";
    public static final String code10100 = "10100";
    public static final String code10101 = "10101";
    public static final String code10102 = "10102";
    public static final String code10103 = "10103";
    public static final String code10104 = "10104";
    public static final String code10105 = "10105";
    public static final String code10108 = "10108";
    public static final String code10106 = "10106";
    public static final String code10107 = "10107";
    public static final String code10109 = "10109";
    public static final String code10111 = "10111";
    public static final String code10112 = "10112";
    public static final String code10115 = "10115";
    /**
     *统一键盘输入事件监听
     */
    public final static String keyType = "key_type";
    /*************************************************************************************************/
    //request result code
    public final static int resultCode201 = 201;
    /**
     * Unlike the String codeNNNNN fields, this and resultCode201 are ints holding 300 and 201, so
     * they compare directly with an int status using ==.
     */
    public final static int resultCode300 = 300;
    /************************ URL ************************/

    /**
     * 图片的baseUrl
     */
    public final static String baseUrl = "http://server.example";


    /**
     * advert 的图片url
     */
    public final static String advertImageUrl = baseUrl + "/data/attachment/advert/";
    /**
     * Each prefix is baseUrl joined to a path that ends in a slash, so a file name is appended
     * directly: itemImageUrl + "x.jpg" gives baseUrl followed by "/data/attachment/item/x.jpg".
     * Changing baseUrl moves every prefix at once.
     */
    public final static String itemImageUrl = baseUrl + "/data/attachment/item/";
    public final static String articleCateImageUrl = baseUrl + "/data/attachment/article_cate/";
    public final static String commentImageUrl = baseUrl + "/data/attachment/comment/";
    public final static String storeImageUrl = baseUrl + "/data/attachment/store/";
    /**
     * Builds the same string as advertImageUrl, so the two are equal; they are separate fields, so
     * a later edit to one does not change the other.
     */
    public final static String advertImageUrlSecond = baseUrl + "/data/attachment/advert/" ;
    /**
     * Equal to articleCateImageUrl, because it is built from the same baseUrl and path.
     */
    public final static String articleCateImageUrlSecond =  baseUrl + "/data/attachment/article_cate/";
    public final static String articleImageUrl = baseUrl + "/data/attachment/article/"; //文章 的图片url
    public final static String itemCateImageUrl = baseUrl + "/data/attachment/item_cate/"; //商品分类 的图片url
    /**
     * Uses the imgs folder rather than a per-type folder, but follows the same baseUrl-plus-slash
     * pattern as the other prefixes.
     */
    public final static String imagesUrl = baseUrl + "/data/attachment/imgs/"; //图片url
    public final static String avatarUrl = baseUrl + "/data/attachment/avatar/"; //头像图片的图片url


    /**
     * Category strings whose values are the lower-case tail of each field name, e.g.
     * categoryJiudian holds "jiudian"; unlike the other keys they carry no prefix.
     */
    public static final String categoryIshlash = "ishlash";
    public static final String categoryJiudian = "jiudian";
    public static final String categoryJingdian = "jingdian";
    public static final String categoryDujiawu = "dujiawu";
    public static final String categoryXitongxiaoxi = "xitongxiaoxi";

    //GPS 定位用的城市
    public final static String locationCity = "location_city";
    //GPS 定位用的lontitude
    public final static String locationLongitude = "location_lontitude";


}
