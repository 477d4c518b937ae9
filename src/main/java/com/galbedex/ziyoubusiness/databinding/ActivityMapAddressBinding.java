/*
 * Exposes the address-picker screen, built on a LinearLayout root, as nine typed view fields.
 * These include an AMap MapView, two RecyclerViews and the search field. The inflate overloads
 * inflate R.layout.activity_map_address, add the root to a parent only on request, and pass it to
 * bind. bind resolves every child ID in sequence before calling the private constructor. The first
 * ID it cannot find ends the lookup with a NullPointerException that names that ID, so a returned
 * binding never has a missing view.
 */
package com.galbedex.ziyoubusiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.galbedex.ziyoubusiness.R;

/**
 * Each public field is final and non-null once bind returns. Callers read the fields directly;
 * there are no getters apart from getRoot.
 */
public final class ActivityMapAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final LinearLayout llPoiInfo;

  @NonNull
  public final LinearLayout llSearchPage;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView recyclerviewPosition;

  @NonNull
  public final RecyclerView recyclerviewTips;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final TextView tvSearchCancel;

  private ActivityMapAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchKey,
      @NonNull LinearLayout llPoiInfo, @NonNull LinearLayout llSearchPage, @NonNull MapView mapview,
      @NonNull RecyclerView recyclerviewPosition, @NonNull RecyclerView recyclerviewTips,
      @NonNull TextView tvAddressCity, @NonNull TextView tvAddressInfo,
      @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.llPoiInfo = llPoiInfo;
    this.llSearchPage = llSearchPage;
    this.mapview = mapview;
    this.recyclerviewPosition = recyclerviewPosition;
    this.recyclerviewTips = recyclerviewTips;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressInfo = tvAddressInfo;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, which bind guarantees through its cast.
    return rootView;
  }

  @NonNull
  public static ActivityMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No container means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the return value. If the inflater attached
    // it, the parent would be returned instead, and binding that view would fail.
    View root = inflater.inflate(R.layout.activity_map_address, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each null lookup into a jump to the shared error path below. id
    // still holds the failing ID at that point. For example, if et_search_key and ll_poi_info are
    // found but ll_search_page is not, the exception names ll_search_page and the map view is
    // never looked up.
    missingId: {
      id = R.id.et_search_key;
      // The lookup returns null for an absent ID. A present view whose type cannot be assigned to
      // the field throws ClassCastException.
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.ll_poi_info;
      LinearLayout llPoiInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPoiInfo == null) {
        break missingId;
      }

      id = R.id.ll_search_page;
      LinearLayout llSearchPage = ViewBindings.findChildViewById(rootView, id);
      if (llSearchPage == null) {
        break missingId;
      }

      id = R.id.mapview;
      // The map view is required like every other child here, so a layout without R.id.mapview
      // cannot be bound at all.
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.recyclerview_position;
      RecyclerView recyclerviewPosition = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPosition == null) {
        break missingId;
      }

      id = R.id.recyclerview_tips;
      RecyclerView recyclerviewTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTips == null) {
        break missingId;
      }

      id = R.id.tv_address_city;
      TextView tvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      TextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // This line runs only when all nine lookups succeed. The root is cast to LinearLayout, and a
      // root of any other type throws ClassCastException.
      return new ActivityMapAddressBinding((LinearLayout) rootView, etSearchKey, llPoiInfo,
          llSearchPage, mapview, recyclerviewPosition, recyclerviewTips, tvAddressCity, tvAddressInfo,
          tvSearchCancel);
    }
    // getResourceName gives the readable name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
