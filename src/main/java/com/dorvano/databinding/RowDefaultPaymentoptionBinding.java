/*
 * Turns the row_default_paymentoption layout into typed view references: inflate builds the tree,
 * bind finds three children by id and reuses the root itself as rootLayout, and getRoot returns
 * the root. A missing child makes bind throw a NullPointerException naming its id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowDefaultPaymentoptionBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final View disabledOverlayView;

  @NonNull
  public final ImageView iconImageView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ForegroundConstraintLayout rootLayout;

  @NonNull
  public final TextView nameTextView;

  /**
   * The parameter order differs from the field order, and bind's positional call must match the
   * parameters.
   */
  public RowDefaultPaymentoptionBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull ImageView iconImageView,
      @NonNull View disabledOverlayView, @NonNull ForegroundConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.iconImageView = iconImageView;
    this.disabledOverlayView = disabledOverlayView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDefaultPaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDefaultPaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; it must be non-null if attachToParent
    // is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.row_default_paymentoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDefaultPaymentoptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run name, icon, overlay; if the name and icon are both absent, only the name's id
      // is reported.
      id = R.id.layoutPaymentFilterOption_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.layoutPaymentFiltertOption_iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.layoutpaymenfiltertoption_disabledOverlayView;
      View disabledOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (disabledOverlayView == null) {
        break missingId;
      }

      // Needs no lookup and cannot be missing, but a root of another class throws
      // ClassCastException here.
      ForegroundConstraintLayout rootLayout = (ForegroundConstraintLayout) rootView;

      return new RowDefaultPaymentoptionBinding((ForegroundConstraintLayout) rootView, nameTextView,
          iconImageView, disabledOverlayView, rootLayout);
    }
    // getResourceName gives the full package:type/entry form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
