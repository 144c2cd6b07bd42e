/*
 * Holds final references to the seventeen views of the activity_taxi_rate layout, so callers reach
 * the rating bar, comment field, comment-selection list, address and date texts, toolbar and
 * buttons without repeated lookups. Both inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind resolves every child by id and either returns a filled
 * instance or throws on the first absent view. getRoot hands back the top ConstraintLayout, and
 * every field is set once in the constructor and never reassigned.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;
import com.zaltario.view.GARateBar;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityTaxiRateBinding implements ViewBinding {
  /**
   * Top of the tree; bind gets it by casting the view it receives, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout bottomButtonArea;

  @NonNull
  public final Button btnCancelCheckout;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout rateTripAddress;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View rateTripBottomShadowBelow;

  @NonNull
  public final EditText rateTripCommentEditText;

  @NonNull
  public final GARateBar rateTripGaRateBar;

  @NonNull
  public final LinearLayout rateTripRateSection;

  @NonNull
  public final TextView rateTripRateSectionTitle;

  @NonNull
  public final LinearLayout rateTripRatingReasonLayout;

  @NonNull
  public final RecyclerView recyclerCommentSelection;

  @NonNull
  public final ConstraintLayout targetImageArea;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCommentSelectionTitle;

  @NonNull
  public final TextView textTripDateTime;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Only stores references and checks nothing, so a direct caller must pass views from one tree;
   * bind meets this by finding each one under the root it was given.
   */
  public ActivityTaxiRateBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout bottomButtonArea, @NonNull Button btnCancelCheckout,
      @NonNull Button btnSend, @NonNull ConstraintLayout rateTripAddress,
      @NonNull View rateTripBottomShadowBelow, @NonNull EditText rateTripCommentEditText,
      @NonNull GARateBar rateTripGaRateBar, @NonNull LinearLayout rateTripRateSection,
      @NonNull TextView rateTripRateSectionTitle,
      @NonNull LinearLayout rateTripRatingReasonLayout,
      @NonNull RecyclerView recyclerCommentSelection,
      @NonNull ConstraintLayout targetImageArea, @NonNull TextView textAddress,
      @NonNull TextView textCommentSelectionTitle, @NonNull TextView textTripDateTime,
      @NonNull GetirToolBar toolbar) {
    this.rootLayout = rootLayout;
    this.bottomButtonArea = bottomButtonArea;
    this.btnCancelCheckout = btnCancelCheckout;
    this.btnSend = btnSend;
    this.rateTripAddress = rateTripAddress;
    this.rateTripBottomShadowBelow = rateTripBottomShadowBelow;
    this.rateTripCommentEditText = rateTripCommentEditText;
    this.rateTripGaRateBar = rateTripGaRateBar;
    this.rateTripRateSection = rateTripRateSection;
    this.rateTripRateSectionTitle = rateTripRateSectionTitle;
    this.rateTripRatingReasonLayout = rateTripRatingReasonLayout;
    this.recyclerCommentSelection = recyclerCommentSelection;
    this.targetImageArea = targetImageArea;
    this.textAddress = textAddress;
    this.textCommentSelectionTitle = textCommentSelectionTitle;
    this.textTripDateTime = textTripDateTime;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root on every call; it never inflates or binds again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut with no parent: the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityTaxiRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets a non-null parent supply layout params for the root
    // while the attach happens explicitly below; with a null parent those params stay unset.
    View root = inflater.inflate(R.layout.activity_taxi_rate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a layout missing a view throws with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiRateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labelled block: each failed lookup breaks to the error code after it, while success returns
    // from inside, so that code runs only on a miss; lookups stop at the first gap, so only one
    // missing id is ever reported.
    missingId: {
      id = R.id.bottom_button_area;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class fails with ClassCastException rather than the missing-view error.
      LinearLayout bottomButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonArea == null) {
        break missingId;
      }

      id = R.id.btn_cancel_checkout;
      Button btnCancelCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCheckout == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.rate_trip_address;
      ConstraintLayout rateTripAddress = ViewBindings.findChildViewById(rootView, id);
      if (rateTripAddress == null) {
        break missingId;
      }

      id = R.id.rate_trip_bottom_shadow_below;
      View rateTripBottomShadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (rateTripBottomShadowBelow == null) {
        break missingId;
      }

      id = R.id.rate_trip_commentEditText;
      EditText rateTripCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (rateTripCommentEditText == null) {
        break missingId;
      }

      id = R.id.rate_trip_gaRateBar;
      GARateBar rateTripGaRateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateTripGaRateBar == null) {
        break missingId;
      }

      id = R.id.rate_trip_rateSection;
      LinearLayout rateTripRateSection = ViewBindings.findChildViewById(rootView, id);
      if (rateTripRateSection == null) {
        break missingId;
      }

      id = R.id.rate_trip_rateSectionTitleTextView;
      TextView rateTripRateSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTripRateSectionTitle == null) {
        break missingId;
      }

      id = R.id.rate_trip_ratingReasonLinearLayout;
      LinearLayout rateTripRatingReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateTripRatingReasonLayout == null) {
        break missingId;
      }

      id = R.id.recycler_comment_selection;
      RecyclerView recyclerCommentSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommentSelection == null) {
        break missingId;
      }

      id = R.id.target_image_area;
      ConstraintLayout targetImageArea = ViewBindings.findChildViewById(rootView, id);
      if (targetImageArea == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_comment_selection_title;
      TextView textCommentSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCommentSelectionTitle == null) {
        break missingId;
      }

      id = R.id.text_trip_date_time;
      TextView textTripDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textTripDateTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityTaxiRateBinding((ConstraintLayout) rootView, bottomButtonArea,
          btnCancelCheckout, btnSend, rateTripAddress, rateTripBottomShadowBelow,
          rateTripCommentEditText, rateTripGaRateBar, rateTripRateSection, rateTripRateSectionTitle,
          rateTripRatingReasonLayout, recyclerCommentSelection, targetImageArea, textAddress,
          textCommentSelectionTitle, textTripDateTime, toolbar);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking text_address passes the twelve earlier lookups, breaks at the
    // thirteenth, and throws naming text_address.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
