/*
 * Binds the special_offers_fragment layout: a root ConstraintLayout plus the timer TextView found
 * by R.id.special_offers_timer_text_view. Both inflate overloads hand the new tree to bind. bind
 * throws a NullPointerException naming that id when the timer view is absent, so returned bindings
 * never hold null. SpecialOffersTimerViewBinding in this package looks up the same id.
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

public final class SpecialOffersFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView specialOffersTimerTextView;

  public SpecialOffersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView specialOffersTimerTextView) {
    this.rootView = rootView;
    this.specialOffersTimerTextView = specialOffersTimerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialOffersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialOffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent without attaching supplies layout params from parent, while bind still receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.special_offers_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialOffersFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.special_offers_timer_text_view;
      TextView specialOffersTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersTimerTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when the
      // timer view was found.
      return new SpecialOffersFragmentBinding((ConstraintLayout) rootView,
          specialOffersTimerTextView);
    }
    // With a single lookup, the only name this message can report is the timer text view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
