/*
 * Holds a shipment tracking response: the tracking number, the courier company name, and a nested
 * LogisticsData with the carrier code and the trace list.
 */
package com.torvelio.goworld.greenmall.bean;

import com.google.gson.annotations.SerializedName;
import com.torvelio.base.baserx.ErrorMessag;

/**
 * 物流信息bean
 */
public class LogisticsBean extends ErrorMessag {

    /**
     * Gson fills this field from the capitalised JSON key LogisticCode. Renaming the Java field
     * leaves parsing unchanged, but editing the annotation value breaks it.
     */
    @SerializedName("LogisticCode")
    private String logisticCode;
    /**
     * msg is an object here, not text, so a response whose msg is a plain string will not fit this
     * field.
     */
    private LogisticsData msg;
    private String express_name;//物流公司名称

    public LogisticsData getMsg() {
        return msg;
    }

    public void setMsg(LogisticsData msg) {
        this.msg = msg;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }
}
