/*
 * Wraps the previous-orders screen's inflated layout and holds direct references to its root and
 * its four child views: the empty-list info view, the shadow view, the order list and the toolbar.
 * Callers either call inflate, which inflates the layout resource and then delegates to bind, or
 * call bind on a view they already have. bind looks each child up by resource id and builds the
 * object only when every one is found. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.zaltario.view.GAEmptyListInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the views it
 * was built from.
 */
public final class ActivityWaterPreviousOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAEmptyListInfoView emptyListInfoView;

  @NonNull
  public final View belowShadowView;

  @NonNull
  public final RecyclerView recyclerOrderList;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityWaterPreviousOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAEmptyListInfoView emptyListInfoView, @NonNull View belowShadowView,
      @NonNull RecyclerView recyclerOrderList, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.emptyListInfoView = emptyListInfoView;
    this.belowShadowView = belowShadowView;
    this.recyclerOrderList = recyclerOrderList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built from it, but attaching is always
    // left to the next step. Passing true here as well would add the root to the parent a second
    // time.
    View root = inflater.inflate(R.layout.activity_water_previous_orders, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterPreviousOrdersBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Every lookup that fails breaks out of this block and skips the return, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.orderlist_gaEmptyListInfoView;
      GAEmptyListInfoView emptyListInfoView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListInfoView == null) {
        break missingId;
      }

      id = R.id.orderlist_recyclerViewBelowShadow;
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      id = R.id.recycler_order_list;
      RecyclerView recyclerOrderList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException.
      return new ActivityWaterPreviousOrdersBinding((ConstraintLayout) rootView, emptyListInfoView,
          belowShadowView, recyclerOrderList, toolbar);
    }
    // getResourceName gives the full "package:type/entry" form, for example ending in
    // ":id/toolbar" when only the toolbar was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
