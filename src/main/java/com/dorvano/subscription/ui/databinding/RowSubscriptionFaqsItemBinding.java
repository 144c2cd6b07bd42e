/*
 * Binds the FAQ section row: a LinearLayout root with a RecyclerView and a section title TextView.
 * The inflate overloads inflate the row layout and pass its root to bind. bind finds the list
 * first, then the title, and throws a NullPointerException naming the first id that has no view.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class RowSubscriptionFaqsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Uses the id section_title_text_view, also used by the base section row, so the same id names a
   * title in both layouts.
   */
  @NonNull
  public final TextView sectionTitleTextView;

  public RowSubscriptionFaqsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView sectionTitleTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sectionTitleTextView = sectionTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionFaqsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With the list missing, the title is not looked up and recycler_view alone is reported.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.section_title_text_view;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after both
      // children were found.
      return new RowSubscriptionFaqsItemBinding((LinearLayout) rootView, recyclerView,
          sectionTitleTextView);
    }
    // getResourceName gives a readable name for whichever id the break left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowSubscriptionFaqsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionFaqsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.row_subscription_faqs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
