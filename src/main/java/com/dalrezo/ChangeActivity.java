/*
 * Keeps cutting-order data in static fields so that any code in the process can set and read it
 * without passing it along: a list of cuttings, a size string and a list of cutting lists. Each
 * setter stores the reference it is given and each getter returns it, so callers share the same
 * list objects; each field is null until set.
 */
package com.dalrezo;

import com.dalrezo.model.CuttingOrderModel;

import java.util.List;

public class ChangeActivity {


    public static List<CuttingOrderModel.Cutting> quantity;
    public static String size;
    public static List<List<CuttingOrderModel.Cutting>> newQuantity;

    public static void setQuantity(List<CuttingOrderModel.Cutting> quantity) {
         ChangeActivity.quantity = quantity;
    }

    public static void setSize(String size) {
        ChangeActivity.size = size;
    }

    public static void setNewQuantity(List<List<CuttingOrderModel.Cutting>> quantity) {
        newQuantity = quantity;
    }

    public static List<List<CuttingOrderModel.Cutting>> getNewQuantity() {
        return newQuantity;
    }
    public static List<CuttingOrderModel.Cutting> getQuantity() {
        return quantity;
    }
    public static String getSize() {
        return size;
    }

}
