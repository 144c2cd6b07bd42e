/*
 * Shows the market basket as a pop-up screen. The presenter pushes basket rows, the total and an
 * optional recommendation section in through the MarketBasketView callbacks, and clicks and
 * adapter events go back to the presenter and the tracker. Dependencies are injected in onCreate
 * before super.onCreate, so presenter and tracker exist before any setup runs. Each resume
 * registers local broadcast receivers for order, product-button and item-fetch events, which
 * mostly trigger basket refreshes, and onDestroy unregisters them. Scroll handling decides when a
 * floating copy of the recommendation section title is shown.
 */
package com.dorvano.getirmarket.feature.basket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.util.LeanPlumUtils;
import com.dorvano.common.util.ListDividerItemDecoration;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.databinding.ActivityMarketBasketPopUpBinding;
import com.dorvano.framework.base.ui.BaseActivity;
import com.dorvano.framework.base.ui.BasePresenter;
import com.dorvano.getirmarket.feature.basket.adapter.BasketProductAdapter;
import com.dorvano.getirmarket.feature.basket.adapter.BasketSection;
import com.dorvano.getirmarket.feature.productdetail.adapter.RecommendationAdapter;
import com.dorvano.getirmarket.feature.productdetail.decoration.RecommendationItemDecoration;
import com.leanplum.Var;

import g.v.s;

import java.util.ArrayList;

import javax.inject.Inject;

public class MarketBasketPopUpActivity extends BaseActivity implements MarketBasketView, View.OnClickListener {

    /**
     * Defined once per class load with true as its default value; loadRecommendationFlag reads it
     * again on every resume and hands the result to the presenter.
     */
    private static Var<Boolean> recommendationFlag = Var.define("isRecommendationEnabled", true);

    @Inject
    public MarketBasketPresenter presenter;
    @Inject
    public BasketTracker tracker;
    private BasketProductAdapter basketAdapter;
    private RecommendationAdapter recommendationAdapter;
    private ActivityMarketBasketPopUpBinding binding;
    private ScaleAnimation pulseAnimation;
    /**
     * Basket size seen at the previous showProducts call; 0 means no list has been shown yet or
     * the last one was empty, and updateListScroll compares against it to detect growth.
     */
    private int lastItemCount = 0;
	/**
	 * Shared by the basket adapter and the recommendation adapter, so taps in both lists reach the
	 * same presenter and tracker calls.
	 */
	private BasketProductAdapter.BasketProductListener productListener = new BasketProductAdapter.BasketProductListener() {
        @Override
        public void onIncreaseClicked(MarketProductBO product, boolean isRecommended, int productIndex) {
            presenter.increaseProductAmount(product, isRecommended, productIndex);
        }

        @Override
        public void onDecreaseClicked(MarketProductBO product, boolean isRecommended, int productIndex) {
            presenter.decreaseProductAmount(product, isRecommended);
        }

        @Override
        public void onProductClicked(MarketProductBO product, boolean isFromBasket) {
            presenter.selectProduct(product, isFromBasket);
            // The tracker gets the source label "basketRecommendation" when isFromBasket is true
            // and "basket" otherwise, plus the flag itself.
            tracker.onProductSelected(product, isFromBasket ? "basketRecommendation" : "basket", isFromBasket);
        }
    };

