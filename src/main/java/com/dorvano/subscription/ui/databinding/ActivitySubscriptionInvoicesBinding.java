/*
 * Binds activity_subscription_invoices, whose root is a LinearLayout, to an empty-state view, a
 * RecyclerView and a toolbar view. inflate builds the tree and hands the root to bind. bind finds
 * the three children by id in the order empty_view, recycler_view, toolbar. It throws a
 * NullPointerException naming the first absent one, so it never returns a binding with a missing
 * view.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;
import com.zaltario.view.GAEmptyListInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivitySubscriptionInvoicesBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this layout's top element must be one; getRoot returns
   * it with that type.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * bind requires both this view and recyclerView to be present in the tree. Switching between the
   * empty state and the list is left to callers.
   */
  @NonNull
  public final GAEmptyListInfoView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivitySubscriptionInvoicesBinding(@NonNull LinearLayout rootView,
      @NonNull GAEmptyListInfoView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull GetirToolBar toolbar) {
    this.root = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySubscriptionInvoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionInvoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attach is false so the inflater returns the
    // layout's root for bind. The root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription_invoices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionInvoicesBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup lets the code after the block report which lookup failed. For
    // example, a layout lacking recycler_view passes the empty_view check, breaks at the second
    // check, and the message names recycler_view.
    missingId: {
      id = R.id.empty_view;
      GAEmptyListInfoView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySubscriptionInvoicesBinding((LinearLayout) rootView, emptyView,
          recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
