/*
 * Connects the map position-selection screen, which has a LinearLayout root, to typed references
 * for its five required views. These include the AMap MapView, an autocomplete search field and a
 * refresh layout that wraps a RecyclerView. Either inflate overload inflates
 * R.layout.activity_map, optionally adds the root to a parent, and calls bind. bind resolves each
 * child by ID and fails on the first one it cannot find, throwing a NullPointerException with that
 * ID's resource name.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.galbedex.common.view.MultipleLayout;
import com.galbedex.ziyoubusiness.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView etSearchAddress;

  @NonNull
  public final MapView mapSelectPosition;

  @NonNull
  public final MultipleLayout multipleLayout;

  @NonNull
  public final RecyclerView recyclerViewPosition;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMapBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView etSearchAddress, @NonNull MapView mapSelectPosition,
      @NonNull MultipleLayout multipleLayout, @NonNull RecyclerView recyclerViewPosition,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.etSearchAddress = etSearchAddress;
    this.mapSelectPosition = mapSelectPosition;
    this.multipleLayout = multipleLayout;
    this.recyclerViewPosition = recyclerViewPosition;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the root is what gets bound. A non-null parent is used only
    // to build layout params.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out carrying the ID just tried. For example, if et_search_address and
    // map_select_position are found but multipleLayout is not, the exception names multipleLayout
    // and the last two IDs are never checked.
    missingId: {
      id = R.id.et_search_address;
      // The result is typed by the variable it is assigned to, so a view of another type under
      // this ID throws ClassCastException, while an absent ID gives null.
      AutoCompleteTextView etSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAddress == null) {
        break missingId;
      }

      id = R.id.map_select_position;
      MapView mapSelectPosition = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectPosition == null) {
        break missingId;
      }

      id = R.id.multipleLayout;
      MultipleLayout multipleLayout = ViewBindings.findChildViewById(rootView, id);
      if (multipleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView_position;
      RecyclerView recyclerViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPosition == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This line is reached only after all five views are found. The cast then requires the root
      // to be a LinearLayout.
      return new ActivityMapBinding((LinearLayout) rootView, etSearchAddress, mapSelectPosition,
          multipleLayout, recyclerViewPosition, smartRefreshLayout);
    }
    // The missing ID is converted to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
