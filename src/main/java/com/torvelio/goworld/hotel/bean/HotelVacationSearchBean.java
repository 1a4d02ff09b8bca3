package com.torvelio.goworld.hotel.bean;

import com.torvelio.base.baserx.ErrorMessag;

import java.io.Serializable;
import java.util.List;

/**
 * One search page (mem) plus the filter menu: column titles, price rows and type rows.
 */
public class HotelVacationSearchBean extends ErrorMessag implements Serializable {
    private List<HotelVacationSearchMemBean> mem;
    private String[] title;
    private String[] price;
    private List<HotelTypeBean> type;

    public List<HotelVacationSearchMemBean> getMem() {
        return mem;
    }

    public String[] getTitle() {
        return title;
    }

    public String[] getPrice() {
        return price;
    }

    public List<HotelTypeBean> getType() {
        return type;
    }
}
