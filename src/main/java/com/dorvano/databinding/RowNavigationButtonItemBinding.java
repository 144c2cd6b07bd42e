/*
 * Binds one navigation button row. The root is a frame layout holding an image view, a container
 * layout, a text view, an image frame and an animation view. inflate builds the row and passes it
 * to bind, which finds the five children by id, stopping at the first one missing, and gives them
 * to the constructor. The constructor's parameter order differs from the order the fields are
 * declared in, so code that builds a binding directly must follow the parameter list.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;

public final class RowNavigationButtonItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up under the food_navigation_button_imageView id, not under an id with the field's own
   * name.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Looked up fourth in bind, under the imageContainer id.
   */
  @NonNull
  public final FrameLayout imageContainer;

  /**
   * Checked last in bind, so it is searched only after the four views before it are found.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView textView;

  /**
   * The parameter order follows bind's lookup order, except that imageContainer and lottieView
   * come last. Passing views in field declaration order instead would store them in the wrong
   * fields, or fail to compile where the types differ.
   */
  public RowNavigationButtonItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout parentView,
      @NonNull TextView textView, @NonNull FrameLayout imageContainer,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.parentView = parentView;
    this.textView = textView;
    this.imageContainer = imageContainer;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNavigationButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNavigationButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params type without the row being attached; attaching waits for
    // attachToParent and needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_navigation_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNavigationButtonItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Lookups run in parameter order. Example: if the image view and parent view exist but the
    // text view does not, id ends as food_navigation_button_textView, and imageContainer and
    // lottieView are never searched.
    missingId: {
      id = R.id.food_navigation_button_imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.food_navigation_button_parentView;
      ConstraintLayout parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.food_navigation_button_textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new RowNavigationButtonItemBinding((FrameLayout) rootView, imageView, parentView,
          textView, imageContainer, lottieView);
    }
    // The message names the first id in lookup order that was not found, as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
