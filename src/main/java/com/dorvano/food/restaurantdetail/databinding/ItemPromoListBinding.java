/*
 * Holds typed references to a promo section: a LinearLayout root, a section title and a
 * RecyclerView for the promos. Both inflate overloads build the layout and pass its root to bind,
 * which finds the two children in order and throws, naming the first id that is missing.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class ItemPromoListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView promoRecyclerView;

  @NonNull
  public final TextView sectionTitleTextView;

  public ItemPromoListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView promoRecyclerView, @NonNull TextView sectionTitleTextView) {
    this.rootView = rootView;
    this.promoRecyclerView = promoRecyclerView;
    this.sectionTitleTextView = sectionTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the section's own root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_promo_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoListBinding bind(@NonNull View rootView) {
    int id;
    // The recycler view is looked up before the title, so if both are missing only
    // promoRecyclerView is reported.
    missingId: {
      id = R.id.promoRecyclerView;
      RecyclerView promoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promoRecyclerView == null) {
        break missingId;
      }

      id = R.id.sectionTitleTextView;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ItemPromoListBinding((LinearLayout) rootView, promoRecyclerView,
          sectionTitleTextView);
    }
    // For example, a missing title produces a message ending in ":id/sectionTitleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
