/*
 * api gets a row's id and unipack id; selectCutting gets parallel lists of ids, colors, cortes and
 * cuttings.
 */
package com.dalrezo.adaptor;

import com.dalrezo.model.CuttingOrderModel;

import java.util.List;

public interface CallbackApi {
    void api(String id, String unipackId);
    void selectCutting(List<String> idList,List<String> colorList,List<String> corteList,List<List<CuttingOrderModel.Cutting>>quantity);
}
