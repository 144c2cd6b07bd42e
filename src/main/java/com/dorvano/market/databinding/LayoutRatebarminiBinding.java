/*
 * Binds a compact rating bar layout: a ConstraintLayout root and five star views. inflate creates
 * the tree and passes its root to bind. bind takes the root as ratingBarLayout, then requires the
 * stars in the order 1 to 5 before calling the constructor. The star fields are plain View, so any
 * widget type at those ids binds without a cast failure. A missing star ends binding with a
 * NullPointerException naming its id.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutRatebarminiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout ratingBarLayout;

  /**
   * Typed as plain View, so bind accepts whatever widget sits at this id.
   */
  @NonNull
  public final View rateStar1;

  @NonNull
  public final View rateStar2;

  @NonNull
  public final View rateStar3;

  @NonNull
  public final View rateStar4;

  @NonNull
  public final View rateStar5;

  public LayoutRatebarminiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ratingBarLayout, @NonNull View rateStar1, @NonNull View rateStar2,
      @NonNull View rateStar3, @NonNull View rateStar4, @NonNull View rateStar5) {
    this.rootView = rootView;
    this.ratingBarLayout = ratingBarLayout;
    this.rateStar1 = rateStar1;
    this.rateStar2 = rateStar2;
    this.rateStar3 = rateStar3;
    this.rateStar4 = rateStar4;
    this.rateStar5 = rateStar5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatebarminiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatebarminiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ratebarmini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatebarminiBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a ConstraintLayout throws
      // a ClassCastException rather than the missing-id exception. Each break still follows an
      // assignment to id.
      ConstraintLayout ratingBarLayout = (ConstraintLayout) rootView;

      // The stars are checked from 1 to 5. If stars 1 and 2 exist but 3 does not, rateStar3's id
      // is reported and 4 and 5 are never looked up.
      id = R.id.rateStar1;
      View rateStar1 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar1 == null) {
        break missingId;
      }

      id = R.id.rateStar2;
      View rateStar2 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar2 == null) {
        break missingId;
      }

      id = R.id.rateStar3;
      View rateStar3 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar3 == null) {
        break missingId;
      }

      id = R.id.rateStar4;
      View rateStar4 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar4 == null) {
        break missingId;
      }

      id = R.id.rateStar5;
      View rateStar5 = ViewBindings.findChildViewById(rootView, id);
      if (rateStar5 == null) {
        break missingId;
      }

      // rootView and ratingBarLayout receive the same root view.
      return new LayoutRatebarminiBinding((ConstraintLayout) rootView, ratingBarLayout, rateStar1,
          rateStar2, rateStar3, rateStar4, rateStar5);
    }
    // getResourceName renders the failed id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
