/*
 * Binds the invoice option layout by inflating it straight into a caller's container, so the
 * container itself becomes the binding's root. The only inflate form requires a parent, adds the
 * layout's views into it, and binds that parent. bind looks up seven children in a fixed order and
 * throws naming the first id it cannot find. Because the root is the parent, getRoot returns the
 * caller's own container rather than a new view.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class LayoutInvoiceoptionAddBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind receives. When built through
   * inflate, that is the caller's parent, with no new top view of its own.
   */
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

  @NonNull
  public final ImageView iconImageView;

  public LayoutInvoiceoptionAddBinding(@NonNull View rootView, @NonNull Button changeButton,
      @NonNull GARadioButton gaRadioButton, @NonNull Guideline leftGuideline,
      @NonNull TextView nameTextView, @NonNull TextView noTextView,
      @NonNull Guideline rightGuideline, @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.gaRadioButton = gaRadioButton;
    this.leftGuideline = leftGuideline;
    this.nameTextView = nameTextView;
    this.noTextView = noTextView;
    this.rightGuideline = rightGuideline;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this has no form without a parent or with attaching optional: the
   * layout's views must go into an existing container.
   */
  @NonNull
  public static LayoutInvoiceoptionAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so it is checked explicitly. The
    // exception message is simply "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views become children of parent
    // in this call.
    inflater.inflate(R.layout.layout_invoiceoption_add, parent);
    // Binds parent itself, since the lookups must search the container that now holds the inflated
    // views.
    return bind(parent);
  }

  @NonNull
  public static LayoutInvoiceoptionAddBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written before every lookup, so when a break leaves the block it holds the first
    // missing id. For example, a layout lacking only the noTextView id fails after the first four
    // lookups succeed.
    missingId: {
      id = R.id.layoutinvoiceoption_changeButton;
      Button changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.layoutinvoiceoption_gaRadioButton;
      GARadioButton gaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (gaRadioButton == null) {
        break missingId;
      }

      id = R.id.layoutinvoiceoption_leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutinvoiceoption_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.layoutinvoiceoption_noTextView;
      TextView noTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTextView == null) {
        break missingId;
      }

      id = R.id.layoutinvoiceoption_rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.layoutpaymentoption_iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any view type is accepted as the root as long as all
      // seven children are found.
      return new LayoutInvoiceoptionAddBinding(rootView, changeButton, gaRadioButton, leftGuideline,
          nameTextView, noTextView, rightGuideline, iconImageView);
    }
    // Converts the failing id to its resource name, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
