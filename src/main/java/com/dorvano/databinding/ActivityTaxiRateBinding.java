/*
 * Binds the trip rating layout: a ConstraintLayout root and sixteen required children, among them
 * two buttons, an EditText, a rating bar, a RecyclerView and several TextViews. Either inflate
 * overload inflates the layout without letting the inflater attach it, optionally adds it to a
 * parent and calls bind. bind resolves the children in a fixed order and returns a binding only
 * when every one is found; otherwise it throws a NullPointerException naming the first absent id.
 * getRoot returns the root that was cast in bind, which is the view a caller puts on screen.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;
import com.zaltario.view.GARateBar;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityTaxiRateBinding implements ViewBinding {
  /**
   * getRoot returns this field, so the view shown on screen and the child references come from one
   * tree.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonArea;

  @NonNull
  public final Button btnCancelCheckout;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout rateTripAddress;

  @NonNull
  public final View rateTripBottomShadowBelow;

  @NonNull
  public final EditText rateTripCommentEditText;

  @NonNull
  public final GARateBar rateTripGaRateBar;

  @NonNull
  public final LinearLayout rateTripRateSection;

  @NonNull
  public final TextView rateTripRateSectionTitleTextView;

  @NonNull
  public final LinearLayout rateTripRatingReasonLinearLayout;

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
   * Takes every view ready-made and checks nothing; bind is the route that ensures each is
   * non-null.
   */
  public ActivityTaxiRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtonArea, @NonNull Button btnCancelCheckout,
      @NonNull Button btnSend, @NonNull ConstraintLayout rateTripAddress,
      @NonNull View rateTripBottomShadowBelow, @NonNull EditText rateTripCommentEditText,
      @NonNull GARateBar rateTripGaRateBar, @NonNull LinearLayout rateTripRateSection,
      @NonNull TextView rateTripRateSectionTitleTextView,
      @NonNull LinearLayout rateTripRatingReasonLinearLayout,
      @NonNull RecyclerView recyclerCommentSelection, @NonNull ConstraintLayout targetImageArea,
      @NonNull TextView textAddress, @NonNull TextView textCommentSelectionTitle,
      @NonNull TextView textTripDateTime, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.bottomButtonArea = bottomButtonArea;
    this.btnCancelCheckout = btnCancelCheckout;
    this.btnSend = btnSend;
    this.rateTripAddress = rateTripAddress;
    this.rateTripBottomShadowBelow = rateTripBottomShadowBelow;
    this.rateTripCommentEditText = rateTripCommentEditText;
    this.rateTripGaRateBar = rateTripGaRateBar;
    this.rateTripRateSection = rateTripRateSection;
    this.rateTripRateSectionTitleTextView = rateTripRateSectionTitleTextView;
    this.rateTripRatingReasonLinearLayout = rateTripRatingReasonLinearLayout;
    this.recyclerCommentSelection = recyclerCommentSelection;
    this.targetImageArea = targetImageArea;
    this.textAddress = textAddress;
    this.textCommentSelectionTitle = textCommentSelectionTitle;
    this.textTripDateTime = textTripDateTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as this layout's root; true would make inflate return the
    // parent, which bind would then search and try to cast.
    View root = inflater.inflate(R.layout.activity_taxi_rate, parent, false);
    // Attaching is done here only when asked, and then parent must be non-null because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiRateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup so that, after a break, the code following this block can
    // report which view was absent.
    missingId: {
      id = R.id.bottom_button_area;
      LinearLayout bottomButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonArea == null) {
        break missingId;
      }

      // btn_cancel_checkout is resolved before btn_send, so if both are missing the error names
      // btn_cancel_checkout.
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

      // The lookup's generic return type is taken from the local variable, so an element with this
      // id but of another type fails at this assignment with a ClassCastException instead of
      // yielding null.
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
      TextView rateTripRateSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTripRateSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.rate_trip_ratingReasonLinearLayout;
      LinearLayout rateTripRatingReasonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateTripRatingReasonLinearLayout == null) {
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

      // The toolbar id name is shared with the other layouts here; the lookup searches only under
      // this rootView, so only this layout's toolbar is bound.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters exactly: neighbours share types,
      // such as the two Buttons and the four TextViews, so a swap would still compile and bind the
      // wrong view.
      return new ActivityTaxiRateBinding((ConstraintLayout) rootView, bottomButtonArea,
          btnCancelCheckout, btnSend, rateTripAddress, rateTripBottomShadowBelow,
          rateTripCommentEditText, rateTripGaRateBar, rateTripRateSection,
          rateTripRateSectionTitleTextView, rateTripRatingReasonLinearLayout, recyclerCommentSelection,
          targetImageArea, textAddress, textCommentSelectionTitle, textTripDateTime, toolbar);
    }
    // getResourceName returns the package:type/entry name of the failed id, e.g. the
    // rate_trip_gaRateBar entry when every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
