/*
 * Wraps one inflated cuisine carousel row whose root is a CardView, and exposes its image, text
 * and inner ConstraintLayout as final fields. An inflate overload inflates the layout, optionally
 * attaches it, and passes the root to bind. bind finds the three children by id in order and stops
 * at the first one that is absent. That id is then reported by resource name in a
 * NullPointerException.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class RowCuisinesCarouselItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  public RowCuisinesCarouselItemBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull ConstraintLayout constraintLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.constraintLayout = constraintLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCuisinesCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCuisinesCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the inflater the parent without attaching lets it build matching layout params while
    // still returning the row root for bind.
    View root = inflater.inflate(R.layout.row_cuisines_carousel_item, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCuisinesCarouselItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cuisines_carousel_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.cuisines_carousel_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.cuisines_constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so missing children are reported
      // before a non-CardView root raises ClassCastException.
      return new RowCuisinesCarouselItemBinding((CardView) rootView, imageView, textView,
          constraintLayout);
    }
    // id holds the failed lookup's value. A missing text view, for example, is reported by its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
