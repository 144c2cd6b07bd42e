/*
 * Holds typed references to the views of the fragment_onboarding_phone_login layout, which has a
 * ScrollView root. bind looks up thirteen children by ID in a fixed order, among them a nested
 * ConstraintLayout of country views, a Guideline, a GATextInputLayout and a continue Button; the
 * scrollView field is not looked up but is the root cast to ScrollView, so it and rootView are the
 * same object. The inflate overloads build the tree without attaching it through the inflater, add
 * it to a parent only when asked, and always finish through bind. The first ID that is absent ends
 * bind with a NullPointerException carrying that ID's resource name, so an instance exists only
 * when all fifteen fields are filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GAOnboardingImageAnimationView;
import com.zaltario.view.GATextInputLayout;

public final class FragmentOnboardingPhoneLoginBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Filled from R.id.cancel, not from an ID matching the field name.
   */
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView clearText;

  /**
   * Same object as rootView, taken from the cast root rather than from an ID lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GAOnboardingImageAnimationView contentView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView countryArrow;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryCodeTitle;

  @NonNull
  public final ImageView countryFlag;

  /**
   * A ConstraintLayout nested inside the ScrollView tree, found by ID, unlike the root.
   */
  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final TextView descText;

  /**
   * Filled from R.id.guideline_for_keyboard_height.
   */
  @NonNull
  public final Guideline keyboardGuideline;

  /**
   * Filled from R.id.signin_phoneTextInputLayout.
   */
  @NonNull
  public final GATextInputLayout phoneInputLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order must match the order bind passes them in; bind supplies the same ScrollView as
   * the first and fourth arguments.
   */
  public FragmentOnboardingPhoneLoginBinding(@NonNull ScrollView rootView,
      @NonNull ImageView cancelButton, @NonNull ImageView clearText,
      @NonNull ScrollView scrollView,
      @NonNull GAOnboardingImageAnimationView contentView, @NonNull Button continueButton,
      @NonNull ImageView countryArrow, @NonNull TextView countryCode,
      @NonNull TextView countryCodeTitle, @NonNull ImageView countryFlag,
      @NonNull ConstraintLayout countryLayout, @NonNull TextView descText,
      @NonNull Guideline keyboardGuideline, @NonNull GATextInputLayout phoneInputLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearText = clearText;
    this.scrollView = scrollView;
    this.contentView = contentView;
    this.continueButton = continueButton;
    this.countryArrow = countryArrow;
    this.countryCode = countryCode;
    this.countryCodeTitle = countryCodeTitle;
    this.countryFlag = countryFlag;
    this.countryLayout = countryLayout;
    this.descText = descText;
    this.keyboardGuideline = keyboardGuideline;
    this.phoneInputLayout = phoneInputLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not
    // applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ScrollView root instead of parent, which bind's
    // cast needs.
    View root = inflater.inflate(R.layout.fragment_onboarding_phone_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPhoneLoginBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      // Cast after two lookups: a root that is not a ScrollView throws ClassCastException here,
      // before the remaining eleven IDs are checked.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.content_view;
      GAOnboardingImageAnimationView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.country_arrow;
      ImageView countryArrow = ViewBindings.findChildViewById(rootView, id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.country_code_title;
      TextView countryCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTitle == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_layout;
      // The lookup's generic return type means a view with this ID that is not a ConstraintLayout
      // throws ClassCastException instead of being reported as missing.
      ConstraintLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The same ID name appears in the OTP layout; each bind searches only its own rootView, so
      // the two do not clash.
      id = R.id.guideline_for_keyboard_height;
      Guideline keyboardGuideline = ViewBindings.findChildViewById(rootView, id);
      if (keyboardGuideline == null) {
        break missingId;
      }

      id = R.id.signin_phoneTextInputLayout;
      GATextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // scrollView fills both the first and fourth parameters, matching the constructor's order.
      return new FragmentOnboardingPhoneLoginBinding(scrollView, cancelButton, clearText,
          scrollView, contentView, continueButton, countryArrow, countryCode, countryCodeTitle,
          countryFlag, countryLayout, descText, keyboardGuideline, phoneInputLayout, titleText);
    }
    // Example: if country_flag is absent, the seven lookups before it succeed, id holds
    // R.id.country_flag, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
