/*
 * Binds a small display row: a ConstraintLayout root holding a shadow view, a LinearLayout holder,
 * an icon and a text view. inflate creates the layout and passes its root to bind. bind looks up
 * the four required children in order and returns a fully set binding or throws, naming the first
 * ID it could not find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowGlobalsearchDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final LinearLayout holderView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView textView;

  public RowGlobalsearchDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aboveShadowView, @NonNull LinearLayout holderView,
      @NonNull ImageView iconImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.aboveShadowView = aboveShadowView;
    this.holderView = holderView;
    this.iconImageView = iconImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGlobalsearchDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlobalsearchDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_globalsearch_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGlobalsearchDisplayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block past the return, leaving id set to the ID
    // that failed, so the exception names that view.
    missingId: {
      id = R.id.display_aboveShadowView;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.displayHolderView;
      LinearLayout holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.display_icon;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.display_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only once all four lookups succeed; a root that is not a ConstraintLayout
      // then fails with ClassCastException.
      return new RowGlobalsearchDisplayBinding((ConstraintLayout) rootView, aboveShadowView,
          holderView, iconImageView, textView);
    }
    // Builds the error message from the resource name of the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
