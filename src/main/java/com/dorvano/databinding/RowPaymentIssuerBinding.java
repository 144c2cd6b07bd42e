/*
 * Binds row_payment_issuer, a row with a ForegroundConstraintLayout root, a GARadioButton, an
 * icon, a name label, a separator, an overlay view and two Guideline references. inflate creates
 * the tree detached and optionally adds it to parent. bind resolves the seven children in a fixed
 * order and throws a NullPointerException for the first one missing. The IDs are searched under
 * the exact layoutpaymenfiltertoption_ names shown, so the layout must declare them with those
 * spellings.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowPaymentIssuerBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout root;

  @NonNull
  public final View disabledOverlayView;

  @NonNull
  public final GARadioButton radioButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * Guidelines draw nothing, yet both are still required. bind fails if either is absent from the
   * layout.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View separatorView;

  public RowPaymentIssuerBinding(@NonNull ForegroundConstraintLayout root,
      @NonNull View disabledOverlayView, @NonNull GARadioButton radioButton,
      @NonNull ImageView iconImage, @NonNull Guideline leftGuideline, @NonNull TextView nameText,
      @NonNull Guideline rightGuideline, @NonNull View separatorView) {
    this.root = root;
    this.disabledOverlayView = disabledOverlayView;
    this.radioButton = radioButton;
    this.iconImage = iconImage;
    this.leftGuideline = leftGuideline;
    this.nameText = nameText;
    this.rightGuideline = rightGuideline;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowPaymentIssuerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached binding with no parent, so no container-specific layout params are
    // created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentIssuerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_payment_issuer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentIssuerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from disabledOverlayView to separatorView. For example, a layout
    // missing both the icon and the separator is reported as missing
    // layoutpaymenfiltertoption_iconImageView, because the break happens at the first gap.
    missingId: {
      id = R.id.layoutpaymenfiltertoption_disabledOverlayView;
      View disabledOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlayView == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_gaRadioButton;
      GARadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_iconImageView;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_nameTextView;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_seperatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ForegroundConstraintLayout throws
      // ClassCastException only after every child lookup has passed.
      return new RowPaymentIssuerBinding((ForegroundConstraintLayout) rootView,
          disabledOverlayView, radioButton, iconImage, leftGuideline, nameText, rightGuideline,
          separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
