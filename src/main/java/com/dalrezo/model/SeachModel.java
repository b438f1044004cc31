/*
 * Gson maps the Search_Unipack reply onto this class, which holds two independent result lists
 * from one search: data holds the unipacks whose code matched and corte holds the cutting orders
 * whose code matched. Either list can be null while the other has entries, so each must be checked
 * on its own. All values are Strings and the class has getters only.
 */
package com.dalrezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of Search_Unipack: the unipacks whose code matches (data) and the cutting orders whose
 * corte matches (corte).
 */
public class SeachModel {

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * The "= null" initializers add nothing: a missing or null key leaves the list null in either
     * case, never empty.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("corte")
    @Expose
    private List<Corte> corte = null;

    public String getMsg() {
        return msg;
    }

    public List<Datum> getData() {
        return data;
    }

    public List<Corte> getCorte() {
        return corte;
    }

    /**
     * A unipack hit: its printed code, the RFID tag id it is read by, and the server's remarks and
     * status text.
     */
    public static class Datum {

        @SerializedName("unipack_code")
        @Expose
        private String unipackCode;
        @SerializedName("tag_id")
        @Expose
        private String tagId;
        @SerializedName("remarks")
        @Expose
        private String remarks;
        @SerializedName("status")
        @Expose
        private String status;

        public String getUnipackCode() {
            return unipackCode;
        }

        public String getTagId() {
            return tagId;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * A cutting-order hit that names its unipack through both unipackId and tagId, so a caller can
     * reach the unipack without a second search.
     */
    public static class Corte {

        @SerializedName("unipack_id")
        @Expose
        private String unipackId;
        @SerializedName("tag_id")
        @Expose
        private String tagId;
        @SerializedName("remarks")
        @Expose
        private String remarks;
        @SerializedName("cpo")
        @Expose
        private String cpo;
        @SerializedName("corte")
        @Expose
        private String corte;
        @SerializedName("tipo")
        @Expose
        private String tipo;
        @SerializedName("status")
        @Expose
        private String status;

        public String getUnipackId() {
            return unipackId;
        }

        public String getTagId() {
            return tagId;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getCpo() {
            return cpo;
        }

        public String getCorte() {
            return corte;
        }

        public String getTipo() {
            return tipo;
        }

        public String getStatus() {
            return status;
        }
    }
}
