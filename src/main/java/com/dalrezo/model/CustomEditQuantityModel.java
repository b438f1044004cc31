package com.dalrezo.model;

import java.util.List;

/**
 * The cutting lists of the selected orders together with the id of the order being edited.
 */
public class CustomEditQuantityModel {

    List<List<CuttingOrderModel.Cutting>> quantity;
    String id;

    public CustomEditQuantityModel(List<List<CuttingOrderModel.Cutting>> quantity, String id) {
        this.quantity = quantity;
        this.id = id;
    }
}
