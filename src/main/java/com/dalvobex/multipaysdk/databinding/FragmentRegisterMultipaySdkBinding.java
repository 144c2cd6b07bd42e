/*
 * Holds typed references to the views of the registration layout: name, surname, email and gsm
 * input fields with their TextInputLayout wrappers, three check boxes, a register button, a logo,
 * title and info texts, a barrier, and a nested progress binding. Callers get an instance from
 * inflate, which inflates R.layout.fragment_register_multipay_sdk and passes the root to bind, or
 * they call bind on a root that is already inflated. bind finds every view by ID in a fixed order.
 * It then either returns a fully populated binding or throws a NullPointerException naming the
 * first ID it could not find. The fields are final and set once in the constructor, so the binding
 * keeps pointing at the views found at bind time.
 */
package com.dalvobex.multipaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalvobex.multipaysdk.R;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot.
 */
public final class FragmentRegisterMultipaySdkBinding implements ViewBinding {
  /**
   * The root view itself. bind casts the passed root to ConstraintLayout only when it builds the
   * binding, so a root of another type throws ClassCastException, and only after every child
   * lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierTopContent;

  @NonNull
  public final MaterialTextView descriptionText;

  /**
   * Each text input is held twice: the TextInputEditText that holds the typed text, and separately
   * its TextInputLayout wrapper (emailLayout and so on), found by a different ID.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * One of three MaterialCheckBox fields (gdpr, notification, user agreement), each found by its
   * own checkbox_ ID; the binding holds only the views, not their checked state.
   */
  @NonNull
  public final MaterialCheckBox gdprCheckBox;

  @NonNull
  public final TextInputEditText gsmEditText;

  @NonNull
  public final TextInputLayout gsmLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final MaterialCheckBox notificationCheckBox;

  @NonNull
  public final MaterialTextView personalInfoText;

  @NonNull
  public final MaterialButton registerButton;

  @NonNull
  public final AppCompatImageView registerLogo;

  /**
   * A binding for the included progress layout, not a raw View. bind finds the include's root by
   * register_progress_multipay_sdk and wraps it with LayoutProgressMultipaySdkBinding.bind.
   */
  @NonNull
  public final LayoutProgressMultipaySdkBinding registerProgress;

  @NonNull
  public final MaterialTextView securityInfoText;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialCheckBox userAgreementCheckBox;

  public FragmentRegisterMultipaySdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTopContent, @NonNull MaterialButton registerButton,
      @NonNull MaterialCheckBox gdprCheckBox, @NonNull MaterialCheckBox notificationCheckBox,
      @NonNull MaterialCheckBox userAgreementCheckBox, @NonNull AppCompatImageView registerLogo,
      @NonNull LayoutProgressMultipaySdkBinding registerProgress,
      @NonNull MaterialTextView descriptionText, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputEditText gsmEditText, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputEditText surnameEditText, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout gsmLayout, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout surnameLayout, @NonNull MaterialTextView personalInfoText,
      @NonNull MaterialTextView securityInfoText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.barrierTopContent = barrierTopContent;
    this.descriptionText = descriptionText;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.gdprCheckBox = gdprCheckBox;
    this.gsmEditText = gsmEditText;
    this.gsmLayout = gsmLayout;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.notificationCheckBox = notificationCheckBox;
    this.personalInfoText = personalInfoText;
    this.registerButton = registerButton;
    this.registerLogo = registerLogo;
    this.registerProgress = registerProgress;
    this.securityInfoText = securityInfoText;
    this.surnameEditText = surnameEditText;
    this.surnameLayout = surnameLayout;
    this.titleText = titleText;
    this.userAgreementCheckBox = userAgreementCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the root will live in a known ViewGroup.
   */
  @NonNull
  public static FragmentRegisterMultipaySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater.inflate with attachToRoot false, so the parent only supplies
   * layout params. Attaching happens afterwards through addView, and only when attachToParent is
   * true, so in that case parent must not be null.
   */
  @NonNull
  public static FragmentRegisterMultipaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_multipay_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a view that is not found throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView with findViewById, which also matches rootView
   * itself. Every lookup sits in the labeled block missingId: the first null result breaks out,
   * skips the constructor and falls through to the throw below. Because the order is fixed, when
   * two views are absent only the earlier one in this sequence is reported.
   */
  @NonNull
  public static FragmentRegisterMultipaySdkBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it still holds the ID that failed, and
    // the error message is built from that value.
    int id;
    missingId: {
      id = R.id.barrier_top_content;
      Barrier barrierTopContent = (Barrier) rootView.findViewById(id);
      if (barrierTopContent == null) {
        break missingId;
      }

      id = R.id.button_register_multipay_sdk;
      MaterialButton registerButton = (MaterialButton) rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.checkbox_gdpr_multipay_sdk;
      MaterialCheckBox gdprCheckBox = (MaterialCheckBox) rootView.findViewById(id);
      if (gdprCheckBox == null) {
        break missingId;
      }

      id = R.id.checkbox_notification_multipay_sdk;
      MaterialCheckBox notificationCheckBox = (MaterialCheckBox) rootView.findViewById(id);
      if (notificationCheckBox == null) {
        break missingId;
      }

      id = R.id.checkbox_user_agreement_multipay_sdk;
      MaterialCheckBox userAgreementCheckBox = (MaterialCheckBox) rootView.findViewById(id);
      if (userAgreementCheckBox == null) {
        break missingId;
      }

      id = R.id.image_register_logo_multipay_sdk;
      AppCompatImageView registerLogo = (AppCompatImageView) rootView.findViewById(id);
      if (registerLogo == null) {
        break missingId;
      }

      id = R.id.register_progress_multipay_sdk;
      // The include is found as a plain View and handed to LayoutProgressMultipaySdkBinding.bind,
      // which casts it to ConstraintLayout. A failing cast there surfaces from that class, not
      // through this method's missingId path.
      View registerProgress = rootView.findViewById(id);
      if (registerProgress == null) {
        break missingId;
      }
      LayoutProgressMultipaySdkBinding binding_registerProgress = LayoutProgressMultipaySdkBinding.bind(registerProgress);

      id = R.id.text_description_register_multipay_sdk;
      MaterialTextView descriptionText = (MaterialTextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_input_edit_email_multipay_sdk;
      TextInputEditText emailEditText = (TextInputEditText) rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.text_input_edit_gsm_multipay_sdk;
      TextInputEditText gsmEditText = (TextInputEditText) rootView.findViewById(id);
      if (gsmEditText == null) {
        break missingId;
      }

      id = R.id.text_input_edit_name_multipay_sdk;
      TextInputEditText nameEditText = (TextInputEditText) rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.text_input_edit_surname_multipay_sdk;
      TextInputEditText surnameEditText = (TextInputEditText) rootView.findViewById(id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = R.id.text_input_email_multipay_sdk;
      TextInputLayout emailLayout = (TextInputLayout) rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.text_input_gsm_multipay_sdk;
      TextInputLayout gsmLayout = (TextInputLayout) rootView.findViewById(id);
      if (gsmLayout == null) {
        break missingId;
      }

      id = R.id.text_input_name_multipay_sdk;
      TextInputLayout nameLayout = (TextInputLayout) rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.text_input_surname_multipay_sdk;
      TextInputLayout surnameLayout = (TextInputLayout) rootView.findViewById(id);
      if (surnameLayout == null) {
        break missingId;
      }

      id = R.id.text_register_personal_info_multipay_sdk;
      MaterialTextView personalInfoText = (MaterialTextView) rootView.findViewById(id);
      if (personalInfoText == null) {
        break missingId;
      }

      id = R.id.text_register_security_info_multipay_sdk;
      MaterialTextView securityInfoText = (MaterialTextView) rootView.findViewById(id);
      if (securityInfoText == null) {
        break missingId;
      }

      id = R.id.text_title_register_multipay_sdk;
      MaterialTextView titleText = (MaterialTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the field order; the cast of
      // rootView happens here, after all lookups.
      return new FragmentRegisterMultipaySdkBinding((ConstraintLayout) rootView,
          barrierTopContent, registerButton, gdprCheckBox, notificationCheckBox,
          userAgreementCheckBox, registerLogo, binding_registerProgress, descriptionText,
          emailEditText, gsmEditText, nameEditText, surnameEditText, emailLayout, gsmLayout,
          nameLayout, surnameLayout, personalInfoText, securityInfoText, titleText);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, an absent
    // email field is reported by the name of text_input_edit_email_multipay_sdk instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
