/*
 * Serves as one row model shared by several mall screens: the green mall grid, the exchange
 * centre, the self-purchase application, the current user's delivery address, and order or
 * logistics details. Each screen fills only its own group of fields, and the rest stay null, or 0
 * for the int images. The selection flag is the exception: it is static, so there is one value for
 * the whole class rather than one per row.
 */
package com.torvelio.goworld.greenmall.bean;

/**
 * 绿色商城九宫格
 */
public class GridMallBean {

    //绿色商城
    private int img;
    private String title;

    //兑换中心
    private String integral;
    private String exchange;

    //自购申请
    private String goodsname;//姓名
    private String goodsnumber;//电话
    private String goodsaddress;//收货地址

    //当前用户 收货地址
    private String addmaname;
    private String addmanumber;
    private String addmaaddress;
    /**
     * Because selected is static, a call to setIsSelected through any bean or through the class
     * changes what getIsSelected returns for every bean. A list that needs its own flag for each
     * row cannot keep it here, and the value lasts as long as the class stays loaded.
     */
    private static boolean selected;

    //订单 物流详情
    private int pjimg;
    /**
     * Like img, orderimg and pjimg are ints that default to 0 when a screen does not set them.
     */
    private int orderimg;
    private String ordertitle;
    private String ordercolor;
    private String pjtext;
    /**
     * Spec and unit price are plain Strings; no parsing or checks happen here.
     */
    private String ordernumber;//规格
    private String ordermoney;//单价


    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getGoodsnumber() {
        return goodsnumber;
    }

    public void setGoodsnumber(String goodsnumber) {
        this.goodsnumber = goodsnumber;
    }

    public String getGoodsaddress() {
        return goodsaddress;
    }

    public void setGoodsaddress(String goodsaddress) {
        this.goodsaddress = goodsaddress;
    }

    public String getAddmaname() {
        return addmaname;
    }

    public void setAddmaname(String addmaname) {
        this.addmaname = addmaname;
    }

   /**
    * Reads the single shared flag. It is false until setIsSelected(true) is first called, whatever
    * instance is in hand.
    */
   public static boolean getIsSelected() {
        return selected;
    }

    /**
     * Writes to the class field directly, so the parameter shadowing the field name does not
     * matter here.
     */
    public static void setIsSelected(boolean selected) {
        GridMallBean.selected = selected;
    }

    public String getAddmanumber() {
        return addmanumber;
    }

    public void setAddmanumber(String addmanumber) {
        this.addmanumber = addmanumber;
    }

    public String getAddmaaddress() {
        return addmaaddress;
    }

    public void setAddmaaddress(String addmaaddress) {
        this.addmaaddress = addmaaddress;
    }

    public int getPjimg() {
        return pjimg;
    }

    public void setPjimg(int pjimg) {
        this.pjimg = pjimg;
    }

    public String getPjtext() {
        return pjtext;
    }

    public void setPjtext(String pjtext) {
        this.pjtext = pjtext;
    }

    public int getOrderimg() {
        return orderimg;
    }

    public void setOrderimg(int orderimg) {
        this.orderimg = orderimg;
    }

    public String getOrdertitle() {
        return ordertitle;
    }

    public void setOrdertitle(String ordertitle) {
        this.ordertitle = ordertitle;
    }

    public String getOrdercolor() {
        return ordercolor;
    }

    public void setOrdercolor(String ordercolor) {
        this.ordercolor = ordercolor;
    }

   public String getOrdernumber() {
        return ordernumber;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }

    public String getOrdermoney() {
        return ordermoney;
    }

    public void setOrdermoney(String ordermoney) {
        this.ordermoney = ordermoney;
    }
}
