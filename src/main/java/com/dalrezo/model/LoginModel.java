/*
 * Gson fills msg and a nested Data object from the login reply. Since no field has a setter, the
 * app only reads them through getters.
 */
package com.dalrezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of LoginNew: the signed-in user's details in data.
 */
public class LoginModel {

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

        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("mobile_no")
        @Expose
        private String mobileNo;
        @SerializedName("sector_name")
        @Expose
        private String sectorName;
        /**
         * secname and sitenamee read keys of their own, distinct from sector_name and site_name,
         * so each pair gives two independent values.
         */
        @SerializedName("secname")
        @Expose
        private String secname;
        @SerializedName("site_name")
        @Expose
        private String siteName;
        @SerializedName("sitenamee")
        @Expose
        private String sitenamee;
        /**
         * Kept as a String exactly as sent, so any check against it compares text.
         */
        @SerializedName("user_type")
        @Expose
        private String userType;

        public String getUserName() {
            return userName;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getEmail() {
            return email;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getSectorName() {
            return sectorName;
        }

        public String getSecname() {
            return secname;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getSitenamee() {
            return sitenamee;
        }

        public String getUserType() {
            return userType;
        }

    }

}
