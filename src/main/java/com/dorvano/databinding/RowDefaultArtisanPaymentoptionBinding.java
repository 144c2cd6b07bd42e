/*
 * Turns the row_default_artisan_paymentoption layout into a holder of typed view references. Both
 * inflate overloads build the tree and pass its root to bind, which resolves six children by id
 * and hands them with the root to the constructor; getRoot returns that root. If any of the six is
 * absent, bind throws a NullPointerException naming the first one it could not find.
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

public final class RowDefaultArtisanPaymentoptionBinding implements ViewBinding {
  /**
   * bind casts the root to this class, so the layout's root element must be a
   * ForegroundConstraintLayout.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final View disabledOverlayView;

  @NonNull
  public final GARadioButton gaRadioButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Guideline rightGuideline;

  public RowDefaultArtisanPaymentoptionBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull View disabledOverlayView, @NonNull GARadioButton gaRadioButton,
      @NonNull ImageView iconImageView, @NonNull Guideline leftGuideline,
      @NonNull TextView nameTextView, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.disabledOverlayView = disabledOverlayView;
    this.gaRadioButton = gaRadioButton;
    this.iconImageView = iconImageView;
    this.leftGuideline = leftGuideline;
    this.nameTextView = nameTextView;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDefaultArtisanPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDefaultArtisanPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent only supplying layout params; when attachToParent
    // is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.row_default_artisan_paymentoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDefaultArtisanPaymentoptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layoutpaymenfiltertoption_disabledOverlayView;
      // A view of another class under this id throws ClassCastException on this assignment rather
      // than reaching the missing-id path.
      View disabledOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlayView == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_gaRadioButton;
      GARadioButton gaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (gaRadioButton == null) {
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

      // The root cast runs only after all six children are found, so a wrong root class fails with
      // ClassCastException, not with the missing-view message.
      return new RowDefaultArtisanPaymentoptionBinding((ForegroundConstraintLayout) rootView,
          disabledOverlayView, gaRadioButton, iconImageView, leftGuideline, nameTextView,
          rightGuideline);
    }
    // id holds the last id tried: with the overlay and radio button found but no icon, the message
    // names layoutpaymenfiltertoption_iconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
