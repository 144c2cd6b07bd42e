/*
 * Binds a RecyclerView that the benefits layout adds straight into a caller's parent. The only
 * inflate overload takes a required parent and inflates the layout into it, then binds the parent
 * itself. bind throws a NullPointerException naming recycler_view when no child has that id.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class RowSubscriptionBenefitsItemBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, not a root from the layout, which is why it is typed
   * View and never cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RowSubscriptionBenefitsItemBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionBenefitsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No cast, so any View with a matching child is accepted as the root.
      return new RowSubscriptionBenefitsItemBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowSubscriptionBenefitsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root attaches the inflated content to parent, so the
    // lookup must search parent rather than the returned view.
    inflater.inflate(R.layout.row_subscription_benefits_item, parent);
    return bind(parent);
  }
}
