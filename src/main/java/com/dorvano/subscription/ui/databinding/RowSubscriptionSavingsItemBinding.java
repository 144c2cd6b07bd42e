/*
 * Binds the savings item row: a ConstraintLayout root holding a RecyclerView and a plain View with
 * the section_below_shadow ID. Both inflate paths end in bind, which looks up both children in
 * order. It throws with the first missing child's resource name, so an instance always holds both
 * views.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class RowSubscriptionSavingsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView savingsList;

  /**
   * Declared as a plain View, so any view class under section_below_shadow satisfies the lookup.
   */
  @NonNull
  public final View sectionBelowShadow;

  public RowSubscriptionSavingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView savingsList, @NonNull View sectionBelowShadow) {
    this.rootView = rootView;
    this.savingsList = savingsList;
    this.sectionBelowShadow = sectionBelowShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionSavingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionSavingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_subscription_savings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionSavingsItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order; if the RecyclerView is missing, the shadow view is never
      // checked and the exception names rv_subscription_savings.
      id = R.id.rv_subscription_savings;
      RecyclerView savingsList = ViewBindings.findChildViewById(rootView, id);
      if (savingsList == null) {
        break missingId;
      }

      id = R.id.section_below_shadow;
      View sectionBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (sectionBelowShadow == null) {
        break missingId;
      }

      return new RowSubscriptionSavingsItemBinding((ConstraintLayout) rootView, savingsList,
          sectionBelowShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
