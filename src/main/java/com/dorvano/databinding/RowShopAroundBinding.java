/*
 * Binds the row_shop_around layout: a LinearLayout root holding a RecyclerView and two plain
 * Views. bind finds the three children by id in order, recycler first, and builds the binding only
 * when all exist. Otherwise it throws a NullPointerException naming the first missing id. The
 * binding holds only final references into the inflated tree.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowShopAroundBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so bind's cast fails if the layout's root is any other class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView snapRecyclerView;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final View belowShadowView;

  public RowShopAroundBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView snapRecyclerView, @NonNull View aboveShadowView,
      @NonNull View belowShadowView) {
    this.rootView = rootView;
    this.snapRecyclerView = snapRecyclerView;
    this.aboveShadowView = aboveShadowView;
    this.belowShadowView = belowShadowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the row root; parent, if given, only
    // supplies layout params until the optional addView below.
    View root = inflater.inflate(R.layout.row_shop_around, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopAroundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The recycler is checked first, so with every view absent its id is the one reported.
      id = R.id.rowcarousel_snapRecyclerView;
      RecyclerView snapRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (snapRecyclerView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_aboveShadowView;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_belowShadowView;
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      // This cast comes after the three lookups, so a root of another type throws
      // ClassCastException, not the missing-view message.
      return new RowShopAroundBinding((LinearLayout) rootView, snapRecyclerView, aboveShadowView,
          belowShadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name from getResourceName, for example the
    // rowsectiontitle_belowShadowView entry when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
