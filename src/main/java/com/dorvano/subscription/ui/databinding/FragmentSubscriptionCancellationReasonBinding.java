/*
 * Wraps the cancellation-reason layout so callers reach its nine child views through typed final
 * fields instead of repeated lookups. Either inflate overload creates the view tree and hands it
 * to bind, which finds each child by id in a fixed order and then builds the instance. bind can
 * also be called directly on a tree that already exists. The constructor sets every field once, so
 * an instance exists only when all views were found.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class FragmentSubscriptionCancellationReasonBinding implements ViewBinding {
  /**
   * Kept as its concrete ConstraintLayout type so getRoot returns it without a cast; bind casts
   * the passed root to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button keepButton;

  /**
   * Bound from button_container_above_shadow; the success layout binds that same id as a
   * FrameLayout, so each binding's field type matches only its own layout.
   */
  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final RecyclerView reasonsRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView charCounterTextView;

  @NonNull
  public final TextView title;

  public FragmentSubscriptionCancellationReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button keepButton,
      @NonNull ConstraintLayout buttonContainer, @NonNull EditText feedbackEditText,
      @NonNull RecyclerView reasonsRecyclerView, @NonNull NestedScrollView scrollView,
      @NonNull View shadowView, @NonNull TextView charCounterTextView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.keepButton = keepButton;
    this.buttonContainer = buttonContainer;
    this.feedbackEditText = feedbackEditText;
    this.reasonsRecyclerView = reasonsRecyclerView;
    this.scrollView = scrollView;
    this.shadowView = shadowView;
    this.charCounterTextView = charCounterTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionCancellationReasonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionCancellationReasonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the root
    // detached; attaching happens afterwards through addView, so both paths reach bind with the
    // same root.
    View root = inflater.inflate(R.layout.fragment_subscription_cancellation_reason, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; the one-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionCancellationReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is named in the exception.
      id = R.id.btn_cancel_subscription;
      // findChildViewById searches the descendants of rootView for the id and returns null if none
      // matches; a match of another class fails the assignment with ClassCastException.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_keep_subscription;
      Button keepButton = ViewBindings.findChildViewById(rootView, id);
      if (keepButton == null) {
        break missingId;
      }

      id = R.id.button_container_above_shadow;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.feedback;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.recycler_view_reasons;
      RecyclerView reasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.text_char_counter;
      TextView charCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (charCounterTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the inflated root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSubscriptionCancellationReasonBinding((ConstraintLayout) rootView,
          cancelButton, keepButton, buttonContainer, feedbackEditText, reasonsRecyclerView,
          scrollView, shadowView, charCounterTextView, title);
    }
    // getResourceName turns the numeric id into its full resource name, such as the id/feedback
    // entry when the EditText is absent, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
