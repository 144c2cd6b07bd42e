/*
 * Binds the review layout's comment container, date, rating bar, read-more text and comment text
 * after inflating the layout into a caller's parent. The parent serves as the root. bind finds the
 * five views under it in a fixed order and constructs the binding only when all are present. If
 * any is missing, the lookups stop and a NullPointerException names that view's resource ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for review.
 */
public final class ReviewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or any view given to bind; no type check is made, so it
   * stays a plain View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final TextView commentDateTextView;

  @NonNull
  public final RatingBar commentRatingBar;

  @NonNull
  public final TextView commentReadMoreTextView;

  @NonNull
  public final TextView commentTextView;

  public ReviewBinding(@NonNull View rootView, @NonNull ConstraintLayout commentContainer,
      @NonNull TextView commentDateTextView, @NonNull RatingBar commentRatingBar,
      @NonNull TextView commentReadMoreTextView, @NonNull TextView commentTextView) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.commentDateTextView = commentDateTextView;
    this.commentRatingBar = commentRatingBar;
    this.commentReadMoreTextView = commentReadMoreTextView;
    this.commentTextView = commentTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is explicit because @NonNull gives no run-time guarantee; failing here avoids
    // inflating into a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.review, parent);
    return bind(parent);
  }

  @NonNull
  public static ReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits the labelled block with id set to the failed lookup, which skips the
    // constructor call.
    missingId: {
      id = R.id.comment_container;
      ConstraintLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.comment_date_text_view;
      TextView commentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentDateTextView == null) {
        break missingId;
      }

      id = R.id.comment_rating_bar;
      RatingBar commentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingBar == null) {
        break missingId;
      }

      id = R.id.comment_read_more_text_view;
      TextView commentReadMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentReadMoreTextView == null) {
        break missingId;
      }

      id = R.id.comment_text_view;
      TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ReviewBinding(rootView, commentContainer, commentDateTextView, commentRatingBar,
          commentReadMoreTextView, commentTextView);
    }
    // For example, if the container is found but the rating bar is not, id holds the rating bar's
    // ID and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
