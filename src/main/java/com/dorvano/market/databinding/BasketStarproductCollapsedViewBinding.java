/*
 * Binds the collapsed star-product view layout. bind resolves four required child views under a
 * ConstraintLayout root into final fields, and inflate builds the view tree and then calls bind. A
 * missing view ends binding with a NullPointerException that names its resource ID.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class BasketStarproductCollapsedViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnGoToStarProducts;

  @NonNull
  public final ConstraintLayout eligibleView;

  @NonNull
  public final AppCompatImageView goToDealPageIcon;

  @NonNull
  public final TextView starProductTitle;

  /**
   * Only assigns references; bind is what guarantees each one was found beneath the root.
   */
  public BasketStarproductCollapsedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnGoToStarProducts, @NonNull ConstraintLayout eligibleView,
      @NonNull AppCompatImageView goToDealPageIcon, @NonNull TextView starProductTitle) {
    this.rootView = rootView;
    this.btnGoToStarProducts = btnGoToStarProducts;
    this.eligibleView = eligibleView;
    this.goToDealPageIcon = goToDealPageIcon;
    this.starProductTitle = starProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketStarproductCollapsedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketStarproductCollapsedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so root is this layout's own top view. Attaching by
    // hand with a null parent throws at addView.
    View root = inflater.inflate(R.layout.basket_starproduct_collapsed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketStarproductCollapsedViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through break skips construction and goes straight to the error path,
    // with id still holding the ID that failed.
    missingId: {
      // Shares this ID with the show-all item layout; the search is limited to views beneath
      // rootView, so each binding finds its own.
      id = R.id.btnGoToStarProducts;
      LinearLayout btnGoToStarProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToStarProducts == null) {
        break missingId;
      }

      id = R.id.eligibleView;
      ConstraintLayout eligibleView = ViewBindings.findChildViewById(rootView, id);
      if (eligibleView == null) {
        break missingId;
      }

      id = R.id.goToDealPageIcon;
      AppCompatImageView goToDealPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (goToDealPageIcon == null) {
        break missingId;
      }

      id = R.id.starProductTitle;
      TextView starProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (starProductTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast needs the layout's top view to be a
      // ConstraintLayout.
      return new BasketStarproductCollapsedViewBinding((ConstraintLayout) rootView,
          btnGoToStarProducts, eligibleView, goToDealPageIcon, starProductTitle);
    }
    // For example, a missing eligibleView produces a message ending in id/eligibleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
