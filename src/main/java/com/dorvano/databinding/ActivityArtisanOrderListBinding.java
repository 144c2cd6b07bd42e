/*
 * Gives typed access to the views of activity_artisan_order_list: an empty-list view, a header, a
 * RecyclerView and an included toolbar layout wrapped in its own binding. inflate builds the
 * layout detached, adds it to a parent when asked, and passes the new root to bind. bind looks up
 * each required view in a fixed order and throws on the first one it cannot find. The root is cast
 * to ConstraintLayout, so the layout must have one at its top.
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

/**
 * Binding for activity_artisan_order_list.
 */
public final class ActivityArtisanOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAEmptyListInfoView emptyView;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeToolbarTitleViewBinding toolbarLayout;

  public ActivityArtisanOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAEmptyListInfoView emptyView, @NonNull ConstraintLayout headerView,
      @NonNull RecyclerView recyclerView, @NonNull IncludeToolbarTitleViewBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a standalone inflation, with no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies fitting layout params here. Attaching is left to the next step so
    // that bind always receives the new root.
    View root = inflater.inflate(R.layout.activity_artisan_order_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, so if several ids are missing, only the first in this order
      // is named in the exception.
      id = R.id.empty_view;
      GAEmptyListInfoView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped in its own binding, so toolbarLayout
      // exposes that binding rather than the view.
      IncludeToolbarTitleViewBinding binding_toolbarLayout = IncludeToolbarTitleViewBinding.bind(toolbarLayout);

      return new ActivityArtisanOrderListBinding((ConstraintLayout) rootView, emptyView, headerView,
          recyclerView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
