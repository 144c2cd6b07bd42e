/*
 * Holds typed references to the agreement check box and its text view inside an inflated layout.
 * bind looks both up under a root view, and inflate adds the layout's views to a given parent
 * before binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutAgreementviewBinding implements ViewBinding {
  /**
   * Root of the binding. After inflate, this is the parent that was passed in, not a separate
   * inflated view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView agreementTextView;

  public LayoutAgreementviewBinding(@NonNull View rootView, @NonNull CheckBox agreementCheckBox,
      @NonNull TextView agreementTextView) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementTextView = agreementTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAgreementviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // not found. If the check box exists but the text view does not, the message names
    // checkout_agreementTextView.
    missingId: {
      id = R.id.checkout_agreementCheckBox;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.checkout_agreementTextView;
      TextView agreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (agreementTextView == null) {
        break missingId;
      }

      return new LayoutAgreementviewBinding((View) rootView, agreementCheckBox, agreementTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutAgreementviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_agreementview, parent);
    return LayoutAgreementviewBinding.bind(parent);
  }
}
