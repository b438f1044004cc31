package com.dalrezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One scanned tag: its EPC and the time it was read, as sent in the data list of SendDta.
 */
public class EditModel {

    @SerializedName("epc")
    @Expose
    private String epc;
    @SerializedName("time")
    @Expose
    private String time;

    public EditModel(String epc, String time) {
        this.epc = epc;
        this.time = time;
    }

    public String getEpc() {
        return epc;
    }

    public String getTime() {
        return time;
    }
}
