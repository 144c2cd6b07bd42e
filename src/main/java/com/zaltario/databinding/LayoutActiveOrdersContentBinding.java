/*
 * Binds the active-orders content views that are inflated straight into a caller-supplied parent.
 * The parent becomes this binding's root, and there is no inflate overload without one. bind
 * searches under whatever view it is given for five required children in a fixed order. It throws
 * NullPointerException naming the first ID it cannot find.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;
import com.zaltario.view.ForegroundConstraintLayout;
import com.zaltario.view.GAExpandableLayout;

public final class LayoutActiveOrdersContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView collapseArrow;

  @NonNull
  public final GAExpandableLayout expandableLayout;

  @NonNull
  public final ForegroundConstraintLayout headerLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  public LayoutActiveOrdersContentBinding(@NonNull View rootView,
      @NonNull ImageView collapseArrow, @NonNull GAExpandableLayout expandableLayout,
      @NonNull ForegroundConstraintLayout headerLayout, @NonNull TextView titleTextView,
      @NonNull RecyclerView ordersRecyclerView) {
    this.rootView = rootView;
    this.collapseArrow = collapseArrow;
    this.expandableLayout = expandableLayout;
    this.headerLayout = headerLayout;
    this.titleTextView = titleTextView;
    this.ordersRecyclerView = ordersRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveOrdersContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime. Without a parent, the inflated views would
    // have no root to be added to or searched from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it immediately, so no separate
    // addView step follows.
    inflater.inflate(R.layout.layout_active_orders_content, parent);
    // Binding against the parent makes it the rootView; the views searched for are descendants of
    // it.
    return bind(parent);
  }

  @NonNull
  public static LayoutActiveOrdersContentBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is recorded before its lookup, so a break leaves id naming the missing view. Lookups
    // stop at the first view that is absent.
    missingId: {
      id = R.id.activeOrder_collapseArrow;
      ImageView collapseArrow = ViewBindings.findChildViewById(rootView, id);
      if (collapseArrow == null) {
        break missingId;
      }

      id = R.id.activeOrderExpandableLayout;
      GAExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.activeOrderHeaderLayout;
      ForegroundConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.activeOrderTitleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.activeOrdersRecyclerView;
      RecyclerView ordersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      // No cast is needed because rootView is kept as a plain View, whatever type the parent has.
      return new LayoutActiveOrdersContentBinding(rootView, collapseArrow, expandableLayout,
          headerLayout, titleTextView, ordersRecyclerView);
    }
    // Reached only through a break; it converts the stored ID to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
