package com.dalrezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetUnipack: msg ("Found" for a known unipack tag) and the unipack's code.
 */
public class UnipackModel {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("unipack_code")
        @Expose
        private String unipackCode;

        public String getUnipackCode() {
            return unipackCode;
        }
    }
}
