/*
 * Holds direct references to the add-to-basket button layout: its ConstraintLayout root and ten
 * child views, so callers can reach them without repeated lookups. A caller can inflate the layout
 * through inflate, which may attach it to a parent and then passes the new root to bind. A caller
 * can also pass an already inflated root straight to bind. bind resolves each child id in a fixed
 * order and builds the instance only when all ten are found. The fields are final and set once.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.local.ui.customview.ProductIncDecButtonView;
import com.zaltario.view.GAMiniProgressView;

public final class LayoutAddBasketButtonBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind stores the same view it received, cast
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAMiniProgressView addBasketProgress;

  @NonNull
  public final TextView addBasketStruckPrice;

  @NonNull
  public final TextView addBasketText;

  @NonNull
  public final TextView addBasketTotalPrice;

  @NonNull
  public final ComposeView composeStepperContainer;

  /**
   * Bound from the id countableProductButtonCL, so the field name and the layout id differ; search
   * the layout for the id when renaming.
   */
  @NonNull
  public final ConstraintLayout countableProductButton;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Bound from the id productButtonCL, not from an id matching the field name.
   */
  @NonNull
  public final ConstraintLayout productButton;

  /**
   * Bound from the id productIncDecButtonV.
   */
  @NonNull
  public final ProductIncDecButtonView productIncDecButton;

  /**
   * Bound from the id totalCountTV.
   */
  @NonNull
  public final TextView totalCountText;

  /**
   * Stores the given views as they are, with no checks of its own; only bind makes sure that none
   * of them is null.
   */
  public LayoutAddBasketButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAMiniProgressView addBasketProgress, @NonNull TextView addBasketStruckPrice,
      @NonNull TextView addBasketText, @NonNull TextView addBasketTotalPrice,
      @NonNull ComposeView composeStepperContainer,
      @NonNull ConstraintLayout countableProductButton, @NonNull LinearLayout priceLayout,
      @NonNull ConstraintLayout productButton, @NonNull ProductIncDecButtonView productIncDecButton,
      @NonNull TextView totalCountText) {
    this.rootView = rootView;
    this.addBasketProgress = addBasketProgress;
    this.addBasketStruckPrice = addBasketStruckPrice;
    this.addBasketText = addBasketText;
    this.addBasketTotalPrice = addBasketTotalPrice;
    this.composeStepperContainer = composeStepperContainer;
    this.countableProductButton = countableProductButton;
    this.priceLayout = priceLayout;
    this.productButton = productButton;
    this.productIncDecButton = productIncDecButton;
    this.totalCountText = totalCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // After inflate with attachToParent true, this is the child just added to the parent, not the
    // parent itself.
    return rootView;
  }

  @NonNull
  public static LayoutAddBasketButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static LayoutAddBasketButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new layout root rather than the parent;
    // the parent, when given, only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_add_basket_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws only after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAddBasketButtonBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // The id is set before each lookup so that, at the break, it still holds the id that failed;
      // for example, without add_basket_text the first two lookups pass and that id is reported.
      id = R.id.add_basket_progress;
      GAMiniProgressView addBasketProgress = ViewBindings.findChildViewById(rootView, id);
      if (addBasketProgress == null) {
        break missingId;
      }

      id = R.id.add_basket_struck_price;
      TextView addBasketStruckPrice = ViewBindings.findChildViewById(rootView, id);
      if (addBasketStruckPrice == null) {
        break missingId;
      }

      id = R.id.add_basket_text;
      TextView addBasketText = ViewBindings.findChildViewById(rootView, id);
      if (addBasketText == null) {
        break missingId;
      }

      id = R.id.add_basket_total_price;
      TextView addBasketTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (addBasketTotalPrice == null) {
        break missingId;
      }

      id = R.id.composeStepperContainer;
      ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeStepperContainer == null) {
        break missingId;
      }

      id = R.id.countableProductButtonCL;
      ConstraintLayout countableProductButton = ViewBindings.findChildViewById(rootView, id);
      if (countableProductButton == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.productButtonCL;
      ConstraintLayout productButton = ViewBindings.findChildViewById(rootView, id);
      if (productButton == null) {
        break missingId;
      }

      id = R.id.productIncDecButtonV;
      ProductIncDecButtonView productIncDecButton = ViewBindings.findChildViewById(rootView, id);
      if (productIncDecButton == null) {
        break missingId;
      }

      id = R.id.totalCountTV;
      TextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new LayoutAddBasketButtonBinding((ConstraintLayout) rootView, addBasketProgress,
          addBasketStruckPrice, addBasketText, addBasketTotalPrice, composeStepperContainer,
          countableProductButton, priceLayout, productButton, productIncDecButton, totalCountText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
