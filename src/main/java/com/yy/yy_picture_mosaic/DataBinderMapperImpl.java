/*
 * Maps the activity_picture_mosaic layout to its data binding class for the data binding runtime.
 * getDataBinder looks the layout id up in layoutIdMap, requires the root view to carry a tag and
 * builds the binding only when that tag matches the expected string. getLayoutId does the reverse
 * lookup from tag to layout id, and convertBrIdToString names binding variable ids.
 * collectDependencies adds the base adapters mapper so its bindings are found too.
 */
package com.yy.yy_picture_mosaic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_picture_mosaic.databinding.ActivityPictureMosaicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local code for the layout; it must be nonzero because SparseIntArray returns 0 for missing
   * keys.
   */
  private static final int LAYOUT_ACTIVITYPICTUREMOSAIC = 1;

  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(R.layout.activity_picture_mosaic, LAYOUT_ACTIVITYPICTUREMOSAIC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids yield 0 here and fall through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPICTUREMOSAIC: {
          // Only this exact tag builds the binding; any other tag throws.
          if ("layout/activity_picture_mosaic_0".equals(tag)) {
            return new ActivityPictureMosaicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_mosaic is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-root views it checks the first view's tag on known layouts but builds no binding,
    // so it returns null or throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Tags not in the table map to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table yield null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids to the variable names used in layouts.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewHolder");
      sKeys.put(2, "itemEventHandler");
      sKeys.put(3, "model");
      sKeys.put(4, "pictureMosaicHandler");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Layout tag to layout resource id, the inverse of what getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_picture_mosaic_0", R.layout.activity_picture_mosaic);
    }
  }
}
