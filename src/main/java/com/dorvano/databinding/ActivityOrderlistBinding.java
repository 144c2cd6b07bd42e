/*
 * Binds R.layout.activity_orderlist. inflate creates the tree, and bind resolves four children in
 * order: the empty-list info view, the RecyclerView, a plain View and the toolbar. An instance is
 * returned only when all four exist.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GAEmptyListInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityOrderlistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final GAEmptyListInfoView emptyListInfoView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.orderlist_recyclerViewBelowShadow and typed as a plain View, so only base View
   * methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View recyclerShadow;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityOrderlistBinding(@NonNull ConstraintLayout root,
      @NonNull GAEmptyListInfoView emptyListInfoView, @NonNull RecyclerView recyclerView,
      @NonNull View recyclerShadow, @NonNull GetirToolBar toolbar) {
    this.root = root;
    this.emptyListInfoView = emptyListInfoView;
    this.recyclerView = recyclerView;
    this.recyclerShadow = recyclerShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere,
    // so placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_orderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderlistBinding bind(@NonNull View rootView) {
    int id;
    // If the RecyclerView is missing, the checks stop after one success, id stays at
    // R.id.orderlist_recyclerView, and the thrown message carries that id's resource name.
    missingId: {
      id = R.id.orderlist_gaEmptyListInfoView;
      GAEmptyListInfoView emptyListInfoView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListInfoView == null) {
        break missingId;
      }

      id = R.id.orderlist_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.orderlist_recyclerViewBelowShadow;
      View recyclerShadow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityOrderlistBinding((ConstraintLayout) rootView, emptyListInfoView,
          recyclerView, recyclerShadow, toolbar);
    }
    // Reached only through a break, because the success path returns inside the block.
    // getResourceName turns the id captured at the break into its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
