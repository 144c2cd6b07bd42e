/*
 * Inflates row_seeallbutton, rooted at a ConstraintLayout, and binds two constraint layouts and
 * two text views inside it. inflate creates a detached root, adds it to parent only when asked,
 * and then passes that root to bind. bind finds the four views in order and casts the root last.
 * If a view is missing, it throws a NullPointerException with the first missing view's resource
 * name.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for row_seeallbutton.
 */
public final class RowSeeallbuttonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout seeAllButtonLayout;

  @NonNull
  public final TextView seeAllButtonText;

  @NonNull
  public final ConstraintLayout seeAllButtonContainer;

  @NonNull
  public final TextView seeAllTextView;

  public RowSeeallbuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout seeAllButtonLayout, @NonNull TextView seeAllButtonText,
      @NonNull ConstraintLayout seeAllButtonContainer, @NonNull TextView seeAllTextView) {
    this.rootView = rootView;
    this.seeAllButtonLayout = seeAllButtonLayout;
    this.seeAllButtonText = seeAllButtonText;
    this.seeAllButtonContainer = seeAllButtonContainer;
    this.seeAllTextView = seeAllTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSeeallbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that belongs to no parent, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSeeallbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the addView below, controlled by attachToParent, is the only
    // attaching step. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_seeallbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSeeallbuttonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these four lookups decides which ID is reported when more than one view is
      // missing.
      id = R.id.see_all_button_layout;
      ConstraintLayout seeAllButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButtonLayout == null) {
        break missingId;
      }

      id = R.id.see_all_button_text;
      TextView seeAllButtonText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButtonText == null) {
        break missingId;
      }

      id = R.id.see_all_button_container;
      ConstraintLayout seeAllButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButtonContainer == null) {
        break missingId;
      }

      id = R.id.see_all_text_view;
      TextView seeAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTextView == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of a binding being returned.
      return new RowSeeallbuttonBinding((ConstraintLayout) rootView, seeAllButtonLayout,
          seeAllButtonText, seeAllButtonContainer, seeAllTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
