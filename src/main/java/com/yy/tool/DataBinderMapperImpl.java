/*
 * Resolves Android data binding for this module's layouts. A layout resource id is mapped to a
 * small index, and that index chooses which generated binding class to build once the view's tag
 * has been checked. A tag string can also be mapped back to a layout id. collectDependencies gives
 * the binding framework the mappers of the base adapter library and five feature modules, so their
 * layouts resolve as well. convertBrIdToString names binding variable ids from a fixed table. All
 * three lookup tables are filled in static initializers and only read after that.
 */
package com.yy.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.databinding.ActivityMainBindingImpl;
import com.yy.tool.databinding.ActivitySettingBindingImpl;
import com.yy.tool.databinding.ActivityTermsBindingImpl;
import com.yy.tool.databinding.BgaAdapterItemDatabindingDummyBindingImpl;
import com.yy.tool.databinding.DialogChangeWatermarkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the binding index used in getDataBinder.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
    // reads 0 as "not a layout of this mapper".
    LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 2);
    LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, 3);
    // This layout is keyed by a literal id, and LayoutTags uses the same literal, so the two
    // entries must change together.
    LAYOUT_ID_LOOKUP.put(2131492928, 4);
    LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_watermark, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> list = new ArrayList<>(6);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.yy.yy_edit_video.DataBinderMapperImpl());
    list.add(new com.yy.yy_image_editor.DataBinderMapperImpl());
    list.add(new com.yy.yy_picture_mosaic.DataBinderMapperImpl());
    list.add(new com.yy.yy_watermark_camera.DataBinderMapperImpl());
    list.add(new com.yy.yy_web_screenshot.DataBinderMapperImpl());
    return list;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not in BrNames, so convertBrIdToString(12) yields
    // null.
    return BrNames.NAMES.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips to the null return so another mapper can handle
    // that layout.
    int bindingIndex = LAYOUT_ID_LOOKUP.get(layoutId);
    if (bindingIndex > 0) {
      // The expected tag is the layout path plus "_0". A missing tag throws RuntimeException, and
      // any other tag throws IllegalArgumentException instead of building a binding on the wrong
      // view tree.
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (bindingIndex == 1) {
        if (!"layout/activity_main_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        return new ActivityMainBindingImpl(component, view);
      }
      if (bindingIndex == 2) {
        if (!"layout/activity_setting_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        return new ActivitySettingBindingImpl(component, view);
      }
      if (bindingIndex == 3) {
        if (!"layout/activity_terms_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
        }
        return new ActivityTermsBindingImpl(component, view);
      }
      if (bindingIndex == 4) {
        if (!"layout/bga_adapter_item_databinding_dummy_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for bga_adapter_item_databinding_dummy is invalid. Received: "
              + tag);
        }
        return new BgaAdapterItemDatabindingDummyBindingImpl(component, view);
      }
      if (bindingIndex == 5) {
        if (!"layout/dialog_change_watermark_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for dialog_change_watermark is invalid. Received: "
              + tag);
        }
        return new DialogChangeWatermarkBindingImpl(component, view);
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same "not found" value that LAYOUT_ID_LOOKUP returns.
    Integer layoutId = LayoutTags.LAYOUT_IDS.get(tag);
    return layoutId != null ? layoutId : 0;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload only validates. For a known layout whose first root view has no tag it throws.
    // In every other case it returns null, including when views is null or empty, so no binding
    // here is built from several root views.
    if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * The inverse of the tag checks in getDataBinder: each key is the exact tag string that method
   * requires, mapped to its layout id.
   */
  public static class LayoutTags {
    public static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>(5);

    static {
      LAYOUT_IDS.put("layout/activity_main_0", R.layout.activity_main);
      LAYOUT_IDS.put("layout/activity_setting_0", R.layout.activity_setting);
      LAYOUT_IDS.put("layout/activity_terms_0", R.layout.activity_terms);
      LAYOUT_IDS.put("layout/bga_adapter_item_databinding_dummy_0", 2131492928);
      LAYOUT_IDS.put("layout/dialog_change_watermark_0", R.layout.dialog_change_watermark);
    }
  }

  /**
   * Ids 0 through 11 map to binding variable names. Id 0 is "_all", and the rest are names such as
   * viewHolder, model and the handler variables, kept exactly as spelled.
   */
  public static class BrNames {
    public static final SparseArray<String> NAMES = new SparseArray<>(13);

    static {
      NAMES.put(0, "_all");
      NAMES.put(1, "viewHolder");
      NAMES.put(2, "itemEventHandler");
      NAMES.put(3, "model");
      NAMES.put(4, "trimHandler");
      NAMES.put(5, "editorHanlder");
      NAMES.put(6, "pictureMosaicHandler");
      NAMES.put(7, "cameraHandler");
      NAMES.put(8, "inputHandler");
      NAMES.put(9, "imageHandler");
      NAMES.put(10, "changeWatermarkHandler");
      NAMES.put(11, "settingHandler");
    }
  }
}
