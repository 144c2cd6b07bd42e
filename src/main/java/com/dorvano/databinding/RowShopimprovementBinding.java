/*
 * Binds the row_shopimprovement layout, a ConstraintLayout root holding a title text and two
 * images. bind searches the given root for the three children by id in a fixed order and throws on
 * the first one it cannot find. inflate creates the tree and routes it through bind. The holder
 * keeps only final references, so binding a different tree means calling bind again.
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

public final class RowShopimprovementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView improvementNegativeImageView;

  @NonNull
  public final ImageView improvementPositiveImageView;

  @NonNull
  public final TextView improvementTitleTextView;

  public RowShopimprovementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView improvementNegativeImageView, @NonNull ImageView improvementPositiveImageView,
      @NonNull TextView improvementTitleTextView) {
    this.rootView = rootView;
    this.improvementNegativeImageView = improvementNegativeImageView;
    this.improvementPositiveImageView = improvementPositiveImageView;
    this.improvementTitleTextView = improvementTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopimprovementBinding bind(@NonNull View view) {
    // Shared by all three lookups, so the code after the labeled block knows which id failed.
    int id;
    missingId: {
      // Children are sought below the root, not at the root itself, so a view with this id must
      // exist inside the layout.
      id = R.id.improvement_negativeImageView;
      ImageView improvementNegativeImageView = ViewBindings.findChildViewById(view, id);
      if (improvementNegativeImageView == null) {
        break missingId;
      }

      id = R.id.improvement_positiveImageView;
      ImageView improvementPositiveImageView = ViewBindings.findChildViewById(view, id);
      if (improvementPositiveImageView == null) {
        break missingId;
      }

      id = R.id.improvement_titleTextView;
      TextView improvementTitleTextView = ViewBindings.findChildViewById(view, id);
      if (improvementTitleTextView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new RowShopimprovementBinding((ConstraintLayout) view, improvementNegativeImageView,
          improvementPositiveImageView, improvementTitleTextView);
    }
    // If the title view is absent, for example, the break happens with id set to
    // improvement_titleTextView, and the message ends with that resource's full name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowShopimprovementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopimprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach, if requested, is done by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_shopimprovement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
