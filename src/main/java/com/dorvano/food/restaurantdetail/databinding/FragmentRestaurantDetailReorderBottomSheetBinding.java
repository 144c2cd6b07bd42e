/*
 * Binds the reorder bottom sheet layout, a ConstraintLayout root with a title, a close icon, a
 * basket button and a list. inflate creates the views from the layout and hands the root to bind.
 * bind checks the four children by ID in that order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;
import com.dorvano.food.ui.customview.GAAnimatedBasketButton;

public final class FragmentRestaurantDetailReorderBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final ImageView closeButton;

  /**
   * This is the same animated basket button class used in the restaurant detail screen binding,
   * but here it is found by the reorderBasketButton ID.
   */
  @NonNull
  public final GAAnimatedBasketButton reorderBasketButton;

  @NonNull
  public final RecyclerView reorderRecyclerView;

  /**
   * Does no null checks; build through bind or inflate to get the guarantee that all four views
   * exist.
   */
  public FragmentRestaurantDetailReorderBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetTitle, @NonNull ImageView closeButton,
      @NonNull GAAnimatedBasketButton reorderBasketButton,
      @NonNull RecyclerView reorderRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.closeButton = closeButton;
    this.reorderBasketButton = reorderBasketButton;
    this.reorderRecyclerView = reorderRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantDetailReorderBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantDetailReorderBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params because attachToRoot is false. A true
    // attachToParent then adds the root by hand and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_restaurant_detail_reorder_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantDetailReorderBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores its ID before the lookup, so on a break id identifies the view that was not
    // found.
    missingId: {
      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.reorderBasketButton;
      GAAnimatedBasketButton reorderBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderBasketButton == null) {
        break missingId;
      }

      id = R.id.reorderRecyclerView;
      RecyclerView reorderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reorderRecyclerView == null) {
        break missingId;
      }

      // The cast requires the sheet layout's root to be a ConstraintLayout.
      return new FragmentRestaurantDetailReorderBottomSheetBinding((ConstraintLayout) rootView,
          bottomSheetTitle, closeButton, reorderBasketButton, reorderRecyclerView);
    }
    // For example, with the title present but no close button, the second lookup fails and the
    // message carries the closeButton resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
