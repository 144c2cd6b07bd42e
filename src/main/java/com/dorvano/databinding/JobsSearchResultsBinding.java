/*
 * Binds jobs_search_results to a holder with its ConstraintLayout root, a RecyclerView and a
 * nested binding for the search header. inflate feeds the root into bind. bind finds the
 * RecyclerView, then finds the header view and binds it through
 * IncludeJobsSearchHeaderBinding.bind before building the holder. A missing id ends in a
 * NullPointerException naming it.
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

/**
 * Binding for jobs_search_results.
 */
public final class JobsSearchResultsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is a nested binding rather than a view, so the header's own children are reached
   * through its fields.
   */
  @NonNull
  public final IncludeJobsSearchHeaderBinding searchHeader;

  public JobsSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull IncludeJobsSearchHeaderBinding searchHeader) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchHeader = searchHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.jobs_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_header;
      View searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }
      // Runs only after the header view is found. Any exception thrown inside the nested bind
      // propagates from this call instead of reaching the missing-id path below.
      IncludeJobsSearchHeaderBinding binding_searchHeader = IncludeJobsSearchHeaderBinding.bind(searchHeader);

      return new JobsSearchResultsBinding((ConstraintLayout) rootView, recyclerView,
          binding_searchHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
