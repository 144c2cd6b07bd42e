/*
 * Gives typed access to the six child views of the layout_invoiceoption_selection layout, which is
 * merged into a caller-supplied parent instead of having a root of its own. inflate adds the
 * layout's views to parent and then binds parent itself, so rootView is that parent. bind looks up
 * each child by id and throws on the first one absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class LayoutInvoiceoptionSelectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final GARadioButton gaRadioButton;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView noTextView;

  @NonNull
  public final Guideline rightGuideline;

  public LayoutInvoiceoptionSelectionBinding(@NonNull View rootView, @NonNull Button changeButton,
      @NonNull GARadioButton gaRadioButton, @NonNull Guideline leftGuideline,
      @NonNull TextView nameTextView, @NonNull TextView noTextView,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.gaRadioButton = gaRadioButton;
    this.leftGuideline = leftGuideline;
    this.nameTextView = nameTextView;
    this.noTextView = noTextView;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceoptionSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Each lookup must succeed before the next runs. A layout missing both nameTextView and
      // noTextView reports only nameTextView, because it is checked first.
      Button changeButton = ViewBindings.findChildViewById(rootView, R.id.layoutinvoiceoption_changeButton);
      if (changeButton == null) {
        id = R.id.layoutinvoiceoption_changeButton;
        break missingId;
      }
      GARadioButton gaRadioButton = ViewBindings.findChildViewById(rootView, R.id.layoutinvoiceoption_gaRadioButton);
      if (gaRadioButton == null) {
        id = R.id.layoutinvoiceoption_gaRadioButton;
        break missingId;
      }
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, R.id.layoutinvoiceoption_leftGuideline);
      if (leftGuideline == null) {
        id = R.id.layoutinvoiceoption_leftGuideline;
        break missingId;
      }
      TextView nameTextView = ViewBindings.findChildViewById(rootView, R.id.layoutinvoiceoption_nameTextView);
      if (nameTextView == null) {
        id = R.id.layoutinvoiceoption_nameTextView;
        break missingId;
      }
      TextView noTextView = ViewBindings.findChildViewById(rootView, R.id.layoutinvoiceoption_noTextView);
      if (noTextView == null) {
        id = R.id.layoutinvoiceoption_noTextView;
        break missingId;
      }
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, R.id.layoutinvoiceoption_rightGuideline);
      if (rightGuideline == null) {
        id = R.id.layoutinvoiceoption_rightGuideline;
        break missingId;
      }
      return new LayoutInvoiceoptionSelectionBinding(rootView, changeButton, gaRadioButton,
          leftGuideline, nameTextView, noTextView, rightGuideline);
    }
    // Only the break paths reach here, so id is set. The local string shares the label's name
    // without clashing, because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutInvoiceoptionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so this explicit test turns a null parent into a
    // NullPointerException with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the views to parent, which is why
    // parent and not the returned view is bound.
    inflater.inflate(R.layout.layout_invoiceoption_selection, parent);
    return bind(parent);
  }
}
