/*
 * Binds the market home layout's views to typed fields so fragment code can reach each one without
 * its own lookups. The inflate methods load the layout and hand its root to bind. Bind looks up
 * fifteen required descendants by id and reuses the root itself as rootContainer. It then returns
 * a holder whose fields never change, or throws naming the first absent view. The fields cover the
 * address bar, the category list and detail container, the refresh wrapper, the banner and its
 * loading view, and several floating or prompt views.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.feature.roundedbanner.RoundedBannerView;
import com.dorvano.market.R;
import com.dorvano.market.feature.home.readybasket.ReadyBasketFloatingButton;
import com.dorvano.market.ui.customview.MarketHomeBannerLoadingView;
import com.dorvano.market.ui.customview.MarketHomeRecyclerView;
import com.zaltario.view.GALoginSignUpPromptView;
import com.zaltario.view.GAUnknownAddressView;
import com.zaltario.view.NestedSwipeRefreshLayout;
import com.zaltario.view.NoLocationAddressBarView;

public final class FragmentMarketHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing itself, yet bind still treats it as required and
   * throws if the layout drops its id.
   */
  @NonNull
  public final Barrier addressBarBarrier;

  @NonNull
  public final View addressBorderView;

  @NonNull
  public final FrameLayout categoryDetailFrameLayout;

  @NonNull
  public final MarketHomeRecyclerView categoryRecyclerView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout destinationAndEtaLayout;

  /**
   * The same view object as rootView: bind fills both from one cast of the root, so either
   * reference reaches the same layout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View shadowView;

  @NonNull
  public final NestedSwipeRefreshLayout swipeRefresh;

  /**
   * Found under the id home_bannerConstraintLayout, so the view carrying that id must be a
   * RoundedBannerView; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedBannerView homeBannerView;

  @NonNull
  public final MarketHomeBannerLoadingView bannerLoadingView;

  @NonNull
  public final ReadyBasketFloatingButton readyBasketFloatingButton;

  @NonNull
  public final GALoginSignUpPromptView loginSignUpPromptView;

  @NonNull
  public final NoLocationAddressBarView noLocationAddressView;

  @NonNull
  public final Button floatingRecommendedProductsButton;

  @NonNull
  public final GAUnknownAddressView unknownAddressView;

  /**
   * Takes the views by position, and several share a type (two FrameLayouts, two
   * ConstraintLayouts, plain Views), so swapped arguments would still compile; bind passes them in
   * field order.
   */
  public FragmentMarketHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier addressBarBarrier, @NonNull View addressBorderView,
      @NonNull FrameLayout categoryDetailFrameLayout,
      @NonNull MarketHomeRecyclerView categoryRecyclerView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout destinationAndEtaLayout, @NonNull ConstraintLayout rootContainer,
      @NonNull View shadowView, @NonNull NestedSwipeRefreshLayout swipeRefresh,
      @NonNull RoundedBannerView homeBannerView,
      @NonNull MarketHomeBannerLoadingView bannerLoadingView,
      @NonNull ReadyBasketFloatingButton readyBasketFloatingButton,
      @NonNull GALoginSignUpPromptView loginSignUpPromptView,
      @NonNull NoLocationAddressBarView noLocationAddressView,
      @NonNull Button floatingRecommendedProductsButton,
      @NonNull GAUnknownAddressView unknownAddressView) {
    this.rootView = rootView;
    this.addressBarBarrier = addressBarBarrier;
    this.addressBorderView = addressBorderView;
    this.categoryDetailFrameLayout = categoryDetailFrameLayout;
    this.categoryRecyclerView = categoryRecyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.destinationAndEtaLayout = destinationAndEtaLayout;
    this.rootContainer = rootContainer;
    this.shadowView = shadowView;
    this.swipeRefresh = swipeRefresh;
    this.homeBannerView = homeBannerView;
    this.bannerLoadingView = bannerLoadingView;
    this.readyBasketFloatingButton = readyBasketFloatingButton;
    this.loginSignUpPromptView = loginSignUpPromptView;
    this.noLocationAddressView = noLocationAddressView;
    this.floatingRecommendedProductsButton = floatingRecommendedProductsButton;
    this.unknownAddressView = unknownAddressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentMarketHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps bind working on the layout root, not the parent, while a
    // non-null parent still supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_market_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the failed
    // view. For example, if the first six views are found but getirMarketHome_shadowView is
    // absent, id equals the shadow view's id when the break runs, and the message below names it.
    missingId: {
      id = R.id.address_bar_barrier;
      Barrier addressBarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addressBarBarrier == null) {
        break missingId;
      }

      id = R.id.getirMarketHome_address_border;
      View addressBorderView = ViewBindings.findChildViewById(rootView, id);
      if (addressBorderView == null) {
        break missingId;
      }

      id = R.id.getirMarketHome_categoryDetailFrameLayout;
      FrameLayout categoryDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.getirMarketHome_categoryRecyclerView;
      MarketHomeRecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.getirMarketHome_coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.getirMarketHomeInclude_destinationAndETA;
      FrameLayout destinationAndEtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationAndEtaLayout == null) {
        break missingId;
      }

      // This is no lookup but the root itself; because the cast sits here, a root that is not a
      // ConstraintLayout throws ClassCastException as soon as the first six lookups pass, even if
      // a later view is missing.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.getirMarketHome_shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // NestedSwipeRefreshLayout, like the other custom view types below, must match the class
      // declared in the layout for this id, or the assignment throws ClassCastException instead of
      // reaching the null check.
      id = R.id.getirMarketHome_swipeRefresh;
      NestedSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.home_bannerConstraintLayout;
      RoundedBannerView homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.home_bannerLoadingView;
      MarketHomeBannerLoadingView bannerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (bannerLoadingView == null) {
        break missingId;
      }

      id = R.id.home_ready_basket_floating_button;
      ReadyBasketFloatingButton readyBasketFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (readyBasketFloatingButton == null) {
        break missingId;
      }

      id = R.id.login_signup_prompt;
      GALoginSignUpPromptView loginSignUpPromptView = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUpPromptView == null) {
        break missingId;
      }

      id = R.id.no_location_address_view;
      NoLocationAddressBarView noLocationAddressView = ViewBindings.findChildViewById(rootView, id);
      if (noLocationAddressView == null) {
        break missingId;
      }

      id = R.id.search_floatingRecommendedProductsButton;
      Button floatingRecommendedProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingRecommendedProductsButton == null) {
        break missingId;
      }

      id = R.id.unknown_address_view;
      GAUnknownAddressView unknownAddressView = ViewBindings.findChildViewById(rootView, id);
      if (unknownAddressView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; rootView is cast again, but it is the same
      // object as rootContainer, so getRoot and rootContainer return the same view.
      return new FragmentMarketHomeBinding((ConstraintLayout) rootView, addressBarBarrier,
          addressBorderView, categoryDetailFrameLayout, categoryRecyclerView, coordinatorLayout,
          destinationAndEtaLayout, rootContainer, shadowView, swipeRefresh, homeBannerView,
          bannerLoadingView, readyBasketFloatingButton, loginSignUpPromptView, noLocationAddressView,
          floatingRecommendedProductsButton, unknownAddressView);
    }
    // Turns the numeric id left by the failed step into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
