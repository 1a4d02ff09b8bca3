/*
 * Plain holder for four string values, each read and written through a getter and setter pair with
 * no checks.
 */
package com.torvelio.goworld.customtourism.bean;

public class CustomBean {

    private String ddxxtitle;
    /**
     * The amount is kept as text, so any parsing into a number is up to the caller.
     */
    private String ddxxamount;
    private String listtitle;
    private String fillintitle;


    public String getDdxxtitle() {
        return ddxxtitle;
    }

    public void setDdxxtitle(String ddxxtitle) {
        this.ddxxtitle = ddxxtitle;
    }

    public String getDdxxamount() {
        return ddxxamount;
    }

    public void setDdxxamount(String ddxxamount) {
        this.ddxxamount = ddxxamount;
    }

    public String getListtitle() {
        return listtitle;
    }

    public void setListtitle(String listtitle) {
        this.listtitle = listtitle;
    }

    public String getFillintitle() {
        return fillintitle;
    }

    public void setFillintitle(String fillintitle) {
        this.fillintitle = fillintitle;
    }
}
