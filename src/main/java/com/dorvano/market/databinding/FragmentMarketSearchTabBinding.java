/*
 * Wraps the fragment_market_search_tab layout in an object holding a typed reference to each
 * required view, reached through inflate or bind. inflate inflates the layout against an optional
 * parent, attaches it only on request, and passes the root to bind. bind looks up every required
 * ID in a fixed order and constructs the binding only when all are found. One included layout is
 * stored not as a view but as its own binding object, produced by that binding's bind on the found
 * view. A missing ID ends binding with an exception naming the resource.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GASearchView;
import com.dorvano.core.ui.customview.GAChipView;
import com.dorvano.market.R;
import com.dorvano.market.ui.customview.GABasketProgressBarView;
import com.dorvano.market.ui.customview.MarketFilterChipView;

/**
 * Instances built through bind or inflate have every field set to a found view. The constructor
 * stores arguments without checks, and all fields are final, so a binding never changes after
 * construction.
 */
public final class FragmentMarketSearchTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GABasketProgressBarView basketProgressBar;

  @NonNull
  public final View searchAfterSearchBelowShadowView;

  @NonNull
  public final MarketFilterChipView searchAfterSearchFilterChipView;

  @NonNull
  public final Group searchAfterSearchFilterGroup;

  @NonNull
  public final View searchAfterSearchFilterTopShadowView;

  @NonNull
  public final LinearLayout searchAfterSearchLinearLayout;

  @NonNull
  public final RecyclerView searchAfterSearchRecyclerView;

  @NonNull
  public final ScrollView searchBeforeSearchNestedScrollView;

  @NonNull
  public final GASearchView searchGaSearchView;

  @NonNull
  public final RecyclerView searchHighlightsAndBuyAgainRecyclerView;

  @NonNull
  public final ImageView searchHistorySectionDeleteIconImageView;

  /**
   * Holds the PopularKeywordsShimmerBinding built from the view with ID search_includeShimmer, not
   * that view itself.
   */
  @NonNull
  public final PopularKeywordsShimmerBinding searchIncludeShimmer;

  @NonNull
  public final GAChipView searchMostSearchedGAChipView;

  @NonNull
  public final LinearLayout searchMostSearchedSectionLinearLayout;

  @NonNull
  public final TextView searchMostSearchedSectionTitleTextView;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout searchPredictionsConstraintLayout;

  @NonNull
  public final RecyclerView searchPredictionsRv;

  @NonNull
  public final Button searchRecommendedProductsButton;

  @NonNull
  public final RecyclerView searchSearchHistoryRecyclerView;

  @NonNull
  public final ConstraintLayout searchSearchHistorySectionConstraintLayout;

  @NonNull
  public final TextView searchSearchHistorySectionTitleTextView;

  @NonNull
  public final View searchSearchHistoryShadowAbove;

  /**
   * Arguments are taken by position. The four RecyclerView parameters, and the several View,
   * TextView and LinearLayout ones, share types, so swapping two of them still compiles but binds
   * the wrong views. The one caller in bind must change with any reorder.
   */
  public FragmentMarketSearchTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull GABasketProgressBarView basketProgressBar,
      @NonNull View searchAfterSearchBelowShadowView,
      @NonNull MarketFilterChipView searchAfterSearchFilterChipView,
      @NonNull Group searchAfterSearchFilterGroup,
      @NonNull View searchAfterSearchFilterTopShadowView,
      @NonNull LinearLayout searchAfterSearchLinearLayout,
      @NonNull RecyclerView searchAfterSearchRecyclerView,
      @NonNull ScrollView searchBeforeSearchNestedScrollView,
      @NonNull GASearchView searchGaSearchView,
      @NonNull RecyclerView searchHighlightsAndBuyAgainRecyclerView,
      @NonNull ImageView searchHistorySectionDeleteIconImageView,
      @NonNull PopularKeywordsShimmerBinding searchIncludeShimmer,
      @NonNull GAChipView searchMostSearchedGAChipView,
      @NonNull LinearLayout searchMostSearchedSectionLinearLayout,
      @NonNull TextView searchMostSearchedSectionTitleTextView,
      @NonNull ConstraintLayout searchPredictionsConstraintLayout,
      @NonNull RecyclerView searchPredictionsRv, @NonNull Button searchRecommendedProductsButton,
      @NonNull RecyclerView searchSearchHistoryRecyclerView,
      @NonNull ConstraintLayout searchSearchHistorySectionConstraintLayout,
      @NonNull TextView searchSearchHistorySectionTitleTextView,
      @NonNull View searchSearchHistoryShadowAbove) {
    this.rootView = rootView;
    this.basketProgressBar = basketProgressBar;
    this.searchAfterSearchBelowShadowView = searchAfterSearchBelowShadowView;
    this.searchAfterSearchFilterChipView = searchAfterSearchFilterChipView;
    this.searchAfterSearchFilterGroup = searchAfterSearchFilterGroup;
    this.searchAfterSearchFilterTopShadowView = searchAfterSearchFilterTopShadowView;
    this.searchAfterSearchLinearLayout = searchAfterSearchLinearLayout;
    this.searchAfterSearchRecyclerView = searchAfterSearchRecyclerView;
    this.searchBeforeSearchNestedScrollView = searchBeforeSearchNestedScrollView;
    this.searchGaSearchView = searchGaSearchView;
    this.searchHighlightsAndBuyAgainRecyclerView = searchHighlightsAndBuyAgainRecyclerView;
    this.searchHistorySectionDeleteIconImageView = searchHistorySectionDeleteIconImageView;
    this.searchIncludeShimmer = searchIncludeShimmer;
    this.searchMostSearchedGAChipView = searchMostSearchedGAChipView;
    this.searchMostSearchedSectionLinearLayout = searchMostSearchedSectionLinearLayout;
    this.searchMostSearchedSectionTitleTextView = searchMostSearchedSectionTitleTextView;
    this.searchPredictionsConstraintLayout = searchPredictionsConstraintLayout;
    this.searchPredictionsRv = searchPredictionsRv;
    this.searchRecommendedProductsButton = searchRecommendedProductsButton;
    this.searchSearchHistoryRecyclerView = searchSearchHistoryRecyclerView;
    this.searchSearchHistorySectionConstraintLayout = searchSearchHistorySectionConstraintLayout;
    this.searchSearchHistorySectionTitleTextView = searchSearchHistorySectionTitleTextView;
    this.searchSearchHistoryShadowAbove = searchSearchHistoryShadowAbove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the addView branch never runs and the
    // root gets no parent-built layout params.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it unchecked.
   */
  @NonNull
  public static FragmentMarketSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the inflated root rather than parent. parent only
    // supplies layout params here, and attaching happens below so that bind always sees this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_market_search_tab, parent, false);
    // The root is appended to parent before bind, so it remains attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view under rootView, in the order below, and returns a full binding.
   * Otherwise it throws NullPointerException naming the first missing ID, or ClassCastException
   * when a found view's class does not match its local's type.
   */
  @NonNull
  public static FragmentMarketSearchTabBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still naming the failed lookup. Only a full pass
    // reaches the return, so the code after the block runs on failure alone.
    missingId: {
      id = R.id.basket_progressBar;
      GABasketProgressBarView basketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (basketProgressBar == null) {
        break missingId;
      }

      id = R.id.search_afterSearchBelowShadowView;
      View searchAfterSearchBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (searchAfterSearchBelowShadowView == null) {
        break missingId;
      }

      id = R.id.search_afterSearchFilterChipView;
      MarketFilterChipView searchAfterSearchFilterChipView = ViewBindings.findChildViewById(rootView, id);
      if (searchAfterSearchFilterChipView == null) {
        break missingId;
      }

      id = R.id.search_afterSearchFilterGroup;
      Group searchAfterSearchFilterGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchAfterSearchFilterGroup == null) {
        break missingId;
      }

      id = R.id.search_afterSearchFilterTopShadowView;
      View searchAfterSearchFilterTopShadowView = ViewBindings.findChildViewById(rootView, id);
      if (searchAfterSearchFilterTopShadowView == null) {
        break missingId;
      }

      id = R.id.search_afterSearchLinearLayout;
      LinearLayout searchAfterSearchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchAfterSearchLinearLayout == null) {
        break missingId;
      }

      id = R.id.search_afterSearchRecyclerView;
      RecyclerView searchAfterSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchAfterSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_beforeSearchNestedScrollView;
      ScrollView searchBeforeSearchNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (searchBeforeSearchNestedScrollView == null) {
        break missingId;
      }

      id = R.id.search_gaSearchView;
      GASearchView searchGaSearchView = ViewBindings.findChildViewById(rootView, id);
      if (searchGaSearchView == null) {
        break missingId;
      }

      id = R.id.search_highlightsAndBuyAgainRecyclerView;
      RecyclerView searchHighlightsAndBuyAgainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchHighlightsAndBuyAgainRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_historySectionDeleteIconImageView;
      ImageView searchHistorySectionDeleteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistorySectionDeleteIconImageView == null) {
        break missingId;
      }

      id = R.id.search_includeShimmer;
      // Looked up as a plain View and passed as-is to PopularKeywordsShimmerBinding.bind on the
      // next line.
      View searchIncludeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (searchIncludeShimmer == null) {
        break missingId;
      }
      // Runs outside the missingId mechanism: an exception from this nested bind leaves this
      // method directly and id plays no part in it. Such a failure is therefore reported ahead of
      // any later missing ID, such as search_mostSearchedGAChipView.
      PopularKeywordsShimmerBinding binding_searchIncludeShimmer = PopularKeywordsShimmerBinding.bind(searchIncludeShimmer);

      id = R.id.search_mostSearchedGAChipView;
      GAChipView searchMostSearchedGAChipView = ViewBindings.findChildViewById(rootView, id);
      if (searchMostSearchedGAChipView == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedSectionLinearLayout;
      LinearLayout searchMostSearchedSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchMostSearchedSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedSectionTitleTextView;
      TextView searchMostSearchedSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchMostSearchedSectionTitleTextView == null) {
        break missingId;
      }

      // No lookup or null check here; the root is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException only if the fifteen lookups and the nested bind
      // above all succeeded; otherwise their error comes first.
      ConstraintLayout searchPredictionsConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.search_predictions_rv;
      RecyclerView searchPredictionsRv = ViewBindings.findChildViewById(rootView, id);
      if (searchPredictionsRv == null) {
        break missingId;
      }

      id = R.id.search_recommendedProductsButton;
      Button searchRecommendedProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendedProductsButton == null) {
        break missingId;
      }

      id = R.id.search_searchHistoryRecyclerView;
      RecyclerView searchSearchHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchSearchHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_searchHistorySectionConstraintLayout;
      ConstraintLayout searchSearchHistorySectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchSearchHistorySectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.search_searchHistorySectionTitleTextView;
      TextView searchSearchHistorySectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchSearchHistorySectionTitleTextView == null) {
        break missingId;
      }

      // Last check; passing it means every required view was found.
      id = R.id.search_searchHistoryShadowAbove;
      View searchSearchHistoryShadowAbove = ViewBindings.findChildViewById(rootView, id);
      if (searchSearchHistoryShadowAbove == null) {
        break missingId;
      }

      // The root cast repeats the one that already succeeded for
      // searchPredictionsConstraintLayout. The included layout is passed as its binding object,
      // not as the view that was found.
      return new FragmentMarketSearchTabBinding((ConstraintLayout) rootView, basketProgressBar,
          searchAfterSearchBelowShadowView, searchAfterSearchFilterChipView,
          searchAfterSearchFilterGroup, searchAfterSearchFilterTopShadowView,
          searchAfterSearchLinearLayout, searchAfterSearchRecyclerView,
          searchBeforeSearchNestedScrollView, searchGaSearchView,
          searchHighlightsAndBuyAgainRecyclerView, searchHistorySectionDeleteIconImageView,
          binding_searchIncludeShimmer, searchMostSearchedGAChipView,
          searchMostSearchedSectionLinearLayout, searchMostSearchedSectionTitleTextView,
          searchPredictionsConstraintLayout, searchPredictionsRv, searchRecommendedProductsButton,
          searchSearchHistoryRecyclerView, searchSearchHistorySectionConstraintLayout,
          searchSearchHistorySectionTitleTextView, searchSearchHistoryShadowAbove);
    }
    // Reached only through a break. getResourceName converts the numeric ID to its
    // package:type/entry form, so a missing delete icon yields a message ending in
    // id/search_historySectionDeleteIconImageView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures callers never receive a binding with unset required fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
