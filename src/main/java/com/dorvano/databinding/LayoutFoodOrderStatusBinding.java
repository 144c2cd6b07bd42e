/*
 * Binds an order-status block, made of a title, a description and a progress list, that is
 * inflated straight into a caller's parent. That parent then acts as the root. inflate attaches
 * the layout and calls bind on the parent. bind looks up the three IDs in the order description,
 * progress list, title, and throws with the first one missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutFoodOrderStatusBinding implements ViewBinding {
  /**
   * The parent passed to inflate, not a view the layout creates.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RecyclerView progressRecyclerView;

  @NonNull
  public final TextView titleTextView;

  public LayoutFoodOrderStatusBinding(@NonNull View rootView,
      @NonNull TextView descriptionTextView, @NonNull RecyclerView progressRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.progressRecyclerView = progressRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodOrderStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // If only the title is missing, both earlier lookups succeed and the block exits at the third
    // check, so the message names orderstatusview_titleTextView.
    missingId: {
      id = R.id.orderstatusview_descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.orderstatusview_progressRecyclerView;
      RecyclerView progressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (progressRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderstatusview_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutFoodOrderStatusBinding(rootView, descriptionTextView, progressRecyclerView,
          titleTextView);
    }
    // Runs only after a break, with id still holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFoodOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, and bind needs the parent as its search root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and ignores the return value; bind finds them through
    // parent.
    inflater.inflate(R.layout.layout_food_order_status, parent);
    return bind(parent);
  }
}
