/*
 * Binds the savings footer row, whose single required child is the footer text view under a
 * ConstraintLayout root. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then delegate to bind. bind fails with the missing view's
 * resource name if the text view is absent.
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

import com.dorvano.subscription.ui.R;

public final class RowSubscriptionSavingsFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView savingsFooterText;

  public RowSubscriptionSavingsFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView savingsFooterText) {
    this.rootView = rootView;
    this.savingsFooterText = savingsFooterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionSavingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionSavingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here whatever attachToParent is, so root is the inflated row that bind
    // needs. Attaching happens explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_subscription_savings_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionSavingsFooterBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.txt_savings_footer;
      TextView savingsFooterText = ViewBindings.findChildViewById(rootView, id);
      if (savingsFooterText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new RowSubscriptionSavingsFooterBinding((ConstraintLayout) rootView, savingsFooterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
