/*
 * Binds the activity_countrycodepopup layout to its RecyclerView and toolbar. inflate creates the
 * tree and hands the root to bind. bind looks for both views among the root's children, the list
 * first, and returns an instance only if both exist; otherwise it throws a NullPointerException
 * naming the missing id.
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
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityCountrycodepopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countrycodepopupRecyclerView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityCountrycodepopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countrycodepopupRecyclerView, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.countrycodepopupRecyclerView = countrycodepopupRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountrycodepopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountrycodepopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the view is attached by hand below, so bind always receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_countrycodepopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but it is cast only after both lookups succeed, so a
   * missing view is reported first. The list is returned with no adapter or layout manager set
   * here.
   */
  @NonNull
  public static ActivityCountrycodepopupBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.countrycodepopup_recyclerView;
      RecyclerView countrycodepopupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countrycodepopupRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCountrycodepopupBinding((ConstraintLayout) rootView,
          countrycodepopupRecyclerView, toolbar);
    }
    // If both views are absent, only countrycodepopup_recyclerView is named, because the toolbar
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
