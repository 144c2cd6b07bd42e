/*
 * Binds the row_artisan_product_return_type layout into final, typed references: a custom radio
 * button, a text, a spanned description, and a return reason card with its barrier. inflate builds
 * the row and calls bind. bind checks five children in order and throws a NullPointerException
 * naming the first one absent; if all are found, it casts the root to ConstraintLayout.
 */
package com.dorvano.local.returnorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.returnorder.R;
import com.dorvano.local.ui.customview.ArtisanCustomRadioButton;
import com.dorvano.local.ui.customview.infocard.InfoCardView;
import com.dorvano.local.ui.customview.spannedtextview.SpannedTextView;

/**
 * References are final and non-null once bind returns.
 */
public final class RowArtisanProductReturnTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InfoCardView productReturnReason;

  @NonNull
  public final Barrier productReturnReasonBarrier;

  @NonNull
  public final ArtisanCustomRadioButton radioButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final SpannedTextView textDesc;

  public RowArtisanProductReturnTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoCardView productReturnReason, @NonNull Barrier productReturnReasonBarrier,
      @NonNull ArtisanCustomRadioButton radioButton, @NonNull TextView text,
      @NonNull SpannedTextView textDesc) {
    this.rootView = rootView;
    this.productReturnReason = productReturnReason;
    this.productReturnReasonBarrier = productReturnReasonBarrier;
    this.radioButton = radioButton;
    this.text = text;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanProductReturnTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the row afterwards, so bind gets the row root. parent must be
   * non-null if attachToParent is true.
   */
  @NonNull
  public static RowArtisanProductReturnTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_product_return_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanProductReturnTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are also used in the product list item row. Each binding searches only under its
      // own root, so the shared names do not clash.
      id = R.id.productReturnReason;
      InfoCardView productReturnReason = (InfoCardView) ViewBindings.findChildViewById(rootView, id);
      if (productReturnReason == null) {
        break missingId;
      }

      id = R.id.productReturnReasonBarrier;
      Barrier productReturnReasonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (productReturnReasonBarrier == null) {
        break missingId;
      }

      id = R.id.radioButton;
      ArtisanCustomRadioButton radioButton = (ArtisanCustomRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_desc;
      SpannedTextView textDesc = (SpannedTextView) ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed, so a wrong root
      // type shows up as ClassCastException, not as a missing view.
      return new RowArtisanProductReturnTypeBinding((ConstraintLayout) rootView,
          productReturnReason, productReturnReasonBarrier, radioButton, text, textDesc);
    }
    // Reached only by a break; the id still holds the first view that was missing, and
    // getResourceName gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
