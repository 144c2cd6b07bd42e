/*
 * Binds the row_suggestion_product layout. Its ConstraintLayout root holds a product image, name,
 * current and old price texts, an add area made of a FrameLayout and an ImageView, a mini progress
 * view, a ComposeView container and an inner ConstraintLayout. bind looks up all nine children by
 * id in a set order and throws a NullPointerException naming the first one it cannot find. inflate
 * creates the tree and hands it to bind. Two custom view types from other packages are among the
 * fields, so the layout must declare those exact types for the assignments to succeed.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.zaltario.view.GAMiniProgressView;

public final class RowSuggestionProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view-based row; the binding only holds
   * the reference and sets no content.
   */
  @NonNull
  public final ComposeView composeStepperContainer;

  /**
   * Found by id among the root's descendants, so unlike rootView it is a separate view inside the
   * root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final ImageView productAddImageView;

  @NonNull
  public final FrameLayout productAddLayout;

  @NonNull
  public final GARoundedImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productOldPriceTextView;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final GAMiniProgressView progressView;

  public RowSuggestionProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeStepperContainer,
      @NonNull ConstraintLayout parentConstraintLayout, @NonNull ImageView productAddImageView,
      @NonNull FrameLayout productAddLayout, @NonNull GARoundedImageView productImageView,
      @NonNull TextView productNameTextView, @NonNull TextView productOldPriceTextView,
      @NonNull TextView productPriceTextView, @NonNull GAMiniProgressView progressView) {
    this.rootView = rootView;
    this.composeStepperContainer = composeStepperContainer;
    this.parentConstraintLayout = parentConstraintLayout;
    this.productAddImageView = productAddImageView;
    this.productAddLayout = productAddLayout;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productOldPriceTextView = productOldPriceTextView;
    this.productPriceTextView = productPriceTextView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuggestionProductBinding bind(@NonNull View view) {
    // Reassigned before every lookup, so after a break it names the one child that was not found.
    int id;
    missingId: {
      // This is the first lookup; if the Compose container is absent, nothing else is checked and
      // its id is the one reported.
      id = R.id.composeStepperContainer;
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(view, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

      // The search covers only the root's descendants, so a root carrying this id would not
      // satisfy the lookup.
      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(view, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.productAddImageView;
      ImageView productAddImageView = ViewBindings.findChildViewById(view, id);
      if (productAddImageView == null) {
        break missingId;
      }

      id = R.id.productAddLayout;
      FrameLayout productAddLayout = ViewBindings.findChildViewById(view, id);
      if (productAddLayout == null) {
        break missingId;
      }

      // Assigned to the rounded image subtype; a plain ImageView with this id would throw
      // ClassCastException at the assignment instead of the missing-id error.
      id = R.id.productImageView;
      GARoundedImageView productImageView = ViewBindings.findChildViewById(view, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(view, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productOldPriceTextView;
      TextView productOldPriceTextView = ViewBindings.findChildViewById(view, id);
      if (productOldPriceTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      TextView productPriceTextView = ViewBindings.findChildViewById(view, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.progressView;
      // This is the ninth and last lookup; passing it means the full set of children exists.
      GAMiniProgressView progressView = ViewBindings.findChildViewById(view, id);
      if (progressView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails only after every
      // child lookup has passed.
      return new RowSuggestionProductBinding((ConstraintLayout) view, composeStepperContainer,
          parentConstraintLayout, productAddImageView, productAddLayout, productImageView,
          productNameTextView, productOldPriceTextView, productPriceTextView, progressView);
    }
    // Only reached through a break; the resource name of the failing id goes into the exception
    // text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowSuggestionProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuggestionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the add below does, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_suggestion_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
