/*
 * Request body for PostFixreaderLogMulti: the caller fills it through the setters, then Gson
 * serializes it under the annotated keys. There are no getters, so the object is only ever read
 * through serialization. A setter never called leaves its field null, and Gson by default leaves
 * null fields out of the JSON.
 */
package com.dalrezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of PostFixreaderLogMulti: the scanned tags with the device, sector, site and direction.
 */
public class SendDta {

    @SerializedName("data")
    @Expose
    private List<EditModel> data = null;
    @SerializedName("deviceno")
    @Expose
    private String deviceno;
    @SerializedName("secid")
    @Expose
    private String secid;
    @SerializedName("siteid")
    @Expose
    private String siteid;
    @SerializedName("direction")
    @Expose
    private String direction;

    public void setData(List<EditModel> data) {
        this.data = data;
    }

    public void setDeviceno(String deviceno) {
        this.deviceno = deviceno;
    }

    public void setSecid(String secid) {
        this.secid = secid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
