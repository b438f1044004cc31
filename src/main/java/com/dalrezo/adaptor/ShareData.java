package com.dalrezo.adaptor;

import com.dalrezo.model.CuttingOrderModel;

import java.util.List;

/**
 * Static holder for the nested cutting lists. It keeps the reference passed in and returns null
 * until setData is called.
 */
public class ShareData
{
    static List<List<CuttingOrderModel.Cutting>> quantiity;
    public static void setData(List<List<CuttingOrderModel.Cutting>> quantity) {
        quantiity = quantity;
    }

    public static List<List<CuttingOrderModel.Cutting>> getData() {
        return quantiity;
    }
}
