/*
 * Holds one nested cutting list in a static field; getData returns whatever setData last stored,
 * or null before any call.
 */
package com.dalrezo.adaptor;

import com.dalrezo.model.CuttingOrderModel;

import java.util.List;

public class ShareData
{
    static List<List<CuttingOrderModel.Cutting>> quantity;
    public static void setData(List<List<CuttingOrderModel.Cutting>> quantity) {
        ShareData.quantity = quantity;
    }

    public static List<List<CuttingOrderModel.Cutting>> getData() {
        return quantity;
    }
}
