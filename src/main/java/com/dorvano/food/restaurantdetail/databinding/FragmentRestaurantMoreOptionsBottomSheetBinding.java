/*
 * Holds typed references to the views of the more-options bottom sheet layout: a ConstraintLayout
 * root, a RecyclerView and a plain View. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up each child by id in a fixed order and either returns a filled binding or
 * throws, naming the first id it could not find.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class FragmentRestaurantMoreOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View moreOptionView;

  public FragmentRestaurantMoreOptionsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull View moreOptionView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.moreOptionView = moreOptionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantMoreOptionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantMoreOptionsBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than parent; a
    // non-null parent still supplies the root's layout params. Attaching happens separately so
    // bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_restaurant_more_options_bottom_sheet, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantMoreOptionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view, and no later ids are checked.
    missingId: {
      id = R.id.row_more_option_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.row_more_option_view;
      View moreOptionView = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is handed a root that is not a ConstraintLayout.
      return new FragmentRestaurantMoreOptionsBottomSheetBinding((ConstraintLayout) rootView,
          recyclerView, moreOptionView);
    }
    // getResourceName gives package:type/name, so a missing row_more_option_view yields a message
    // ending in ":id/row_more_option_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
