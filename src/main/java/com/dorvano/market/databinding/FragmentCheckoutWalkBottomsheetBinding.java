/*
 * Binds fragment_checkout_walk_bottomsheet, a ConstraintLayout holding a basket progress bar, a
 * chip view of recommendation titles, a recommendation RecyclerView, a close image, two buttons,
 * header and amount texts, and several plain views. bind looks up fourteen child ids in a fixed
 * order and builds the holder only if every one is found. bottomsheetLayout is not looked up at
 * all; it is the root itself. The result is an immutable set of references that callers use
 * instead of their own lookups, and a failed lookup ends in a NullPointerException naming the
 * missing id.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.dorvano.market.ui.customview.GABasketProgressBarView;
import com.dorvano.market.ui.customview.GAChipView;

public final class FragmentCheckoutWalkBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GABasketProgressBarView basketProgressBar;

  /**
   * Holds the same object as rootView: bind assigns the cast root to both, so changes through
   * either field affect one view.
   */
  @NonNull
  public final ConstraintLayout bottomsheetLayout;

  @NonNull
  public final GAChipView chipViewRecommendationTitles;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ConstraintLayout layoutContinue;

  @NonNull
  public final Button payAmountWithoutPriceButton;

  @NonNull
  public final RecyclerView recyclerViewRecommendation;

  @NonNull
  public final Button returnHomeButton;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewContinue;

  @NonNull
  public final TextView textViewHeaderDesc;

  @NonNull
  public final TextView textViewHeaderLabel;

  @NonNull
  public final View viewAmountBackground;

  @NonNull
  public final View viewHandler;

  /**
   * Sixteen views are passed in field order. The constructor only stores them, so building a
   * binding directly skips the presence checks that bind makes.
   */
  public FragmentCheckoutWalkBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull GABasketProgressBarView basketProgressBar,
      @NonNull ConstraintLayout bottomsheetLayout,
      @NonNull GAChipView chipViewRecommendationTitles, @NonNull ImageView closeImageView,
      @NonNull ConstraintLayout layoutContinue, @NonNull Button payAmountWithoutPriceButton,
      @NonNull RecyclerView recyclerViewRecommendation, @NonNull Button returnHomeButton,
      @NonNull View shadowView, @NonNull TextView textViewAmount,
      @NonNull TextView textViewContinue, @NonNull TextView textViewHeaderDesc,
      @NonNull TextView textViewHeaderLabel, @NonNull View viewAmountBackground,
      @NonNull View viewHandler) {
    this.rootView = rootView;
    this.basketProgressBar = basketProgressBar;
    this.bottomsheetLayout = bottomsheetLayout;
    this.chipViewRecommendationTitles = chipViewRecommendationTitles;
    this.closeImageView = closeImageView;
    this.layoutContinue = layoutContinue;
    this.payAmountWithoutPriceButton = payAmountWithoutPriceButton;
    this.recyclerViewRecommendation = recyclerViewRecommendation;
    this.returnHomeButton = returnHomeButton;
    this.shadowView = shadowView;
    this.textViewAmount = textViewAmount;
    this.textViewContinue = textViewContinue;
    this.textViewHeaderDesc = textViewHeaderDesc;
    this.textViewHeaderLabel = textViewHeaderLabel;
    this.viewAmountBackground = viewAmountBackground;
    this.viewHandler = viewHandler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutWalkBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutWalkBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the sheet's own root, which bind casts.
    // When attachToParent is true the root is added to parent here instead, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_checkout_walk_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutWalkBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      // This id is basket_progress_bar, not the basket_progressBar used by the category detail
      // binding; each binding looks up the id its own layout declares.
      id = R.id.basket_progress_bar;
      GABasketProgressBarView basketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (basketProgressBar == null) {
        break missingId;
      }

      // There is no lookup for the sheet layout: the root view is cast and reused. A root that is
      // not a ConstraintLayout fails here with ClassCastException before the remaining lookups
      // run.
      ConstraintLayout bottomsheetLayout = (ConstraintLayout) rootView;

      id = R.id.chip_view_recommendation_titles;
      GAChipView chipViewRecommendationTitles = ViewBindings.findChildViewById(rootView, id);
      if (chipViewRecommendationTitles == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.layout_continue;
      // findChildViewById is generic, so the result is typed by the variable it is assigned to. A
      // view with this id that is not a ConstraintLayout fails here with ClassCastException rather
      // than with the missing-view error.
      ConstraintLayout layoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (layoutContinue == null) {
        break missingId;
      }

      id = R.id.payAmountWithoutPriceButton;
      Button payAmountWithoutPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (payAmountWithoutPriceButton == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommendation;
      RecyclerView recyclerViewRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommendation == null) {
        break missingId;
      }

      id = R.id.returnHomeButton;
      Button returnHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (returnHomeButton == null) {
        break missingId;
      }

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.text_view_amount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.text_view_continue;
      TextView textViewContinue = ViewBindings.findChildViewById(rootView, id);
      if (textViewContinue == null) {
        break missingId;
      }

      id = R.id.text_view_header_desc;
      TextView textViewHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderDesc == null) {
        break missingId;
      }

      id = R.id.text_view_header_label;
      TextView textViewHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderLabel == null) {
        break missingId;
      }

      id = R.id.view_amount_background;
      View viewAmountBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewAmountBackground == null) {
        break missingId;
      }

      id = R.id.view_handler;
      View viewHandler = ViewBindings.findChildViewById(rootView, id);
      if (viewHandler == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bottomsheetLayout, matching the
      // assignment above.
      return new FragmentCheckoutWalkBottomsheetBinding((ConstraintLayout) rootView,
          basketProgressBar, bottomsheetLayout, chipViewRecommendationTitles, closeImageView,
          layoutContinue, payAmountWithoutPriceButton, recyclerViewRecommendation, returnHomeButton,
          shadowView, textViewAmount, textViewContinue, textViewHeaderDesc, textViewHeaderLabel,
          viewAmountBackground, viewHandler);
    }
    // Reached only through a break, with id set to the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
