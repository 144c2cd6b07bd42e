/*
 * Binds the login layout to typed fields for a logo, an email-or-GSM input with its wrapping
 * layout, login, register and activation-code buttons, and a nested progress binding. inflate
 * builds the view tree from the layout resource and delegates to bind. bind resolves every view by
 * ID in a fixed order, wraps the progress include in its own binding, and calls the constructor
 * only once all lookups succeed. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.dalvobex.multipaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalvobex.multipaysdk.R;

public final class FragmentLoginMultipaySdkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton activationCodeButton;

  @NonNull
  public final TextInputEditText emailOrGsmInput;

  @NonNull
  public final TextInputLayout emailOrGsmLayout;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final LayoutProgressMultipaySdkBinding loginProgress;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final MaterialButton registerButton;

  /**
   * The parameter order mirrors the lookup sequence in bind, not the field order. The three
   * MaterialButtons share a type, so a misordered call compiles and silently swaps buttons.
   */
  public FragmentLoginMultipaySdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton activationCodeButton, @NonNull MaterialButton loginButton,
      @NonNull MaterialButton registerButton, @NonNull AppCompatImageView logoImage,
      @NonNull LayoutProgressMultipaySdkBinding loginProgress,
      @NonNull TextInputEditText emailOrGsmInput, @NonNull TextInputLayout emailOrGsmLayout) {
    this.rootView = rootView;
    this.activationCodeButton = activationCodeButton;
    this.emailOrGsmInput = emailOrGsmInput;
    this.emailOrGsmLayout = emailOrGsmLayout;
    this.loginButton = loginButton;
    this.loginProgress = loginProgress;
    this.logoImage = logoImage;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMultipaySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMultipaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the root returned here is the layout
    // root that bind expects. Requesting attachment with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_login_multipay_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMultipaySdkBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup. If, say, the register button is missing, the
    // two earlier lookups pass, the third breaks, and id names button_register_multipay_sdk.
    missingId: {
      id = R.id.button_activation_code_multipay_sdk;
      MaterialButton activationCodeButton = rootView.findViewById(id);
      if (activationCodeButton == null) {
        break missingId;
      }

      id = R.id.button_login_multipay_sdk;
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.button_register_multipay_sdk;
      MaterialButton registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.image_login_logo_multipay_sdk;
      AppCompatImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      // The progress include is found as a generic View and then bound separately, so a failure
      // inside the included layout is reported by that nested bind rather than here.
      id = R.id.login_progress_multipay_sdk;
      View loginProgress = rootView.findViewById(id);
      if (loginProgress == null) {
        break missingId;
      }
      LayoutProgressMultipaySdkBinding binding_loginProgress = LayoutProgressMultipaySdkBinding.bind(loginProgress);

      // The edit text is looked up before its wrapping layout, so when both are missing the error
      // names the edit text.
      id = R.id.text_input_edit_email_or_gsm_multipay_sdk;
      TextInputEditText emailOrGsmInput = rootView.findViewById(id);
      if (emailOrGsmInput == null) {
        break missingId;
      }

      id = R.id.text_input_email_or_gsm_multipay_sdk;
      TextInputLayout emailOrGsmLayout = rootView.findViewById(id);
      if (emailOrGsmLayout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentLoginMultipaySdkBinding((ConstraintLayout) rootView, activationCodeButton,
          loginButton, registerButton, logoImage, binding_loginProgress, emailOrGsmInput,
          emailOrGsmLayout);
    }
    // This line runs only after a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
