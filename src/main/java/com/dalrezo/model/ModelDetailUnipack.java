/*
 * Gson maps the GetAssUnipackLatest reply onto this class: a msg word, then a list of Datum, one
 * per cutting order in the unipack's open session, each with its own list of Cutting rows, one per
 * size. Every value arrives and stays a String, quantities and totals included, and nothing
 * converts them here. The class has only getters: Gson fills the fields by reflection and callers
 * read them afterwards. In this document the test reads a session back by walking getData() and
 * then each order's getCutting().
 */
package com.dalrezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of GetAssUnipackLatest: the open session of a unipack, one Datum per cutting order in it.
 */
public class ModelDetailUnipack {

    /**
     * The server's status word; the check in this document only looks for "Found" quoted anywhere
     * in the raw reply text.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Stays null when the reply has no "data" key, so callers get null rather than an empty list
     * for an empty session.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getMsg() {
        return msg;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * One cutting order inside the session, tied to it by session_id and to the unipack by
     * unipack_id; corte is the order code the screens show, e.g. "C1001".
     */
    public static class Datum {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("session_id")
        @Expose
        private String session_id;
        @SerializedName("unipack_id")
        @Expose
        private String unipack_id;
        @SerializedName("corte")
        @Expose
        private String corte;
        @SerializedName("cpo")
        @Expose
        private String cpo;
        @SerializedName("proceso")
        @Expose
        private String proceso;
        @SerializedName("lugar")
        @Expose
        private String lugar;
        @SerializedName("color")
        @Expose
        private String color;
        @SerializedName("estilo")
        @Expose
        private String estilo;
        @SerializedName("total")
        @Expose
        private String total;
        @SerializedName("tipo")
        @Expose
        private String tipo;
        @SerializedName("truckno")
        @Expose
        private String truckno;
        @SerializedName("assemble_date_time")
        @Expose
        private String assemble_date_time;
        /**
         * Per-size allocations of this order; the test joins each corte with name plus
         * allocatedQty to get strings like "C1001 S4 M20 L15".
         */
        @SerializedName("cutting")
        @Expose
        private List<Cutting> cutting;

        public String getId() {
            return id;
        }

        public String getSession_id() {
            return session_id;
        }

        public String getUnipack_id() {
            return unipack_id;
        }

        public String getCorte() {
            return corte;
        }

        public String getCpo() {
            return cpo;
        }

        public String getProceso() {
            return proceso;
        }

        public String getLugar() {
            return lugar;
        }

        public String getColor() {
            return color;
        }

        public String getEstilo() {
            return estilo;
        }

        public String getTotal() {
            return total;
        }

        public String getTipo() {
            return tipo;
        }

        public String getTruckno() {
            return truckno;
        }

        public String getAssemble_date_time() {
            return assemble_date_time;
        }

        public List<Cutting> getCutting() {
            return cutting;
        }
    }

    /**
     * One size of an order: name such as "S" and allocatedQty such as "4", both kept as text
     * exactly as the server sent them.
     */
    public static class Cutting {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("allocated_qty")
        @Expose
        private String allocatedQty;

        public String getName() {
            return name;
        }

        public String getAllocatedQty() {
            return allocatedQty;
        }
    }
}
