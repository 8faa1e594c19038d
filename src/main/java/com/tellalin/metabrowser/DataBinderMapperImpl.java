/*
 * Data-binding mapper that knows one layout and builds its binding class from a root view. A
 * layout resource id is first mapped to a local index. The view's tag is then checked against the
 * expected tag string before the binding is created. The lookup table maps that tag string back to
 * the layout id, and collectDependencies adds the library's base-adapters mapper.
 */
package com.tellalin.metabrowser;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bindings.DefaultBrowserSettingBottombarBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout id to local index; SparseIntArray.get returns 0 for an unknown id, so 0 means the
   * layout is not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(LayoutRes.view_default_browser_setting_bottombar, 1);
  }

  @Override
  public List collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout handled here must carry a tag; a missing tag throws instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  1: {
          // The tag must match exactly; any other tag throws IllegalArgumentException.
          if ("layout/view_default_browser_setting_bottombar_0".equals(tag)) {
            return new DefaultBrowserSettingBottombarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_default_browser_setting_bottombar is invalid. Received: " + tag);
        }
      }
    }
    // Unknown layout ids return null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view variant checks only the first view's tag, and returns null whenever it does
    // not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Every binding resource id maps to null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  public static class InnerLayoutIdLookup {

    public static final HashMap<String, Integer> sKeys = new HashMap<>(1);

    static {
      sKeys.put("layout/view_default_browser_setting_bottombar_0", LayoutRes.view_default_browser_setting_bottombar);
    }
  }
}
