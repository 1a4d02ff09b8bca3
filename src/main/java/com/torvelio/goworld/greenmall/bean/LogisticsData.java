/*
 * Nested tracking payload inside LogisticsBean.msg. Both fields use @SerializedName, so Gson reads
 * the capitalised keys ShipperCode and Traces.
 */
package com.torvelio.goworld.greenmall.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogisticsData {

    @SerializedName("ShipperCode")
    private String shipperCode;
    /**
     * traces is null, not an empty list, when the Traces key is missing from the JSON.
     */
    @SerializedName("Traces")
    private List<LogisticsListBean> traces;

    public String getShipperCode() {
        return shipperCode;
    }

    public void setShipperCode(String shipperCode) {
        this.shipperCode = shipperCode;
    }

    public List<LogisticsListBean> getTraces() {
        return traces;
    }

    public void setTraces(List<LogisticsListBean> traces) {
        this.traces = traces;
    }
}
