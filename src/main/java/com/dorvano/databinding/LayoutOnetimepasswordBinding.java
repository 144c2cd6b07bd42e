/*
 * Binds the one-time password layout, a ConstraintLayout root with eight required children. They
 * are a GAOTPEditText for the code, an info text, cancel and resend layouts, two guidelines, an
 * inner content ConstraintLayout and a shadow view. The inflate overloads create the root, and
 * bind resolves each child by an ID prefixed onetimepassword_, throwing if any is missing. No
 * child is the root itself; contentLayout is a separate view found by ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAOTPEditText;

public final class LayoutOnetimepasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cancelLinearLayout;

  @NonNull
  public final GAOTPEditText codeEditText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout resendCodeLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View shadowView;

  public LayoutOnetimepasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cancelLinearLayout, @NonNull GAOTPEditText codeEditText,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView infoTextView,
      @NonNull Guideline leftGuideline, @NonNull LinearLayout resendCodeLayout,
      @NonNull Guideline rightGuideline, @NonNull View shadowView) {
    this.rootView = rootView;
    this.cancelLinearLayout = cancelLinearLayout;
    this.codeEditText = codeEditText;
    this.contentLayout = contentLayout;
    this.infoTextView = infoTextView;
    this.leftGuideline = leftGuideline;
    this.resendCodeLayout = resendCodeLayout;
    this.rightGuideline = rightGuideline;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnetimepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnetimepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout parameters for
    // parent while still returning the layout root.
    View root = inflater.inflate(R.layout.layout_onetimepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnetimepasswordBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved; for example, if the info text is missing, the first three
    // lookups succeed, id equals onetimepassword_infoTextView at the break, and the message names
    // that ID.
    int id;
    missingId: {
      id = R.id.onetimepassword_cancelLinearLayout;
      LinearLayout cancelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLinearLayout == null) {
        break missingId;
      }

      // Field and resource names differ here and for the resend layout
      // (onetimepassword_codeGAOTPEditText, onetimepassword_resendCodeLinearLayout), so trace a
      // failure by the R.id name, not the field.
      id = R.id.onetimepassword_codeGAOTPEditText;
      GAOTPEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.onetimepassword_contentConstraintLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.onetimepassword_infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.onetimepassword_leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.onetimepassword_resendCodeLinearLayout;
      LinearLayout resendCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeLayout == null) {
        break missingId;
      }

      id = R.id.onetimepassword_rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.onetimepassword_shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup; a root of another type
      // passes all eight checks and then throws ClassCastException.
      return new LayoutOnetimepasswordBinding((ConstraintLayout) rootView, cancelLinearLayout,
          codeEditText, contentLayout, infoTextView, leftGuideline, resendCodeLayout, rightGuideline,
          shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
