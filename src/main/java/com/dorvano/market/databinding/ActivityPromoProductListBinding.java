/*
 * Binds activity_promo_product_list to a typed list and toolbar so the promo product screen needs
 * no lookups of its own. Both inflate methods end in bind. bind finds the two ids under the root
 * in order and either builds the binding or throws a NullPointerException naming the first missing
 * id.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityPromoProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView promoListRecyclerView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityPromoProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView promoListRecyclerView, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.promoListRecyclerView = promoListRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what bind receives; attaching happens below
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_promo_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoProductListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      // If promoListRecyclerView is missing, the break leaves id at this value, so the message
      // names it and the toolbar is never looked up.
      id = R.id.promoListRecyclerView;
      RecyclerView promoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promoListRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed; a root of any other class fails with
      // ClassCastException here.
      return new ActivityPromoProductListBinding((ConstraintLayout) rootView, promoListRecyclerView,
          toolbar);
    }
    // getResourceName supplies the readable name for the message and throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
