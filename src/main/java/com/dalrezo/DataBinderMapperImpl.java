/*
 * Turns inflated layout views into typed binding objects for fifteen layouts, and answers the
 * reverse lookups the data binding library asks for. getDataBinder first converts an R.layout id
 * into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP and switches on that number. It
 * then checks that the root view's tag equals the expected "layout/<name>_0" string, and only then
 * constructs the matching binding class. getLayoutId goes the other way, from such a tag string
 * back to the R.layout id, through InnerLayoutIdLookup, while convertBrIdToString reads a
 * one-entry table. Static initializers fill all the tables once, and after that they are only
 * read.
 */
package com.dalrezo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrezo.databinding.ActivityCheckUnipackBindingImpl;
import com.dalrezo.databinding.ActivityCuttingOrderBindingImpl;
import com.dalrezo.databinding.ActivityDessembleBindingImpl;
import com.dalrezo.databinding.ActivityHandleInOutBindingImpl;
import com.dalrezo.databinding.ActivityInputOutput2BindingImpl;
import com.dalrezo.databinding.ActivityListBindingImpl;
import com.dalrezo.databinding.ActivityLocatingBindingImpl;
import com.dalrezo.databinding.ActivityMainBindingImpl;
import com.dalrezo.databinding.ActivitySearchBindingImpl;
import com.dalrezo.databinding.ActivityShipmentBindingImpl;
import com.dalrezo.databinding.ActivitySingleInOutBindingImpl;
import com.dalrezo.databinding.ActivityUnipackBindingImpl;
import com.dalrezo.databinding.LayoutCheckUnipackBindingImpl;
import com.dalrezo.databinding.LayoutDeassembleBindingImpl;
import com.dalrezo.databinding.LayoutOcBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 15 and none is 0, because SparseIntArray.get returns 0 for a
   * missing key and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHECKUNIPACK = 1;

  private static final int LAYOUT_ACTIVITYCUTTINGORDER = 2;

  private static final int LAYOUT_ACTIVITYDESSEMBLE = 3;

  private static final int LAYOUT_ACTIVITYHANDLEINOUT = 4;

  private static final int LAYOUT_ACTIVITYINPUTOUTPUT2 = 5;

  private static final int LAYOUT_ACTIVITYLIST = 6;

  private static final int LAYOUT_ACTIVITYLOCATING = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSHIPMENT = 10;

  private static final int LAYOUT_ACTIVITYSINGLEINOUT = 11;

  private static final int LAYOUT_ACTIVITYUNIPACK = 12;

  private static final int LAYOUT_LAYOUTCHECKUNIPACK = 13;

  private static final int LAYOUT_LAYOUTDEASSEMBLE = 14;

  private static final int LAYOUT_LAYOUTOC = 15;

  /**
   * Keyed by R.layout id and valued by the internal numbers above; the initial capacity of 15 fits
   * the fifteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // A layout added here also needs a constant, a case in getDataBinder's switch and a tag entry
    // in InnerLayoutIdLookup, or one of the lookups will not find it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_unipack, LAYOUT_ACTIVITYCHECKUNIPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cutting_order, LAYOUT_ACTIVITYCUTTINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dessemble, LAYOUT_ACTIVITYDESSEMBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_handle_in_out, LAYOUT_ACTIVITYHANDLEINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_output2, LAYOUT_ACTIVITYINPUTOUTPUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locating, LAYOUT_ACTIVITYLOCATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipment, LAYOUT_ACTIVITYSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_in_out, LAYOUT_ACTIVITYSINGLEINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unipack, LAYOUT_ACTIVITYUNIPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_check_unipack, LAYOUT_LAYOUTCHECKUNIPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_deassemble, LAYOUT_LAYOUTDEASSEMBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_oc, LAYOUT_LAYOUTOC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_list maps to 6 and reaches the LAYOUT_ACTIVITYLIST case,
    // while an id not in the table comes back as 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so every known layout fails the same way when the root
      // view carries no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKUNIPACK: {
          // The tag is compared as an Object, so a non-String tag, or one naming another layout
          // such as "layout/activity_main_0" arriving here, ends in IllegalArgumentException
          // rather than a binding of the wrong type.
          if("layout/activity_check_unipack_0".equals(tag)) {
            return new ActivityCheckUnipackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_unipack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUTTINGORDER: {
          if("layout/activity_cutting_order_0".equals(tag)) {
            return new ActivityCuttingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cutting_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDESSEMBLE: {
          if("layout/activity_dessemble_0".equals(tag)) {
            return new ActivityDessembleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dessemble is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHANDLEINOUT: {
          if("layout/activity_handle_in_out_0".equals(tag)) {
            return new ActivityHandleInOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_handle_in_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTOUTPUT2: {
          if("layout/activity_input_output2_0".equals(tag)) {
            return new ActivityInputOutput2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_output2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATING: {
          if("layout/activity_locating_0".equals(tag)) {
            return new ActivityLocatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_locating is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPMENT: {
          if("layout/activity_shipment_0".equals(tag)) {
            return new ActivityShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLEINOUT: {
          if("layout/activity_single_in_out_0".equals(tag)) {
            return new ActivitySingleInOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_in_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNIPACK: {
          if("layout/activity_unipack_0".equals(tag)) {
            return new ActivityUnipackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unipack is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHECKUNIPACK: {
          if("layout/layout_check_unipack_0".equals(tag)) {
            return new LayoutCheckUnipackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_check_unipack is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDEASSEMBLE: {
          if("layout/layout_deassemble_0".equals(tag)) {
            return new LayoutDeassembleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_deassemble is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOC: {
          if("layout/layout_oc_0".equals(tag)) {
            return new LayoutOcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_oc is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since each of the
    // fifteen cases either returns or throws; null tells the caller this mapper has no binding for
    // that layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws for any known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map; 0 is also the result for any tag not in the
    // table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_search_0" yields R.layout.activity_search, while
    // "layout/activity_search_1" is absent, so get returns null and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry, so only 0 resolves, to "_all", and
    // every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Each call creates a new instance of the base adapters mapper from the androidx data binding
    // library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table the JVM initializes only when the class is first used, here by
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Same holder approach, first loaded by getLayoutId; its keys must equal the tag strings
   * getDataBinder compares against, and its values the R.layout ids used as keys in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each entry pairs a tag string with its layout id, the inverse of the tag check in
      // getDataBinder.
      sKeys.put("layout/activity_check_unipack_0", R.layout.activity_check_unipack);
      sKeys.put("layout/activity_cutting_order_0", R.layout.activity_cutting_order);
      sKeys.put("layout/activity_dessemble_0", R.layout.activity_dessemble);
      sKeys.put("layout/activity_handle_in_out_0", R.layout.activity_handle_in_out);
      sKeys.put("layout/activity_input_output2_0", R.layout.activity_input_output2);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_locating_0", R.layout.activity_locating);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_shipment_0", R.layout.activity_shipment);
      sKeys.put("layout/activity_single_in_out_0", R.layout.activity_single_in_out);
      sKeys.put("layout/activity_unipack_0", R.layout.activity_unipack);
      sKeys.put("layout/layout_check_unipack_0", R.layout.layout_check_unipack);
      sKeys.put("layout/layout_deassemble_0", R.layout.layout_deassemble);
      sKeys.put("layout/layout_oc_0", R.layout.layout_oc);
    }
  }
}
