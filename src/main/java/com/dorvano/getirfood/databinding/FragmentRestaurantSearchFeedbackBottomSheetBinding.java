/*
 * Wraps the fragment_restaurant_search_feedback_bottom_sheet layout: inflate builds the
 * ConstraintLayout root, bind resolves eight child views by id and passes them to the constructor,
 * and getRoot exposes the root. Field names often differ from ids, such as filterAndSortView from
 * singleFilterAndSort_View and feedbackFreeTextInput from feedbackFreeText, so an id change in the
 * layout must be matched in the lookup. The first id not found makes bind throw a
 * NullPointerException naming it.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class FragmentRestaurantSearchFeedbackBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view under searchFeedbackCloseButton must be an ImageView or
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText feedbackFreeTextInput;

  @NonNull
  public final RecyclerView feedbackRecyclerView;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final View filterAndSortView;

  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final TextView thanksText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows the lookup order in bind, not the field order. sendButton and
   * skipButton share a type, as do thanksText and titleText, so a swapped argument still compiles.
   */
  public FragmentRestaurantSearchFeedbackBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText feedbackFreeTextInput, @NonNull TextView thanksText,
      @NonNull ImageView closeButton, @NonNull RecyclerView feedbackRecyclerView,
      @NonNull AppCompatButton sendButton, @NonNull AppCompatButton skipButton,
      @NonNull TextView titleText, @NonNull View filterAndSortView) {
    this.rootView = rootView;
    this.feedbackFreeTextInput = feedbackFreeTextInput;
    this.thanksText = thanksText;
    this.closeButton = closeButton;
    this.feedbackRecyclerView = feedbackRecyclerView;
    this.sendButton = sendButton;
    this.skipButton = skipButton;
    this.titleText = titleText;
    this.filterAndSortView = filterAndSortView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantSearchFeedbackBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantSearchFeedbackBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_restaurant_search_feedback_bottom_sheet, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantSearchFeedbackBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor order and stop at the first null; for example, with
    // feedbackRecyclerView and sendButton both missing, searchFeedbackRecyclerView is the id
    // reported.
    missingId: {
      id = R.id.feedbackFreeText;
      EditText feedbackFreeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFreeTextInput == null) {
        break missingId;
      }

      id = R.id.searchFeedBackThanksText;
      TextView thanksText = ViewBindings.findChildViewById(rootView, id);
      if (thanksText == null) {
        break missingId;
      }

      id = R.id.searchFeedbackCloseButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.searchFeedbackRecyclerView;
      RecyclerView feedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchFeedbackSendButton;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.searchFeedbackSkipButton;
      AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.searchFeedbackTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.singleFilterAndSort_View;
      View filterAndSortView = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortView == null) {
        break missingId;
      }

      // Reached only once all eight views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentRestaurantSearchFeedbackBottomSheetBinding((ConstraintLayout) rootView,
          feedbackFreeTextInput, thanksText, closeButton, feedbackRecyclerView, sendButton,
          skipButton, titleText, filterAndSortView);
    }
    // id is left at the failed lookup, and getResourceName gives its readable package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
