/*
 * Wraps the restaurant review layout, a LinearLayout root containing one RecyclerView, and exposes
 * both as typed fields. inflate builds the view tree and passes it to bind. bind looks up the list
 * by id and throws a NullPointerException with the id's resource name if it is missing.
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

public final class FragmentRestaurantReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView reviewRecyclerView;

  public FragmentRestaurantReviewBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView reviewRecyclerView) {
    this.rootLayout = rootLayout;
    this.reviewRecyclerView = reviewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRestaurantReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the LinearLayout root is returned; addView then attaches it
    // only on request, and a null parent is not allowed in that case.
    View root = inflater.inflate(R.layout.fragment_restaurant_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure message names R.id.restaurant_reviewRecyclerView.
      id = R.id.restaurant_reviewRecyclerView;
      RecyclerView reviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecyclerView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a different root type fails this cast with
      // ClassCastException.
      return new FragmentRestaurantReviewBinding((LinearLayout) rootView, reviewRecyclerView);
    }
    // The numeric id is converted to its package:id/entry name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
