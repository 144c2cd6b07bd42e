/*
 * Wraps the row_payment_issuer layout: a ForegroundConstraintLayout root containing a radio
 * button, icon, name label, separator, disabled overlay and two guidelines. inflate builds the
 * tree and passes its root to bind. bind resolves all seven children by ID in a fixed order and
 * constructs the binding only when each one is found. Otherwise it throws a NullPointerException
 * naming the first ID that had no view.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.market.R;
import com.zaltario.view.ForegroundConstraintLayout;

@SuppressWarnings("unchecked")
public final class RowPaymentIssuerBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout root;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View disabledOverlayView;

  @NonNull
  public final GARadioButton radioButton;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Guidelines are invisible anchors but still child views, so they are required here just like
   * the visible children; removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Like the overlay, this is a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View separatorView;

  public RowPaymentIssuerBinding(@NonNull ForegroundConstraintLayout root,
      @NonNull View disabledOverlayView, @NonNull GARadioButton radioButton,
      @NonNull ImageView iconImageView, @NonNull Guideline leftGuideline,
      @NonNull TextView nameTextView, @NonNull Guideline rightGuideline,
      @NonNull View separatorView) {
    this.root = root;
    this.disabledOverlayView = disabledOverlayView;
    this.radioButton = radioButton;
    this.iconImageView = iconImageView;
    this.leftGuideline = leftGuideline;
    this.nameTextView = nameTextView;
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
    // With no parent, the layout root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentIssuerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.row_payment_issuer, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentIssuerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups follow in the order overlay, radio button, icon, left guideline, name, right
      // guideline, separator. id is updated before each one, so a break leaves the unresolved ID
      // in it.
      id = R.id.layoutpaymenfiltertoption_disabledOverlayView;
      View disabledOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlayView == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_gaRadioButton;
      // A view under this ID that is not a GARadioButton fails the typed assignment with
      // ClassCastException.
      GARadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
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

      // The cast requires a ForegroundConstraintLayout root.
      return new RowPaymentIssuerBinding((ForegroundConstraintLayout) rootView,
          disabledOverlayView, radioButton, iconImageView, leftGuideline, nameTextView,
          rightGuideline, separatorView);
    }
    // The exception message carries the resource name of the missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
