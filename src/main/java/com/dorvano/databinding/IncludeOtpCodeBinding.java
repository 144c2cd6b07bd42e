/*
 * Binds include_otp_code, a ConstraintLayout root holding a GAOTPEditText, an info TextView and a
 * nested ConstraintLayout for resending. inflate builds the root, optionally attaches it, and
 * passes it to bind. bind finds the three children by id and casts the root. If any child is
 * absent, it throws a NullPointerException naming the first missing id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAOTPEditText;

/**
 * Binding for include_otp_code.
 */
public final class IncludeOtpCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAOTPEditText codeView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout resendCodeLayout;

  public IncludeOtpCodeBinding(@NonNull ConstraintLayout rootView, @NonNull GAOTPEditText codeView,
      @NonNull TextView infoText, @NonNull ConstraintLayout resendCodeLayout) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.infoText = infoText;
    this.resendCodeLayout = resendCodeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOtpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns the root detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. addView below attaches, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_otp_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOtpCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as code view, info text, resend layout. id is set before each one, so a break
    // reports the first view that was not found.
    missingId: {
      id = R.id.code_view;
      GAOTPEditText codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.resend_code_layout;
      // This is a separate ConstraintLayout found by id inside the root, not the root itself.
      ConstraintLayout resendCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeLayout == null) {
        break missingId;
      }

      // The root is cast after the children are confirmed, so a non-ConstraintLayout root throws
      // ClassCastException at this point.
      return new IncludeOtpCodeBinding((ConstraintLayout) rootView, codeView, infoText,
          resendCodeLayout);
    }
    // The id is turned into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
