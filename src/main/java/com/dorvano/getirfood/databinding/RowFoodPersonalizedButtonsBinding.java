/*
 * Binds the personalized-button row, whose layout is inflated straight into a container supplied
 * by the caller. That container, not a view created by the layout, becomes the binding's root.
 * inflate adds the layout's content to the parent and then runs bind on the parent, which finds
 * the icon and text views among its children.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class RowFoodPersonalizedButtonsBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when created through inflate, that is the caller's parent
   * container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView personalizedButtonIconImageView;

  @NonNull
  public final TextView personalizedButtonTextView;

  public RowFoodPersonalizedButtonsBinding(@NonNull View rootView,
      @NonNull ImageView personalizedButtonIconImageView,
      @NonNull TextView personalizedButtonTextView) {
    this.rootView = rootView;
    this.personalizedButtonIconImageView = personalizedButtonIconImageView;
    this.personalizedButtonTextView = personalizedButtonTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFoodPersonalizedButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because bind is run on it; a null parent fails here, with the message
    // parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent whenever parent is non-null. That is
    // why this class has no parentless overload and no attach flag.
    inflater.inflate(R.layout.row_food_personalized_buttons, parent);
    return bind(parent);
  }

  @NonNull
  public static RowFoodPersonalizedButtonsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // The lookups search below the view given, so bind needs the container that holds these two
    // children. The first absent id, checked in order, is the one named in the error.
    missingId: {
      id = R.id.personalizedButtonIconImageView;
      ImageView personalizedButtonIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (personalizedButtonIconImageView == null) {
        break missingId;
      }

      id = R.id.personalizedButtonTextView;
      TextView personalizedButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalizedButtonTextView == null) {
        break missingId;
      }

      return new RowFoodPersonalizedButtonsBinding(rootView, personalizedButtonIconImageView,
          personalizedButtonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
