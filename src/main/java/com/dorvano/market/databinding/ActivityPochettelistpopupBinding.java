/*
 * Binds activity_pochettelistpopup to a typed list and toolbar through the same inflate-then-bind
 * path as the other bindings here. bind looks up both ids under the root, and the first one
 * missing ends in a NullPointerException naming it.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityPochettelistpopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id pochette_pochetteRecyclerView, not from an id matching this field's name,
   * so searching the layouts for the field name will not lead to its view.
   */
  @NonNull
  public final RecyclerView pochettelistpopupRecyclerView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityPochettelistpopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pochettelistpopupRecyclerView,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.pochettelistpopupRecyclerView = pochettelistpopupRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPochettelistpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPochettelistpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout params here; attaching happens below only when asked
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pochettelistpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPochettelistpopupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      // If this lookup fails, the exception names pochette_pochetteRecyclerView, not the field
      // name used in code.
      id = R.id.pochette_pochetteRecyclerView;
      RecyclerView pochettelistpopupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pochettelistpopupRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-id exception.
      return new ActivityPochettelistpopupBinding((ConstraintLayout) rootView,
          pochettelistpopupRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
