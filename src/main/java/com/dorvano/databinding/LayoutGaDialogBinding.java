/*
 * Gives typed, final access to the widgets of the layout_ga_dialog layout, so dialog code can set
 * text, images, checkbox state and listeners without doing its own id lookups. Both inflate
 * overloads inflate that layout without attaching it, optionally add the result to a parent, and
 * pass the new root to bind. bind searches the root's descendants for each required id in a fixed
 * sequence. It stops at the first id that is absent and throws a NullPointerException naming it.
 * When every lookup succeeds, it casts the root to ConstraintLayout and passes all views to the
 * constructor, and the built instance only holds those references.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.core.ui.customview.MeasuredScrollView;
import com.dorvano.core.ui.customview.TopRoundImageView;
import com.zaltario.view.GARadioButton;

/**
 * Fields are final and set once in the constructor, so inflating the layout again needs a new
 * binding rather than reuse of this one.
 */
public final class LayoutGaDialogBinding implements ViewBinding {
  /**
   * The root of the inflated hierarchy, cast to ConstraintLayout in bind; getRoot returns this
   * same object, which is what a caller adds to a window or container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that draws nothing; its position follows the edges of the
   * views it references.
   */
  @NonNull
  public final Barrier barrierMediatorDeliverySlot;

  @NonNull
  public final ConstraintLayout constraintDeliveryNearest;

  @NonNull
  public final ImageView gaDialogBigIconImageView;

  @NonNull
  public final ConstraintLayout gaDialogButtonHolderConstraintLayout;

  /**
   * Guideline is an invisible ConstraintLayout helper; moving it at runtime, for example with
   * setGuidelinePercent or setGuidelineBegin, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline gaDialogButtonTopGuideline;

  /**
   * Declared as plain View, so any view class at this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View gaDialogCheckboxDividerView;

  @NonNull
  public final TextView gaDialogCountDownTextView;

  @NonNull
  public final LinearLayout gaDialogDoNotKnockCheckboxHolderLinearLayout;

  @NonNull
  public final AppCompatCheckBox gaDialogDropOffCheckBox;

  @NonNull
  public final LinearLayout gaDialogDropOffCheckboxHolderLinearLayout;

  @NonNull
  public final TextView gaDialogDropOffTextView;

  @NonNull
  public final View gaDialogEditTextDivider;

  @NonNull
  public final LinearLayout gaDialogEditTextHolderLinearLayout;

  @NonNull
  public final EditText gaDialogEdittext;

  @NonNull
  public final GARoundedImageView gaDialogIconImageView;

  @NonNull
  public final Guideline gaDialogLeftGuideline;

  @NonNull
  public final TextView gaDialogMessageTextView;

  @NonNull
  public final Button gaDialogNegativeButton;

  /**
   * Typed as a project subclass, so the layout must declare that class or a subclass of it at this
   * id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MeasuredScrollView gaDialogNestedScrollView;

  @NonNull
  public final TopRoundImageView gaDialogPictureImageView;

  @NonNull
  public final Button gaDialogPositiveButton;

  @NonNull
  public final TopRoundImageView gaDialogProductImageView;

  /**
   * This class sets neither an adapter nor a layout manager on the list; whatever the layout
   * declares is all it starts with.
   */
  @NonNull
  public final RecyclerView gaDialogRecyclerView;

  @NonNull
  public final Guideline gaDialogRightGuideline;

  @NonNull
  public final AppCompatCheckBox gaDialogRingBellCheckBox;

  @NonNull
  public final TextView gaDialogRingBellTextView;

  @NonNull
  public final TextView gaDialogTitleTextView;

  @NonNull
  public final LinearLayout linearChooseDeliveryOption;

  @NonNull
  public final LinearLayout linearDeliveryOptions;

  @NonNull
  public final GARadioButton radioChooseDeliveryOption;

  @NonNull
  public final GARadioButton radioDelivery;

  @NonNull
  public final TextView textChooseDeliveryOptionTitle;

  @NonNull
  public final TextView textDeliveryDescription;

  @NonNull
  public final TextView textDeliverySlotTime;

  @NonNull
  public final TextView textDeliveryTitle;

