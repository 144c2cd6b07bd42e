/*
 * Wraps food_order_detail_restaurant_call_bottom_sheet: a ConstraintLayout root with call and
 * dismiss LinearLayouts, comment, description, title and dismiss text views, and a handle view.
 * Both inflate overloads build the tree and pass it to bind. bind looks up all seven children by
 * id in a fixed order. It returns a binding only when every lookup succeeds; otherwise it throws
 * with the first missing id's resource name.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FoodOrderDetailRestaurantCallBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LinearLayout callLayout;

  public final TextView commentTextView;

  public final TextView descriptionTextView;

  public final View handlerView;

  public final TextView titleTextView;

  public final LinearLayout dismissLayout;

  public final TextView dismissTextView;

  public FoodOrderDetailRestaurantCallBottomSheetBinding(ConstraintLayout rootView,
      LinearLayout callLayout, TextView commentTextView, TextView descriptionTextView,
      View handlerView, TextView titleTextView, LinearLayout dismissLayout,
      TextView dismissTextView) {
    this.rootView = rootView;
    this.callLayout = callLayout;
    this.commentTextView = commentTextView;
    this.descriptionTextView = descriptionTextView;
    this.handlerView = handlerView;
    this.titleTextView = titleTextView;
    this.dismissLayout = dismissLayout;
    this.dismissTextView = dismissTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodOrderDetailRestaurantCallBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodOrderDetailRestaurantCallBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attach false supplies layout parameters without attaching; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.food_order_detail_restaurant_call_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodOrderDetailRestaurantCallBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run call layout, comment, description, handler, title, dismiss layout, dismiss
      // text; the first null ends the block with id still set to that view's id.
      id = R.id.call_layout;
      LinearLayout callLayout = ViewBindings.findChildViewById(rootView, id);
      if (callLayout == null) {
        break missingId;
      }

      id = R.id.comment_restaurantCardTextView;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      // The criteria_ ids are shared with other bottom sheet bindings; the search is limited to
      // this rootView, so reuse across layouts does not mix their views.
      id = R.id.criteria_descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.criteria_handlerView;
      View handlerView = ViewBindings.findChildViewById(rootView, id);
      if (handlerView == null) {
        break missingId;
      }

      id = R.id.criteria_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.dismiss_layout;
      LinearLayout dismissLayout = ViewBindings.findChildViewById(rootView, id);
      if (dismissLayout == null) {
        break missingId;
      }

      id = R.id.dismissTextView;
      // dismissTextView is searched for under the whole root, not only inside dismissLayout, so it
      // is found wherever it sits in the layout.
      TextView dismissTextView = ViewBindings.findChildViewById(rootView, id);
      if (dismissTextView == null) {
        break missingId;
      }

      // Arguments match the constructor's parameter order; the cast throws ClassCastException if
      // the view given to bind is not a ConstraintLayout.
      return new FoodOrderDetailRestaurantCallBottomSheetBinding((ConstraintLayout) rootView, callLayout, commentTextView, descriptionTextView, handlerView, titleTextView, dismissLayout, dismissTextView);
    }
    // For example, a missing dismiss layout leaves id at dismiss_layout, dismissTextView is never
    // looked up, and the message carries dismiss_layout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
