/*
 * Wraps a see-all control whose LinearLayout root holds an image and a text view. Both inflate
 * forms create a new root, attach it to a parent only when asked, and pass it to bind. bind casts
 * the root first, then looks up the two children in order and throws with the resource name of the
 * first one that is missing.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class LayoutSeeAllButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView; bind stores the cast root under both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView seeAllImageView;

  @NonNull
  public final TextView seeAllTextView;

  public LayoutSeeAllButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView seeAllImageView,
      @NonNull TextView seeAllTextView) {
    this.rootView = rootView;
    this.container = container;
    this.seeAllImageView = seeAllImageView;
    this.seeAllTextView = seeAllTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeeAllButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeeAllButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's own root; any add to
    // parent happens afterwards by hand.
    View root = inflater.inflate(R.layout.layout_see_all_button, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeeAllButtonBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before id is ever assigned; only the lookups below set id.
      LinearLayout container = (LinearLayout) rootView;

      // The image is looked up before the text, so if both are absent, the image's id is the one
      // reported.
      id = R.id.see_all_button_image_view;
      ImageView seeAllImageView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllImageView == null) {
        break missingId;
      }

      id = R.id.see_all_button_text_view;
      TextView seeAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTextView == null) {
        break missingId;
      }

      return new LayoutSeeAllButtonBinding((LinearLayout) rootView, container, seeAllImageView,
          seeAllTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