  public LayoutGaDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierMediatorDeliverySlot,
      @NonNull ConstraintLayout constraintDeliveryNearest, @NonNull ImageView gaDialogBigIconImageView,
      @NonNull ConstraintLayout gaDialogButtonHolderConstraintLayout,
      @NonNull Guideline gaDialogButtonTopGuideline, @NonNull View gaDialogCheckboxDividerView,
      @NonNull TextView gaDialogCountDownTextView,
      @NonNull LinearLayout gaDialogDoNotKnockCheckboxHolderLinearLayout,
      @NonNull AppCompatCheckBox gaDialogDropOffCheckBox,
      @NonNull LinearLayout gaDialogDropOffCheckboxHolderLinearLayout,
      @NonNull TextView gaDialogDropOffTextView, @NonNull View gaDialogEditTextDivider,
      @NonNull LinearLayout gaDialogEditTextHolderLinearLayout, @NonNull EditText gaDialogEdittext,
      @NonNull GARoundedImageView gaDialogIconImageView, @NonNull Guideline gaDialogLeftGuideline,
      @NonNull TextView gaDialogMessageTextView, @NonNull Button gaDialogNegativeButton,
      @NonNull MeasuredScrollView gaDialogNestedScrollView,
      @NonNull TopRoundImageView gaDialogPictureImageView, @NonNull Button gaDialogPositiveButton,
      @NonNull TopRoundImageView gaDialogProductImageView,
      @NonNull RecyclerView gaDialogRecyclerView, @NonNull Guideline gaDialogRightGuideline,
      @NonNull AppCompatCheckBox gaDialogRingBellCheckBox,
      @NonNull TextView gaDialogRingBellTextView, @NonNull TextView gaDialogTitleTextView,
      @NonNull LinearLayout linearChooseDeliveryOption,
      @NonNull LinearLayout linearDeliveryOptions,
      @NonNull GARadioButton radioChooseDeliveryOption, @NonNull GARadioButton radioDelivery,
      @NonNull TextView textChooseDeliveryOptionTitle,
      @NonNull TextView textDeliveryDescription, @NonNull TextView textDeliverySlotTime,
      @NonNull TextView textDeliveryTitle) {
    this.rootView = rootView;
    this.barrierMediatorDeliverySlot = barrierMediatorDeliverySlot;
    this.constraintDeliveryNearest = constraintDeliveryNearest;
    this.gaDialogBigIconImageView = gaDialogBigIconImageView;
    this.gaDialogButtonHolderConstraintLayout = gaDialogButtonHolderConstraintLayout;
    this.gaDialogButtonTopGuideline = gaDialogButtonTopGuideline;
    this.gaDialogCheckboxDividerView = gaDialogCheckboxDividerView;
    this.gaDialogCountDownTextView = gaDialogCountDownTextView;
    this.gaDialogDoNotKnockCheckboxHolderLinearLayout = gaDialogDoNotKnockCheckboxHolderLinearLayout;
    this.gaDialogDropOffCheckBox = gaDialogDropOffCheckBox;
    this.gaDialogDropOffCheckboxHolderLinearLayout = gaDialogDropOffCheckboxHolderLinearLayout;
    this.gaDialogDropOffTextView = gaDialogDropOffTextView;
    this.gaDialogEditTextDivider = gaDialogEditTextDivider;
    this.gaDialogEditTextHolderLinearLayout = gaDialogEditTextHolderLinearLayout;
    this.gaDialogEdittext = gaDialogEdittext;
    this.gaDialogIconImageView = gaDialogIconImageView;
    this.gaDialogLeftGuideline = gaDialogLeftGuideline;
    this.gaDialogMessageTextView = gaDialogMessageTextView;
    this.gaDialogNegativeButton = gaDialogNegativeButton;
    this.gaDialogNestedScrollView = gaDialogNestedScrollView;
    this.gaDialogPictureImageView = gaDialogPictureImageView;
    this.gaDialogPositiveButton = gaDialogPositiveButton;
    this.gaDialogProductImageView = gaDialogProductImageView;
    this.gaDialogRecyclerView = gaDialogRecyclerView;
    this.gaDialogRightGuideline = gaDialogRightGuideline;
    this.gaDialogRingBellCheckBox = gaDialogRingBellCheckBox;
    this.gaDialogRingBellTextView = gaDialogRingBellTextView;
    this.gaDialogTitleTextView = gaDialogTitleTextView;
    this.linearChooseDeliveryOption = linearChooseDeliveryOption;
    this.linearDeliveryOptions = linearDeliveryOptions;
    this.radioChooseDeliveryOption = radioChooseDeliveryOption;
    this.radioDelivery = radioDelivery;
    this.textChooseDeliveryOptionTitle = textChooseDeliveryOptionTitle;
    this.textDeliveryDescription = textDeliveryDescription;
    this.textDeliverySlotTime = textDeliverySlotTime;
    this.textDeliveryTitle = textDeliveryTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific APIs on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not turn the root element's layout_ attributes into
   * LayoutParams, so a caller adding this root elsewhere must supply params itself.
   */
  @NonNull
  public static LayoutGaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the new root rather than the
    // parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_ga_dialog, parent, false);
    // Attaching happens separately here; with attachToParent true the parent must be non-null,
    // otherwise addView throws a NullPointerException before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it has been attached, so if a required id is missing, the exception
    // is thrown while the view already sits in the parent.
    return bind(root);
  }

  /**
   * Pass the layout's own root: lookups search every descendant, so a parent containing this
   * layout would also pass them and then be treated as the root or fail on the final cast.
   */
  @NonNull
  public static LayoutGaDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block to the throw below, with id still holding the id
    // that was not found; only the return at the end of the block avoids the throw. Example: if
    // constraint_delivery_nearest is absent, the barrier check passes, id becomes that layout's
    // id, the break skips every later lookup, and the message names constraint_delivery_nearest.
    missingId: {
      id = R.id.barrier_mediator_delivery_slot;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup, so then this first check fails
      // and the barrier's id is reported. The result is cast to the declared type, so a view of
      // another class at this id throws ClassCastException instead of producing the missing-view
      // message.
      Barrier barrierMediatorDeliverySlot = ViewBindings.findChildViewById(rootView, id);
      if (barrierMediatorDeliverySlot == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent only the first in the
      // order is reported; supplying it can reveal the next one on the following run.
      id = R.id.constraint_delivery_nearest;
      ConstraintLayout constraintDeliveryNearest = ViewBindings.findChildViewById(rootView, id);
      if (constraintDeliveryNearest == null) {
        break missingId;
      }

      id = R.id.gaDialog_bigIconImageView;
      ImageView gaDialogBigIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogBigIconImageView == null) {
        break missingId;
      }

      id = R.id.gaDialog_buttonHolderConstraintLayout;
      ConstraintLayout gaDialogButtonHolderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogButtonHolderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.gaDialog_buttonTopGuideline;
      Guideline gaDialogButtonTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogButtonTopGuideline == null) {
        break missingId;
      }

      id = R.id.gaDialog_checkboxDividerView;
      View gaDialogCheckboxDividerView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogCheckboxDividerView == null) {
        break missingId;
      }

      id = R.id.gaDialog_countDownTextView;
      TextView gaDialogCountDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogCountDownTextView == null) {
        break missingId;
      }

      id = R.id.gaDialog_doNotKnockCheckboxHolderLinearLayout;
      LinearLayout gaDialogDoNotKnockCheckboxHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogDoNotKnockCheckboxHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.gaDialog_dropOffCheckBox;
      AppCompatCheckBox gaDialogDropOffCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogDropOffCheckBox == null) {
        break missingId;
      }

      id = R.id.gaDialog_dropOffCheckboxHolderLinearLayout;
      LinearLayout gaDialogDropOffCheckboxHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogDropOffCheckboxHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.gaDialog_dropOffTextView;
      TextView gaDialogDropOffTextView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogDropOffTextView == null) {
        break missingId;
      }

      id = R.id.gaDialog_editTextDivider;
      View gaDialogEditTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogEditTextDivider == null) {
        break missingId;
      }

      id = R.id.gaDialog_editTextHolderLinearLayout;
      LinearLayout gaDialogEditTextHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogEditTextHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.gaDialog_edittext;
      EditText gaDialogEdittext = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogEdittext == null) {
        break missingId;
      }

      id = R.id.gaDialog_iconImageView;
      GARoundedImageView gaDialogIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogIconImageView == null) {
        break missingId;
      }

      id = R.id.gaDialog_leftGuideline;
      Guideline gaDialogLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogLeftGuideline == null) {
        break missingId;
      }

      id = R.id.gaDialog_messageTextView;
      TextView gaDialogMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogMessageTextView == null) {
        break missingId;
      }

      id = R.id.gaDialog_negativeButton;
      Button gaDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.gaDialog_nestedScrollView;
      MeasuredScrollView gaDialogNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogNestedScrollView == null) {
        break missingId;
      }

      id = R.id.gaDialog_pictureImageView;
      TopRoundImageView gaDialogPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogPictureImageView == null) {
        break missingId;
      }

      id = R.id.gaDialog_positiveButton;
      Button gaDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.gaDialog_productImageView;
      TopRoundImageView gaDialogProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogProductImageView == null) {
        break missingId;
      }

      id = R.id.gaDialog_recyclerView;
      RecyclerView gaDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.gaDialog_rightGuideline;
      Guideline gaDialogRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogRightGuideline == null) {
        break missingId;
      }

      id = R.id.gaDialog_ringBellCheckBox;
      AppCompatCheckBox gaDialogRingBellCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogRingBellCheckBox == null) {
        break missingId;
      }

      id = R.id.gaDialog_ringBellTextView;
      TextView gaDialogRingBellTextView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogRingBellTextView == null) {
        break missingId;
      }

      id = R.id.gaDialog_titleTextView;
      TextView gaDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.linear_choose_delivery_option;
      LinearLayout linearChooseDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (linearChooseDeliveryOption == null) {
        break missingId;
      }

      id = R.id.linear_delivery_options;
      LinearLayout linearDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearDeliveryOptions == null) {
        break missingId;
      }

      id = R.id.radio_choose_delivery_option;
      GARadioButton radioChooseDeliveryOption = ViewBindings.findChildViewById(rootView, id);
      if (radioChooseDeliveryOption == null) {
        break missingId;
      }

      id = R.id.radio_delivery;
      GARadioButton radioDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioDelivery == null) {
        break missingId;
      }

      id = R.id.text_choose_delivery_option_title;
      TextView textChooseDeliveryOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChooseDeliveryOptionTitle == null) {
        break missingId;
      }

      id = R.id.text_delivery_description;
      TextView textDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDescription == null) {
        break missingId;
      }

      id = R.id.text_delivery_slot_time;
      TextView textDeliverySlotTime = ViewBindings.findChildViewById(rootView, id);
      if (textDeliverySlotTime == null) {
        break missingId;
      }

      id = R.id.text_delivery_title;
      TextView textDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast after the lookups, so a
      // ViewGroup root of another class that holds all children fails here with
      // ClassCastException.
      return new LayoutGaDialogBinding((ConstraintLayout) rootView, barrierMediatorDeliverySlot,
          constraintDeliveryNearest, gaDialogBigIconImageView,
          gaDialogButtonHolderConstraintLayout, gaDialogButtonTopGuideline,
          gaDialogCheckboxDividerView, gaDialogCountDownTextView,
          gaDialogDoNotKnockCheckboxHolderLinearLayout, gaDialogDropOffCheckBox,
          gaDialogDropOffCheckboxHolderLinearLayout, gaDialogDropOffTextView,
          gaDialogEditTextDivider, gaDialogEditTextHolderLinearLayout, gaDialogEdittext,
          gaDialogIconImageView, gaDialogLeftGuideline, gaDialogMessageTextView,
          gaDialogNegativeButton, gaDialogNestedScrollView, gaDialogPictureImageView,
          gaDialogPositiveButton, gaDialogProductImageView, gaDialogRecyclerView,
          gaDialogRightGuideline, gaDialogRingBellCheckBox, gaDialogRingBellTextView,
          gaDialogTitleTextView, linearChooseDeliveryOption, linearDeliveryOptions,
          radioChooseDeliveryOption, radioDelivery, textChooseDeliveryOptionTitle,
          textDeliveryDescription, textDeliverySlotTime, textDeliveryTitle);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form so the
    // message is readable; it throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception, with the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
