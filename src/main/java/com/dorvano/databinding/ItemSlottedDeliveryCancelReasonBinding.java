/*
 * Binds the slotted delivery cancel reason item: a ConstraintLayout root with one required
 * TextView for the reason. bind, which both inflate overloads call, looks that view up by id and
 * returns the binding. If the view is absent, it throws a NullPointerException naming the id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ItemSlottedDeliveryCancelReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelReasonText;

  public ItemSlottedDeliveryCancelReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelReasonText) {
    this.rootView = rootView;
    this.cancelReasonText = cancelReasonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlottedDeliveryCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlottedDeliveryCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params suited to that parent,
    // without the inflater returning the parent.
    View root = inflater.inflate(R.layout.item_slotted_delivery_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlottedDeliveryCancelReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    // Only one id is tried, so the exception can only ever name cancelReasonText.
    missingId: {
      id = R.id.cancelReasonText;
      TextView cancelReasonText = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout.
      return new ItemSlottedDeliveryCancelReasonBinding((ConstraintLayout) rootView,
          cancelReasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
