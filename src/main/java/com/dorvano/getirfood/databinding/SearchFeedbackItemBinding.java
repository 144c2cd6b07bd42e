/*
 * Holds the search_feedback_item layout's root ConstraintLayout and its single feedback TextView.
 * bind looks up R.id.feedbackText and throws a NullPointerException naming that id if it is
 * absent, so a returned binding always has both fields set. The inflate overloads only create the
 * tree and pass it to bind.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class SearchFeedbackItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackTextView;

  public SearchFeedbackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackTextView) {
    this.rootView = rootView;
    this.feedbackTextView = feedbackTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent without attaching gives the root parent's layout params, while bind still
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.search_feedback_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFeedbackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.feedbackText;
      TextView feedbackTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ConstraintLayout, even
      // when the feedback view was found.
      return new SearchFeedbackItemBinding((ConstraintLayout) rootView, feedbackTextView);
    }
    // Only one lookup can fail, so the message always names the feedback text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
