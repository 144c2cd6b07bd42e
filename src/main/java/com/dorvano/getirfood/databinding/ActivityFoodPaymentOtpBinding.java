/*
 * Holds typed references to the payment OTP layout: a LinearLayout root, exposed a second time as
 * container, and nine required descendants. bind resolves the descendants in a fixed order and
 * either builds the binding or throws naming the first id it could not find. The inflate overloads
 * inflate the layout and pass its root to bind.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.ui.customview.GAFoodOtpView;
import com.dorvano.getirfood.R;
import com.zaltario.view.GAOnboardingImageAnimationView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFoodPaymentOtpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Same object as rootView; bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GAOnboardingImageAnimationView contentView;

  /**
   * A ConstraintLayout Guideline is a View, so it is resolved by id like any other child.
   */
  @NonNull
  public final Guideline guidelineForKeyboardHeight;

  @NonNull
  public final GAFoodOtpView otpView;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final TextView sentToText;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GetirToolBar toolbarOtp;

  public ActivityFoodPaymentOtpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout container,
      @NonNull GAOnboardingImageAnimationView contentView,
      @NonNull Guideline guidelineForKeyboardHeight, @NonNull GAFoodOtpView otpView,
      @NonNull Button resendButton, @NonNull TextView sentToText,
      @NonNull TextView textPhoneNumber, @NonNull TextView titleText,
      @NonNull GetirToolBar toolbarOtp) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.container = container;
    this.contentView = contentView;
    this.guidelineForKeyboardHeight = guidelineForKeyboardHeight;
    this.otpView = otpView;
    this.resendButton = resendButton;
    this.sentToText = sentToText;
    this.textPhoneNumber = textPhoneNumber;
    this.titleText = titleText;
    this.toolbarOtp = toolbarOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodPaymentOtpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out here, skipping the return so the exception code below runs with
    // id set to the failed lookup.
    missingId: {
      id = R.id.back_button;
      // The first lookup: if back_button is absent, no other view is checked and the message names
      // back_button.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById never matches the root, so it is
      // cast; a non-LinearLayout root throws ClassCastException here, but only after back_button
      // was found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.content_view;
      GAOnboardingImageAnimationView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.guideline_for_keyboard_height;
      Guideline guidelineForKeyboardHeight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForKeyboardHeight == null) {
        break missingId;
      }

      id = R.id.otp_view;
      // The lookup is generic, so a view of another type under otp_view throws ClassCastException
      // at this assignment.
      GAFoodOtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resend_button;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.sent_to_text;
      TextView sentToText = ViewBindings.findChildViewById(rootView, id);
      if (sentToText == null) {
        break missingId;
      }

      id = R.id.text_phone_number;
      TextView textPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNumber == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Checked last; reaching the return below means all nine lookups returned views.
      id = R.id.toolbar_otp;
      GetirToolBar toolbarOtp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOtp == null) {
        break missingId;
      }

      return new ActivityFoodPaymentOtpBinding((LinearLayout) rootView, backButton, container,
          contentView, guidelineForKeyboardHeight, otpView, resendButton, sentToText,
          textPhoneNumber, titleText, toolbarOtp);
    }
    // Maps the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFoodPaymentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodPaymentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_food_payment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
