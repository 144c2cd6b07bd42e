/*
 * Holds typed references to the views of the row_subscription_agreement layout: a ConstraintLayout
 * root with a checkbox, a separator view and a text view. Callers either inflate the layout, which
 * then runs bind on the new root, or call bind on a view they already have. bind looks up each
 * child by id and builds the binding only when all three are found.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class RowSubscriptionAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView;

  public RowSubscriptionAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View separator, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.separator = separator;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, so reaching the
    // return means all three views were found.
    missingId: {
      // The id is checkbox but the field is checkbox. Renaming the id in the layout must
      // be matched here.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the root of the row layout to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new RowSubscriptionAgreementBinding((ConstraintLayout) rootView, checkbox,
          separator, textView);
    }
    // getResourceName turns the id of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowSubscriptionAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only, so the returned
    // view is the row itself and not the parent.
    View root = inflater.inflate(R.layout.row_subscription_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
