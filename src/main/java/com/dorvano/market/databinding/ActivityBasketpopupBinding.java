/*
 * Wraps the basket popup layout in typed fields: a CoordinatorLayout root with an app bar,
 * toolbar, progress bar, continue button, scroll view, three product lists with their titles and
 * buttons, and eight nested star product bindings. inflate builds the tree and passes its root to
 * bind. bind resolves each child by id in a fixed order and throws on the first one that is
 * absent. A returned binding therefore has all 24 child fields set. Each nested binding then
 * checks the children of its own container.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.dorvano.market.ui.customview.BasketContinueButton;
import com.dorvano.market.ui.customview.GABasketProgressBarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zaltario.view.LockableNestedScrollView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * bind fills every field once through the constructor, and never with null, since each lookup is
 * checked before the constructor runs.
 */
public final class ActivityBasketpopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to CoordinatorLayout, so a layout with
   * another top element fails there.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final GABasketProgressBarView basketProgressBar;

  @NonNull
  public final RecyclerView basketProductRecyclerView;

  /**
   * Looked up under the id basketpopup_continueButtonConstraintLayout; whatever view carries that
   * id must be a BasketContinueButton, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BasketContinueButton continueButton;

  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final Button recommendedProductsButton;

  @NonNull
  public final Button showRecommendationSetButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout marketSuggestionTitleLayout;

  @NonNull
  public final RecyclerView suggestionProductsRecyclerView;

  @NonNull
  public final TextView recommendTitleTextView;

  @NonNull
  public final RecyclerView recommendationSetRecyclerView;

  /**
   * Typed as plain View, so any view type under rowsectiontitle_belowShadowView is accepted.
   */
  @NonNull
  public final View belowShadowView;

  /**
   * This and the seven star product fields below hold nested bindings, each built over its own
   * container view. The views inside a container are reached through that binding, not through
   * fields of this class.
   */
  @NonNull
  public final BasketStarproductsAppliedViewBinding starProductAppliedBinding;

  @NonNull
  public final BasketStarproductsBversionEligibleViewBinding starProductBBinding;

  @NonNull
  public final BasketStarproductsVersioncAppliedViewBinding starProductCVersionAppliedBinding;

  @NonNull
  public final BasketStarproductCollapsedViewBinding starProductCVersionCollapsedBinding;

  @NonNull
  public final BasketStarproductsVersioncEligibleViewBinding starProductCVersionEligibleBinding;

  @NonNull
  public final BasketStarproductsUneligibleVersioncBinding starProductCVersionUneligibleBinding;

  @NonNull
  public final BasketStarproductsEligibleViewBinding starProductEligibleBinding;

  @NonNull
  public final BasketStarproductsEligibleShimmerViewBinding starProductEligibleShimmerBinding;

  @NonNull
  public final TextView suggestedTitleTextView;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final FrameLayout widgetStateFrameLayout;

  /**
   * Stores each argument in its field unchanged, in parameter order. bind passes only views it has
   * already found and null-checked.
   */
  public ActivityBasketpopupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull GABasketProgressBarView basketProgressBar,
      @NonNull RecyclerView basketProductRecyclerView,
      @NonNull BasketContinueButton continueButton,
      @NonNull LockableNestedScrollView nestedScrollView,
      @NonNull Button recommendedProductsButton, @NonNull Button showRecommendationSetButton,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout marketSuggestionTitleLayout,
      @NonNull RecyclerView suggestionProductsRecyclerView,
      @NonNull TextView recommendTitleTextView,
      @NonNull RecyclerView recommendationSetRecyclerView, @NonNull View belowShadowView,
      @NonNull BasketStarproductsAppliedViewBinding starProductAppliedBinding,
      @NonNull BasketStarproductsBversionEligibleViewBinding starProductBBinding,
      @NonNull BasketStarproductsVersioncAppliedViewBinding starProductCVersionAppliedBinding,
      @NonNull BasketStarproductCollapsedViewBinding starProductCVersionCollapsedBinding,
      @NonNull BasketStarproductsVersioncEligibleViewBinding starProductCVersionEligibleBinding,
      @NonNull BasketStarproductsUneligibleVersioncBinding starProductCVersionUneligibleBinding,
      @NonNull BasketStarproductsEligibleViewBinding starProductEligibleBinding,
      @NonNull BasketStarproductsEligibleShimmerViewBinding starProductEligibleShimmerBinding,
      @NonNull TextView suggestedTitleTextView, @NonNull GetirToolBar toolbar,
      @NonNull FrameLayout widgetStateFrameLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.basketProgressBar = basketProgressBar;
    this.basketProductRecyclerView = basketProductRecyclerView;
    this.continueButton = continueButton;
    this.nestedScrollView = nestedScrollView;
    this.recommendedProductsButton = recommendedProductsButton;
    this.showRecommendationSetButton = showRecommendationSetButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.marketSuggestionTitleLayout = marketSuggestionTitleLayout;
    this.suggestionProductsRecyclerView = suggestionProductsRecyclerView;
    this.recommendTitleTextView = recommendTitleTextView;
    this.recommendationSetRecyclerView = recommendationSetRecyclerView;
    this.belowShadowView = belowShadowView;
    this.starProductAppliedBinding = starProductAppliedBinding;
    this.starProductBBinding = starProductBBinding;
    this.starProductCVersionAppliedBinding = starProductCVersionAppliedBinding;
    this.starProductCVersionCollapsedBinding = starProductCVersionCollapsedBinding;
    this.starProductCVersionEligibleBinding = starProductCVersionEligibleBinding;
    this.starProductCVersionUneligibleBinding = starProductCVersionUneligibleBinding;
    this.starProductEligibleBinding = starProductEligibleBinding;
    this.starProductEligibleShimmerBinding = starProductEligibleShimmerBinding;
    this.suggestedTitleTextView = suggestedTitleTextView;
    this.toolbar = toolbar;
    this.widgetStateFrameLayout = widgetStateFrameLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the object bind received, cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBasketpopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasketpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root itself rather than parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_basketpopup, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all 24 lookups succeed; any other outcome throws NullPointerException naming
   * the first missing id. A nested bind call may also throw for a view missing inside its
   * container.
   */
  @NonNull
  public static ActivityBasketpopupBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // The only normal exit from the labeled block is the return at its end, so reaching the code
    // after it means some lookup returned null.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches each direct child of rootView and that child's descendants and
      // returns the first match. rootView itself is never matched, and a root that is not a
      // ViewGroup yields null for every id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.basket_progressBar;
      // The result type comes from the assignment target, so a view of another type under this id
      // throws ClassCastException rather than the missing view error.
      GABasketProgressBarView basketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (basketProgressBar == null) {
        break missingId;
      }

      id = R.id.basketpopup_basketProductRecyclerView;
      RecyclerView basketProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basketProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.basketpopup_continueButtonConstraintLayout;
      BasketContinueButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.basketpopup_nestedscroll;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.basketpopup_recommendedProductsButton;
      Button recommendedProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendedProductsButton == null) {
        break missingId;
      }

      id = R.id.button_show_recommendation_set;
      Button showRecommendationSetButton = ViewBindings.findChildViewById(rootView, id);
      if (showRecommendationSetButton == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.marketSuggestionRVTitle_linearLayout;
      LinearLayout marketSuggestionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketSuggestionTitleLayout == null) {
        break missingId;
      }

      id = R.id.marketsuggestion_suggestionProductsRecyclerView;
      RecyclerView suggestionProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendTitleTextView;
      TextView recommendTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view_recommendation_set;
      RecyclerView recommendationSetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationSetRecyclerView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_belowShadowView;
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      id = R.id.starProductAppliedContainer;
      // Each container is first taken as a plain View so a missing container is reported under its
      // own id before the nested binding is created.
      View starProductAppliedView = ViewBindings.findChildViewById(rootView, id);
      if (starProductAppliedView == null) {
        break missingId;
      }
      // The nested bind checks the container's own children. A failure there is thrown from that
      // class, not through the error path at the end of this method.
      BasketStarproductsAppliedViewBinding starProductAppliedBinding = BasketStarproductsAppliedViewBinding.bind(starProductAppliedView);

      id = R.id.starProductBContainer;
      View starProductBView = ViewBindings.findChildViewById(rootView, id);
      if (starProductBView == null) {
        break missingId;
      }
      BasketStarproductsBversionEligibleViewBinding starProductBBinding = BasketStarproductsBversionEligibleViewBinding.bind(starProductBView);

      id = R.id.starProductCVersionAppliedContainer;
      View starProductCVersionAppliedView = ViewBindings.findChildViewById(rootView, id);
      if (starProductCVersionAppliedView == null) {
        break missingId;
      }
      BasketStarproductsVersioncAppliedViewBinding starProductCVersionAppliedBinding = BasketStarproductsVersioncAppliedViewBinding.bind(starProductCVersionAppliedView);

      id = R.id.starProductCVersionCollapsedContainer;
      View starProductCVersionCollapsedView = ViewBindings.findChildViewById(rootView, id);
      if (starProductCVersionCollapsedView == null) {
        break missingId;
      }
      BasketStarproductCollapsedViewBinding starProductCVersionCollapsedBinding = BasketStarproductCollapsedViewBinding.bind(starProductCVersionCollapsedView);

      id = R.id.starProductCVersionEligibleContainer;
      View starProductCVersionEligibleView = ViewBindings.findChildViewById(rootView, id);
      if (starProductCVersionEligibleView == null) {
        break missingId;
      }
      BasketStarproductsVersioncEligibleViewBinding starProductCVersionEligibleBinding = BasketStarproductsVersioncEligibleViewBinding.bind(starProductCVersionEligibleView);

      id = R.id.starProductCVersionUneligibleContainer;
      View starProductCVersionUneligibleView = ViewBindings.findChildViewById(rootView, id);
      if (starProductCVersionUneligibleView == null) {
        break missingId;
      }
      BasketStarproductsUneligibleVersioncBinding starProductCVersionUneligibleBinding = BasketStarproductsUneligibleVersioncBinding.bind(starProductCVersionUneligibleView);

      id = R.id.starProductEligibleContainer;
      View starProductEligibleView = ViewBindings.findChildViewById(rootView, id);
      if (starProductEligibleView == null) {
        break missingId;
      }
      BasketStarproductsEligibleViewBinding starProductEligibleBinding = BasketStarproductsEligibleViewBinding.bind(starProductEligibleView);

      id = R.id.starProductEligibleShimmerContainer;
      View starProductEligibleShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (starProductEligibleShimmerView == null) {
        break missingId;
      }
      // The shimmer container is the last of the eight nested lookups; the three remaining checks
      // run only once it is found.
      BasketStarproductsEligibleShimmerViewBinding starProductEligibleShimmerBinding = BasketStarproductsEligibleShimmerViewBinding.bind(starProductEligibleShimmerView);

      id = R.id.suggestedRVTitle_textView;
      TextView suggestedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is also used by other layouts, but the search is limited to this rootView's
      // subtree, so matches elsewhere do not count.
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.widgetStateFrameLayout;
      // Reported as missing only when all 23 earlier lookups have passed, because each earlier
      // miss leaves the block first.
      FrameLayout widgetStateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetStateFrameLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root of the wrong type fails
      // with ClassCastException, not the missing view message.
      return new ActivityBasketpopupBinding((CoordinatorLayout) rootView, appBarLayout,
          basketProgressBar, basketProductRecyclerView, continueButton, nestedScrollView,
          recommendedProductsButton, showRecommendationSetButton, collapsingToolbarLayout,
          marketSuggestionTitleLayout, suggestionProductsRecyclerView, recommendTitleTextView,
          recommendationSetRecyclerView, belowShadowView, starProductAppliedBinding,
          starProductBBinding, starProductCVersionAppliedBinding,
          starProductCVersionCollapsedBinding, starProductCVersionEligibleBinding,
          starProductCVersionUneligibleBinding, starProductEligibleBinding,
          starProductEligibleShimmerBinding, suggestedTitleTextView, toolbar, widgetStateFrameLayout);
    }
    // id still holds the value of the failed step. For example, if starProductBContainer is
    // absent, getResourceName yields package:id/starProductBContainer and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException, so a caller that wants to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
