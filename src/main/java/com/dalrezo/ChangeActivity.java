package com.dalrezo;

import com.dalrezo.model.CuttingOrderModel;

import java.util.List;

/**
 * Static holder for cutting quantities and size. Values are shared process-wide, stay until
 * overwritten, and are null before they are first set.
 */
public class ChangeActivity {


    public static List<CuttingOrderModel.Cutting> quantiity;
    public static String size;
    public static List<List<CuttingOrderModel.Cutting>> newquantiity;

    public static void qunatity(List<CuttingOrderModel.Cutting> qunatity) {
         quantiity= qunatity;
    }

    public static void size(String toString) {
        size = toString;
    }

    public static void newqunatity(List<List<CuttingOrderModel.Cutting>> qunatity) {
        newquantiity= qunatity;
    }

    public static List<List<CuttingOrderModel.Cutting>> newgetqunatity() {
        return newquantiity;
    }
    public static List<CuttingOrderModel.Cutting> getqunatity() {
        return quantiity;
    }
    public static String getsize() {
        return size;
    }

}
