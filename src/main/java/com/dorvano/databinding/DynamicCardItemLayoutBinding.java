/*
 * Wraps dynamic_card_item_layout: a LinearLayout root holding a rounded image view, a text view
 * and a constraint layout around the image. Both inflate overloads build the tree and pass it to
 * bind, which looks up the three children by id in a fixed order. A binding is built only when all
 * three are found; otherwise an exception names the first id that failed.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class DynamicCardItemLayoutBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final GARoundedImageView imageView;

  public final TextView textView;

  public final ConstraintLayout imageHolderLayout;

  public DynamicCardItemLayoutBinding(LinearLayout rootView, GARoundedImageView imageView,
      TextView textView, ConstraintLayout imageHolderLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.imageHolderLayout = imageHolderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attach false, the parent's layout parameters apply but the returned root
    // stays the inflated LinearLayout; a true attachToParent needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.dynamic_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCardItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after the first null it still holds the id that
    // failed; for example, if the text view is missing, the message names dynamicCardItem_TextView
    // and the constraint layout is never looked up.
    missingId: {
      id = R.id.dynamicCardItem_ImageView;
      GARoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.dynamicCardItem_TextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.rowdynamiccard_imageHolderConstraintLayout;
      ConstraintLayout imageHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageHolderLayout == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a LinearLayout; any other type throws
      // ClassCastException here.
      return new DynamicCardItemLayoutBinding((LinearLayout) rootView, imageView, textView, imageHolderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
