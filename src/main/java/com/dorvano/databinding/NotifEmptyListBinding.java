/*
 * Binds the empty notification-list layout: a ConstraintLayout root with three row images and an
 * empty-state text view. inflate creates the tree and passes its root to bind. bind requires all
 * four children and, if any is absent, throws naming the first missing id.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class NotifEmptyListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The row images are looked up as empty_notif_row, then empty_notif_row_three, then
   * empty_notif_row_two, so when several are missing the reported id follows that order, not the
   * numbering in the names.
   */
  public final ImageView emptyRowImageView;

  public final ImageView emptyRowThreeImageView;

  public final ImageView emptyRowTwoImageView;

  public final TextView emptyTextView;

  public NotifEmptyListBinding(ConstraintLayout rootView,
      ImageView emptyRowImageView, ImageView emptyRowThreeImageView,
      ImageView emptyRowTwoImageView, TextView emptyTextView) {
    this.rootView = rootView;
    this.emptyRowImageView = emptyRowImageView;
    this.emptyRowThreeImageView = emptyRowThreeImageView;
    this.emptyRowTwoImageView = emptyRowTwoImageView;
    this.emptyTextView = emptyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root whether or not it is attached; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.notif_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifEmptyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_notif_row;
      ImageView emptyRowImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRowImageView == null) {
        break missingId;
      }

      id = R.id.empty_notif_row_three;
      ImageView emptyRowThreeImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRowThreeImageView == null) {
        break missingId;
      }

      id = R.id.empty_notif_row_two;
      ImageView emptyRowTwoImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRowTwoImageView == null) {
        break missingId;
      }

      // The text view is checked last, so its id is reported only when all three images were
      // found.
      id = R.id.notif_empty_textview;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      return new NotifEmptyListBinding((ConstraintLayout) rootView, emptyRowImageView,
          emptyRowThreeImageView, emptyRowTwoImageView, emptyTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
