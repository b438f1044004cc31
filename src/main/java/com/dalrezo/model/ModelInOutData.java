/*
 * Gson maps the InOutTimeUnipack reply onto this class: msg plus a single Log object with the
 * tag's in and out times and where it was read. getLog() returns null when the reply has no "log"
 * key.
 */
package com.dalrezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of InOutTimeUnipack: msg and one log object built from the tag's latest "In" and "Out"
 * records.
 */
public class ModelInOutData {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("log")
    @Expose
    private Log log;

    public String getMsg() {
        return msg;
    }

    public Log getLog() {
        return log;
    }

    /**
     * Holds intime and outtime as the server formats them, plus the deviceno, sector, direction
     * and site of the reading; any key missing from the reply leaves its getter returning null.
     */
    public static class Log {

        @SerializedName("intime")
        @Expose
        private String intime;
        @SerializedName("outtime")
        @Expose
        private String outtime;
        @SerializedName("deviceno")
        @Expose
        private String deviceno;
        @SerializedName("sector")
        @Expose
        private String sector;
        @SerializedName("direction")
        @Expose
        private String direction;
        @SerializedName("site")
        @Expose
        private String site;

        public String getIntime() {
            return intime;
        }

        public String getOuttime() {
            return outtime;
        }

        public String getDeviceno() {
            return deviceno;
        }

        public String getSector() {
            return sector;
        }

        public String getDirection() {
            return direction;
        }

        public String getSite() {
            return site;
        }
    }
}
