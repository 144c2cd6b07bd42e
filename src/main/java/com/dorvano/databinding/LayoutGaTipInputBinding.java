/*
 * Binds the layout_ga_tip_input layout, a ConstraintLayout root with an amount edit field and a
 * currency label. inflate creates the layout unattached, optionally adds it to a parent, and
 * passes the new root to bind. bind first casts the root, then looks up the two children in order
 * and throws a NullPointerException naming the first absent id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutGaTipInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the root, since the root's own id
   * is never searched for.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final EditText tipAmountEditText;

  @NonNull
  public final TextView tipCurrencyTextView;

  public LayoutGaTipInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer, @NonNull EditText tipAmountEditText,
      @NonNull TextView tipCurrencyTextView) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.tipAmountEditText = tipAmountEditText;
    this.tipCurrencyTextView = tipCurrencyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaTipInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGaTipInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new root comes back rather than the parent; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ga_tip_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGaTipInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another class fails with ClassCastException ahead of
      // the missing-view check; findChildViewById skips the root itself, which is why the root is
      // taken directly here instead of looked up.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.layoutGaTipInput_tipAmountLayout;
      EditText tipAmountEditText = ViewBindings.findChildViewById(rootView, id);
      if (tipAmountEditText == null) {
        break missingId;
      }

      id = R.id.layoutGaTipInput_tipCurrency;
      TextView tipCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipCurrencyTextView == null) {
        break missingId;
      }

      // This cast repeats the first one on the same object, so it cannot fail once the block has
      // got this far.
      return new LayoutGaTipInputBinding((ConstraintLayout) rootView, rootContainer,
          tipAmountEditText, tipCurrencyTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
