/*
 * Holds the parsed JSON reply behind plain getters over fields that Gson fills. The top level has
 * msg and a list of Datum orders, and each Datum nests a list of Cutting size lines. Every server
 * value, including total and quantity, is kept as a String, so callers parse any numbers
 * themselves. Only the selection flag on Datum and the editable quantity on Cutting have setters.
 * Everything else is read-only after parsing.
 */
package com.dalrezo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GetCuttingOrder_New and GetCuttingOrder_ViaPagination: msg and the cutting orders.
 */
public class CuttingOrderModel {

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Null when the reply has no data key, since Gson leaves absent fields at their default.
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
     * One order as received, with a getter for each server field.
     */
    public static class Datum {

        @SerializedName("id")
        @Expose
        private String id;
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
        /**
         * A String, not a number. A value like "12" must be parsed before any arithmetic, and
         * Integer.parseInt throws on an empty or non-numeric value.
         */
        @SerializedName("total")
        @Expose
        private String total;
        @SerializedName("tipo")
        @Expose
        private String tipo;
        @SerializedName("unipack_id")
        @Expose
        private String unipack_id;
        /**
         * This order's size lines. Null if the reply omits the key.
         */
        @SerializedName("cutting")
        @Expose
        private List<Cutting> cutting;

        // The app's own selection flag; the server does not send it.
        private boolean setItemSelected;

        public String getId() {
            return id;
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

        public String getUnipack_id() {
            return unipack_id;
        }

        public List<Cutting> getCutting() {
            return cutting;
        }

        /**
         * Named after the field, hence getSetItemSelected. It is false for every freshly parsed
         * order until the setter runs.
         */
        public boolean getSetItemSelected() {
            return setItemSelected;
        }

        public void setSetItemSelected(boolean setItemSelected) {
            this.setItemSelected = setItemSelected;
        }
    }

    /**
     * One size line of an order: its id, name and the server's quantity, all as strings.
     */
    public static class Cutting {

        @SerializedName("size_id")
        @Expose
        private String size_id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Stays as the server sent it. The user's figure goes in editable_quantity, so both values
         * are kept side by side.
         */
        @SerializedName("quantity")
        @Expose
        private String quantity;

        // The quantity the user assembles; the app's own, the server does not send it.
        private String editable_quantity;

        public String getSize_id() {
            return size_id;
        }

        public String getName() {
            return name;
        }

        public String getQuantity() {
            return quantity;
        }

        /**
         * Null until setEditable_quantity runs, since the reply carries no value for it.
         */
        public String getEditable_quantity() {
            return editable_quantity;
        }

        public void setEditable_quantity(String editable_quantity) {
            this.editable_quantity = editable_quantity;
        }
    }
}
