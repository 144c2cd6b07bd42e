/*
 * Binds a small layout holding five star views, rateStar1 to rateStar5, each typed only as View.
 * bind casts the root to ConstraintLayout, looks up the five stars in order and builds the
 * binding, and both inflate overloads end in bind. The root is stored in both root and rootView.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutRatebarminiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root; getRoot returns the root field, not this one.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  public LayoutRatebarminiBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull View rateStar1, @NonNull View rateStar2,
      @NonNull View rateStar3, @NonNull View rateStar4, @NonNull View rateStar5) {
    this.root = root;
    this.rootView = rootView;
    this.rateStar1 = rateStar1;
    this.rateStar2 = rateStar2;
    this.rateStar3 = rateStar3;
    this.rateStar4 = rateStar4;
    this.rateStar5 = rateStar5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRatebarminiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatebarminiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; parent still
    // shapes the root's layout params, and the attach happens just below.
    View root = inflater.inflate(R.layout.layout_ratebarmini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatebarminiBinding bind(@NonNull View rootView) {
    // Looks up each child in order; on a miss, id holds the missing view's resource id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if all five stars exist.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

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

      return new LayoutRatebarminiBinding((ConstraintLayout) rootView, rootView1, rateStar1,
          rateStar2, rateStar3, rateStar4, rateStar5);
    }
    // Example: if rateStar1 and rateStar2 are found but rateStar3 is missing, id is R.id.rateStar3
    // and the exception message ends in ":id/rateStar3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
