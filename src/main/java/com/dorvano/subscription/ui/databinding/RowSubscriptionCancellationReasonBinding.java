/*
 * Binds the cancellation-reason row's radio button and reason text over a ConstraintLayout root.
 * The inflate overloads inflate the row layout and pass its root to bind. bind looks up the radio
 * button, then the text, and throws a NullPointerException naming the first id that has no view.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.subscription.ui.R;

public final class RowSubscriptionCancellationReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as GARadioButton, so findChildViewById's generic return is taken as that class; a plain
   * view under radio_button would fail the implicit cast in bind.
   */
  @NonNull
  public final GARadioButton radioButton;

  @NonNull
  public final TextView textReason;

  public RowSubscriptionCancellationReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull GARadioButton radioButton, @NonNull TextView textReason) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.textReason = textReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionCancellationReasonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If radio_button is missing, text_reason is never looked up, so only radio_button is reported
    // even when both are gone.
    missingId: {
      id = R.id.radio_button;
      GARadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      // The root cast runs only after both children are present.
      return new RowSubscriptionCancellationReasonBinding((ConstraintLayout) rootView, radioButton,
          textReason);
    }
    // The message holds the resource name, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowSubscriptionCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent; attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_subscription_cancellation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
