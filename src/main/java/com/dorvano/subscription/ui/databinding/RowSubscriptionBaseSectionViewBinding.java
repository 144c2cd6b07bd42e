/*
 * Binds the section row's inner ConstraintLayout and title TextView to typed fields beside the
 * root ConstraintLayout. The inflate overloads inflate the row layout and pass its root to bind.
 * bind finds the two children in order and throws a NullPointerException naming the first id that
 * has no view.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class RowSubscriptionBaseSectionViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found among the root's children, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout sectionConstraintLayout;

  @NonNull
  public final TextView sectionTitleTextView;

  public RowSubscriptionBaseSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sectionConstraintLayout,
      @NonNull TextView sectionTitleTextView) {
    this.rootView = rootView;
    this.sectionConstraintLayout = sectionConstraintLayout;
    this.sectionTitleTextView = sectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionBaseSectionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order matters only for the message: with both views missing, section_constraint_layout is
    // the id reported.
    missingId: {
      id = R.id.section_constraint_layout;
      ConstraintLayout sectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.section_title_text_view;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after both children were found.
      return new RowSubscriptionBaseSectionViewBinding((ConstraintLayout) rootView,
          sectionConstraintLayout, sectionTitleTextView);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowSubscriptionBaseSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionBaseSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching, when asked, is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_subscription_base_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