    /**
     * Reloads the basket from the presenter and, only if the recommendation list has already been
     * built, redraws all its rows.
     */
    private BroadcastReceiver productButtonReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.refreshBasket();
            if (recommendationAdapter != null) {
                recommendationAdapter.notifyDataSetChanged();
            }
        }
    };

    private BroadcastReceiver orderChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Setting the flag before refreshBasket lets a total delivered by that refresh already
            // see it, so showTotal pulses it once.
            titleAnimationPending = true;
            presenter.refreshBasket();
        }
    };
    /**
     * Only reports the event to the tracker; the basket is not refreshed here.
     */
    private BroadcastReceiver getItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            tracker.onShouldGetItems();
        }
    };

    /**
     * Set by orderChangedReceiver and cleared by showTotal after starting one pulse, so each order
     * change animates the total at most once.
     */
    private boolean titleAnimationPending = false;

    /**
     * Called once from onCreate after the binding exists; besides the toolbar it wires both click
     * targets to onClick, asks the presenter for a first basket refresh and builds the pulse
     * animation that showTotal reuses.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, in which case the action bar configuration is
        // skipped.
        if (actionBar != null) {
            actionBar.r(R.drawable.ic_close);
            actionBar.o(true);
            actionBar.t(true);
            actionBar.p(false);
        }
        binding.toolbarLayout.titleTextView.setText(getResources().getString(R.string.basketpopup_toolbarTitleText));
        binding.toolbarLayout.actionButton.setVisibility(View.VISIBLE);
        presenter.refreshBasket();
        binding.toolbarLayout.actionButton.setOnClickListener(this);
        binding.checkoutButton.setOnClickListener(this);
        // Both buttons get the same kind of delegate, which adjusts their accessibility node info
        // after the default setup.
        ViewCompat.setAccessibilityDelegate(binding.checkoutButton, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.P(AccessibilityNodeInfoCompat.AccessibilityActionCompat.e);
                info.Z(false);
            }
        });

        ViewCompat.setAccessibilityDelegate(binding.toolbarLayout.actionButton, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.P(AccessibilityNodeInfoCompat.AccessibilityActionCompat.e);
                info.Z(false);
            }
        });

        // Scales about the view's centre from 100% to 108%; with one repeat in REVERSE mode it
        // grows for 200 ms and shrinks back for 200 ms, a 400 ms pulse.
        pulseAnimation = new ScaleAnimation(1f, 1.08f, 1f, 1.08f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulseAnimation.setDuration(200);
        pulseAnimation.setRepeatCount(1);
        pulseAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * Handler for taps on the floating section title: scrolls the outer view, then tells the
     * presenter which recommended products were revealed alongside the current basket and that the
     * label was clicked.
     */
    private void onBasketSectionClicked(BasketSection basketSection, ArrayList<MarketProductBO> basketProducts, View view) {
        binding.scrollView.n(130);
        presenter.onSectionProductsRevealed(basketSection.getProducts(), basketProducts);
        presenter.onSectionLabelClicked();
    }

    /**
     * Runs on every scroll of the outer view. getLocalVisibleRect overwrites scrollBounds and
     * returns false when none of the recommendation list is visible. Scrolling down (scrollY 300
     * after 200) hides the floating title, scrolling up while the list is off screen shows it, and
     * with no recommendations it stays hidden.
     */
    private void onScrollChanged(Rect scrollBounds, BasketSection basketSection, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean localVisibleRect = binding.recommendationRecyclerView.getLocalVisibleRect(scrollBounds);
        final boolean hasRecommendations = basketSection != null && !basketSection.getProducts().isEmpty();
        if (hasRecommendations) {
            if (scrollY > oldScrollY) {
                binding.floatingSectionTitle.setVisibility(View.GONE);
            }
            if (!localVisibleRect) {
                if (scrollY < oldScrollY) {
                    binding.floatingSectionTitle.setVisibility(View.VISIBLE);
                }
            }
        } else {
            binding.floatingSectionTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearBasket() {
        // Same exit preparation as onDismiss, but recorded with the tracker as a clear.
        presenter.prepareForExit();
        tracker.onBasketCleared();
    }

    @Override
    public void showTotal(String totalString) {
        s.a(binding.totalContainer);
        binding.totalTextView.setText(totalString);
        // Clearing the flag before animating means later totals are shown without a pulse until
        // another order change sets it.
        if(titleAnimationPending){
            titleAnimationPending = false;
            binding.totalTextView.startAnimation(pulseAnimation);
        }
    }

    @Override
    public void onRetry() {
        presenter.retry();
    }

    @Override
    public void onPageShown() {
        tracker.onPageShown();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showProducts(ArrayList<MarketProductBO> basketProducts) {
        // The adapter and list setup are created on the first call only; later calls just swap the
        // products, so the divider decoration is not added again.
        if (basketAdapter == null) {
            basketAdapter = new BasketProductAdapter();
            basketAdapter.setHasStableIds(true);
            basketAdapter.setListener(productListener);
            binding.basketRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.basketRecyclerView.setItemAnimator(null);
            binding.basketRecyclerView.addItemDecoration(new ListDividerItemDecoration(this));
            // The list sits inside the outer NestedScrollView, which does the scrolling for it.
            binding.basketRecyclerView.setNestedScrollingEnabled(false);
            binding.basketRecyclerView.setAdapter(basketAdapter);
            binding.basketRecyclerView.setItemAnimator(null);
        }
        basketAdapter.setProducts(basketProducts);
        updateListScroll(basketProducts);
    }

    private void scrollListOffset() {
        binding.scrollView.n(130);
    }

    /**
     * Auto-scrolls only when the basket grew since the last call. Example: lastItemCount 3 and 4
     * products arrive, so a scroll is posted for 250 ms later and lastItemCount becomes 4; with 2
     * products it only records 2. An empty list resets the count to 0, so the next list is treated
     * as a first one and only recorded.
     */
    private void updateListScroll(final ArrayList<MarketProductBO> basketProducts) {
        final int productCount = basketProducts.size();
        if (lastItemCount == 0) {
            lastItemCount = basketProducts.size();
        } else if (productCount > lastItemCount) {
            binding.scrollView.postDelayed(this::scrollListOffset, 250);
            lastItemCount = productCount;
        } else {
            lastItemCount = productCount;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is passed to the presenter; every result still goes to the
        // superclass first.
        if (requestCode == 1339) {
            presenter.onActivityResultReceived();
        }
    }

    @Override
    public void onClick(View view) {
        // Matches by view id against the two views setupToolbar registered with this listener; any
        // other view does nothing.
        if (view.getId() == binding.toolbarLayout.actionButton.getId()) {
            presenter.onToolbarActionClicked();
        } else if (view.getId() == binding.checkoutButton.getId()) {
            presenter.onCheckoutClicked();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so presenter and tracker are already set when
        // the superclass and setupToolbar use them.
        BasketComponent.BasketComponentBuilder basketComponentBuilder = BasketComponentFactory.builder();
        basketComponentBuilder.appComponent(GetirApplication.getInstance().getAppComponent());
        basketComponentBuilder.basketModule(new BasketModule(this));
        BasketComponent component = basketComponentBuilder.build();
        component.inject(this);

        super.onCreate(savedInstanceState);
        // setupToolbar reads the binding, so it runs only after inflation and setContentView.
        binding = ActivityMarketBasketPopUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setPopUpStyle(true);
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderChangedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(productButtonReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(getItemsReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the presenter asks to close, the page closes without registering receivers or
        // reading the flag.
        if (presenter.shouldClosePage()) {
            closePage();
        } else {
            LocalBroadcastManager.getInstance(this).registerReceiver(orderChangedReceiver, new IntentFilter("currentOrderChanged"));
            LocalBroadcastManager.getInstance(this).registerReceiver(productButtonReceiver, new IntentFilter("productButtonStatusChanged"));
            LocalBroadcastManager.getInstance(this).registerReceiver(getItemsReceiver, new IntentFilter("shouldGetItems"));
            // Re-read on each resume, so a changed remote value reaches the presenter when the
            // user returns to the screen.
            loadRecommendationFlag();
        }
    }

    @Override
    public void loadRecommendationFlag() {
        boolean isRecommendationEnabled = LeanPlumUtils.INSTANCE.getBoolean(recommendationFlag, true);
        presenter.setRecommendationEnabled(isRecommendationEnabled);
    }

    @Override
    public void showBasketSection(final BasketSection basketSection, final ArrayList<MarketProductBO> basketProducts) {
        // Without recommendations the list, its header and the floating title are all hidden.
        // Otherwise the recommendation adapter is built once and refilled, and the floating title
        // is shown only while the list is off screen. The scroll listener is replaced on every
        // call so it works on the latest section.
        final boolean hasRecommendations = basketSection != null && !basketSection.getProducts().isEmpty();
        final Rect scrollBounds = new Rect();
        if (!hasRecommendations) {
            binding.recommendationRecyclerView.setVisibility(View.GONE);
            binding.sectionHeader.setVisibility(View.GONE);
            binding.floatingSectionTitle.setVisibility(View.GONE);
        } else {
            binding.sectionHeader.setVisibility(View.VISIBLE);
            binding.sectionTitleTextView.setText(basketSection.getTitle());
            binding.recommendationRecyclerView.setVisibility(View.VISIBLE);
            if (recommendationAdapter == null) {
                recommendationAdapter = new RecommendationAdapter(productListener, false);
                recommendationAdapter.setHasStableIds(true);
                binding.recommendationRecyclerView.setItemAnimator(null);
                binding.recommendationRecyclerView.addItemDecoration(new RecommendationItemDecoration());
                binding.recommendationRecyclerView.setNestedScrollingEnabled(false);
                binding.recommendationRecyclerView.setAdapter(recommendationAdapter);
            }
            recommendationAdapter.setProducts(basketSection.getProducts());
            // getHitRect fills scrollBounds with the scroll view's bounds; getLocalVisibleRect
            // then overwrites it and reports whether any of the list is visible right now.
            binding.scrollView.getHitRect(scrollBounds);
            boolean localVisibleRect = binding.recommendationRecyclerView.getLocalVisibleRect(scrollBounds);
            binding.floatingSectionTitle.setText(basketSection.getTitle());
            if (localVisibleRect) {
                binding.floatingSectionTitle.setVisibility(View.GONE);
            } else {
                binding.floatingSectionTitle.setVisibility(View.VISIBLE);
            }
            // The click handler captures this section and basket list; the next showBasketSection
            // call replaces it.
            binding.floatingSectionTitle.setOnClickListener(v -> onBasketSectionClicked(basketSection, basketProducts, v));
        }
        // Installed even without recommendations, so scrolling keeps the floating title hidden;
        // the same Rect is reused as scratch space on every scroll.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(scrollBounds, basketSection, v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void onCheckout() {
        // Only records the checkout with the tracker.
        tracker.onCheckout();
    }

    @Override
    public void onDismiss() {
        presenter.prepareForExit();
        tracker.onDismissed();
    }
}
