/*
 * Binds the fragment_onboarding_otp layout, whose root is a ScrollView, to its child views: back
 * ImageView, image animation view, Guideline, OTP input view, resend Button and three TextViews.
 * bind finds these eight by ID in a fixed order, while the scrollView field is simply the root
 * cast to ScrollView, so rootView and scrollView are the same object. Inflation never attaches
 * through the inflater, and an optional parent is added afterwards. Any missing ID stops bind with
 * a NullPointerException that names it.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GAOnboardingImageAnimationView;
import com.zaltario.view.GAOtpView;

public final class FragmentOnboardingOtpBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Same object as rootView; bind casts the root rather than looking up an ID for it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GAOnboardingImageAnimationView contentView;

  /**
   * Filled from R.id.guideline_for_keyboard_height.
   */
  @NonNull
  public final Guideline keyboardGuideline;

  @NonNull
  public final GAOtpView otpView;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final TextView sentToText;

  @NonNull
  public final TextView textPhoneNumber;

  @NonNull
  public final TextView titleText;

  public FragmentOnboardingOtpBinding(@NonNull ScrollView rootView, @NonNull ImageView backButton,
      @NonNull ScrollView scrollView, @NonNull GAOnboardingImageAnimationView contentView,
      @NonNull Guideline keyboardGuideline, @NonNull GAOtpView otpView, @NonNull Button resendButton,
      @NonNull TextView sentToText, @NonNull TextView textPhoneNumber,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.scrollView = scrollView;
    this.contentView = contentView;
    this.keyboardGuideline = keyboardGuideline;
    this.otpView = otpView;
    this.resendButton = resendButton;
    this.sentToText = sentToText;
    this.textPhoneNumber = textPhoneNumber;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the narrower ScrollView type, so callers can use scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes stay unapplied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ScrollView root instead of parent, which
    // the casts in bind require.
    View root = inflater.inflate(R.layout.fragment_onboarding_otp, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOtpBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Cast after the first lookup: a root that is not a ScrollView throws ClassCastException
      // here, not the missing-ID exception.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.content_view;
      GAOnboardingImageAnimationView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.guideline_for_keyboard_height;
      Guideline keyboardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (keyboardGuideline == null) {
        break missingId;
      }

      // The generic lookup means a view with this ID that is not a GAOtpView throws
      // ClassCastException rather than being treated as missing.
      id = R.id.otp_view;
      GAOtpView otpView = ViewBindings.findChildViewById(rootView, id);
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

      // scrollView is passed twice, filling both rootView and scrollView with the root.
      return new FragmentOnboardingOtpBinding(scrollView, backButton, scrollView,
          contentView, keyboardGuideline, otpView, resendButton, sentToText, textPhoneNumber,
          titleText);
    }
    // Example: if resend_button is missing, back_button, content_view, the guideline and otp_view
    // are found first, then id holds R.id.resend_button and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
