/*
 * Gives typed access to the three TextViews of the pre-rent timer layout under a ConstraintLayout
 * root. inflate creates the tree from layout_moov_home_prerent_timer_view and passes its root to
 * bind. bind resolves pre_rent_timer, text_description and text_title in that order before
 * constructing the binding. The lookup order decides which id is named when several are absent.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovHomePrerentTimerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView preRentTimerView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  public LayoutMoovHomePrerentTimerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView preRentTimerView, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.preRentTimerView = preRentTimerView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovHomePrerentTimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovHomePrerentTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the manual addView below makes a true
    // flag with a null parent throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_moov_home_prerent_timer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovHomePrerentTimerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pre_rent_timer;
      TextView preRentTimerView = ViewBindings.findChildViewById(rootView, id);
      if (preRentTimerView == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutMoovHomePrerentTimerViewBinding((ConstraintLayout) rootView,
          preRentTimerView, descriptionTextView, titleTextView);
    }
    // If both text_description and text_title are absent, the chain breaks at text_description
    // first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
