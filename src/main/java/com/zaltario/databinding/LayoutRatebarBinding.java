/*
 * Binds the layout_ratebar layout, five star views and five text views under a ConstraintLayout
 * root, to typed fields. inflate creates the tree and passes the root to bind. bind makes ten
 * lookups, all five stars first and then all five texts. Construction happens only when all ten
 * are present, and otherwise bind throws naming the first id that is absent.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

public final class LayoutRatebarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The star fields are typed as plain View, so callers get no widget-specific methods from them,
   * while the rateText fields are TextView.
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

  @NonNull
  public final TextView rateText1;

  @NonNull
  public final TextView rateText2;

  @NonNull
  public final TextView rateText3;

  @NonNull
  public final TextView rateText4;

  @NonNull
  public final TextView rateText5;

  public LayoutRatebarBinding(@NonNull ConstraintLayout rootView, @NonNull View rateStar1,
      @NonNull View rateStar2, @NonNull View rateStar3, @NonNull View rateStar4,
      @NonNull View rateStar5, @NonNull TextView rateText1, @NonNull TextView rateText2,
      @NonNull TextView rateText3, @NonNull TextView rateText4, @NonNull TextView rateText5) {
    this.rootView = rootView;
    this.rateStar1 = rateStar1;
    this.rateStar2 = rateStar2;
    this.rateStar3 = rateStar3;
    this.rateStar4 = rateStar4;
    this.rateStar5 = rateStar5;
    this.rateText1 = rateText1;
    this.rateText2 = rateText2;
    this.rateText3 = rateText3;
    this.rateText4 = rateText4;
    this.rateText5 = rateText5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine only with attachToParent false, since attaching goes through
   * parent.addView after an inflate that does not attach.
   */
  @NonNull
  public static LayoutRatebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ratebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatebarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Stars are checked before texts. If rateStar4 and rateText2 are both missing, the break
    // happens at rateStar4, so the message names rateStar4 and no text lookup runs.
    missingId: {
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

      id = R.id.rateText1;
      // The generic return of findChildViewById is cast to TextView at this assignment. A view
      // with this id but a different class fails with ClassCastException, not with the
      // missing-view message.
      TextView rateText1 = ViewBindings.findChildViewById(rootView, id);
      if (rateText1 == null) {
        break missingId;
      }

      id = R.id.rateText2;
      TextView rateText2 = ViewBindings.findChildViewById(rootView, id);
      if (rateText2 == null) {
        break missingId;
      }

      id = R.id.rateText3;
      TextView rateText3 = ViewBindings.findChildViewById(rootView, id);
      if (rateText3 == null) {
        break missingId;
      }

      id = R.id.rateText4;
      TextView rateText4 = ViewBindings.findChildViewById(rootView, id);
      if (rateText4 == null) {
        break missingId;
      }

      id = R.id.rateText5;
      TextView rateText5 = ViewBindings.findChildViewById(rootView, id);
      if (rateText5 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups pass.
      return new LayoutRatebarBinding((ConstraintLayout) rootView, rateStar1, rateStar2, rateStar3,
          rateStar4, rateStar5, rateText1, rateText2, rateText3, rateText4, rateText5);
    }
    // getResourceName turns the failing int id back into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
