/*
 * Binds the layout_pictorial_label_text_view layout, an image view and two text views under a
 * ConstraintLayout root, to typed fields. The inflate overloads create the tree and delegate to
 * bind, which looks up the three children in order. bind throws a NullPointerException carrying
 * the resource name of the first id it cannot find.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

public final class LayoutPictorialLabelTextViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView insideTextView;

  @NonNull
  public final TextView labelTextView;

  public LayoutPictorialLabelTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView insideTextView,
      @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.insideTextView = insideTextView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPictorialLabelTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach set to false the inflater only borrows parent for layout params. The later addView
   * does the attaching, so a null parent is usable only when attachToParent is false.
   */
  @NonNull
  public static LayoutPictorialLabelTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pictorial_label_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPictorialLabelTextViewBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The lookup order is image_view, inside_text_view, label_text_view. If inside_text_view and
    // label_text_view are both missing, id still holds inside_text_view at the break, so that is
    // the name reported.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.inside_text_view;
      TextView insideTextView = ViewBindings.findChildViewById(rootView, id);
      if (insideTextView == null) {
        break missingId;
      }

      id = R.id.label_text_view;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a wrong root type
      // shows up as ClassCastException rather than as a missing-view error.
      return new LayoutPictorialLabelTextViewBinding((ConstraintLayout) rootView, imageView,
          insideTextView, labelTextView);
    }
    // The resource name is resolved from the root's own Resources, giving the package:id/entry
    // form of whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
