/*
 * Shows one product in a pop-up screen: an image pager with a full-screen gallery, the price, name
 * and volume texts, detail rows, two recommendation lists, and the add, increase and decrease
 * basket controls. onCreate injects the presenter and navigator and reads the intent extras.
 * setupToolbar then wires the views, calls presenter.init and, unless the screen was opened from a
 * recommended product, starts the detail fetch. The presenter answers through the view methods
 * (showProductDetails, showDetails, showProductInfo, onBasketUpdated, updateBasketCount and
 * others). Local broadcasts about the current order and button status make the presenter refresh
 * and the basket recommendation list redraw.
 */
package com.dorvano.getirmarket.feature.productdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.base.ui.screen.BaseActivity;
import com.dorvano.base.ui.screen.BasePresenter;
import com.dorvano.base.util.ViewVisibilityUtils;
import com.dorvano.common.util.LeanPlumUtils;
import com.dorvano.common.util.ListDividerItemDecoration;
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.databinding.ActivityMarketProductDetailPopUpBinding;
import com.dorvano.getirmarket.feature.basket.recommendation.BasketProductAdapter;
import com.dorvano.getirmarket.feature.basket.recommendation.BasketRecommendationSection;
import com.dorvano.getirmarket.feature.productdetail.adapter.ProductDetailsAdapter;
import com.dorvano.getirmarket.feature.productdetail.adapter.ProductListAdapter;
import com.dorvano.getirmarket.feature.productdetail.adapter.RecommendationAdapter;
import com.dorvano.getirmarket.feature.productdetail.decoration.ProductItemDecoration;
import com.dorvano.shared.pager.adapter.MainPagerAdapter;
import com.leanplum.Var;

import java.util.ArrayList;

/**
 * Acts as the presenter's view and as the single click handler for the close, add, increase,
 * decrease and favorite views, which onClick tells apart by view id.
 */
public class MarketProductDetailPopUpActivity extends BaseActivity implements MarketProductDetailView, View.OnClickListener {
    /**
     * Set, together with navigator, by the component's inject(this) call at the start of onCreate,
     * so both exist before any other lifecycle code here runs.
     */
    public MarketProductDetailPresenter presenter;

    public ProductDetailNavigator navigator;

    private ActivityMarketProductDetailPopUpBinding binding;

    private ProductDetailsAdapter detailsAdapter;
    private RecommendationAdapter basketAdapter;

    /**
     * Leanplum variable whose default is TRUE; fetchProduct reads it through LeanPlumUtils with a
     * fallback of true and passes it as the second argument of fetchProductDetail.
     */
    private static Var<Boolean> isProductDetailRecommendationEnabled = Var.define("isProductDetailRecommendationEnabled", Boolean.TRUE);

    /**
     * Filled only when there is more than one image and stays null otherwise. It holds two entries
     * per image: 2k is the dot under the main pager and 2k+1 is its twin in the full-screen layer.
     */
    private ArrayList<View> indicatorViews;

    private String productId;
    private String productSlug;
    private MarketProductBO product;
    private String categoryId;
    private String source;
    private String searchKeyword;
    private int listIndex;
    private boolean fromOrderDetail;
    private boolean fromBasket;
    private boolean isSuggested;
    private boolean fromRecommendedProduct;
    private MarketProductBO previousOrderProduct;
    /**
     * Not read from the extras: showProductDetails sets it from its isFromRecommendation argument,
     * and updateBasketCount checks it before anything else.
     */
    private boolean outOfStock;
    /**
     * When false, updateBasketCount hides the whole basket control area and its divider.
     */
    private boolean countControlsVisible;
    /**
     * Set in setupBasketSection and read by updateScrollButton to decide whether the
     * scroll-to-recommendations button may show.
     */
    private boolean hasBasketProducts;

    /**
     * A tap on a main-pager image opens the full-screen layer on the same page. fullScreenVisible
     * then makes onBackPressed close the layer instead of the screen.
     */
    private ProductImageFragment.OnImageClickListener imageClickListener = new ProductImageFragment.OnImageClickListener() {
        @Override
        public void onImageClick(int position) {
            binding.productFullScreenViewPager.setCurrentItem(position);
            binding.productFullScreenImageLayout.setVisibility(View.VISIBLE);
            binding.productFullScreenImageLayout.animate().alpha(1);
            fullScreenVisible = true;
        }
    };
    private ViewPager.OnPageChangeListener imagePageListener = new ViewPager.OnPageChangeListener() {
        // Page whose dots are currently active. It starts at 0 to match setupImageGallery, which
        // marks the first pair of dots active.
        int lastPosition = 0;

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Keeps the full-screen pager on the same page as the main pager.
            binding.productFullScreenViewPager.setCurrentItem(i);
            // Example, moving from page 0 to page 2: entries 0 and 1 turn passive, entries 4 and 5
            // turn active, entry 1 shrinks back to 1x and entry 5 grows to 1.3x over 300 ms. Only
            // the odd, full-screen entries are scaled.
            indicatorViews.get(lastPosition * 2).setBackgroundResource(R.drawable.shape_productimageindicatorpassive);
            indicatorViews.get(i * 2).setBackgroundResource(R.drawable.shape_productimageindicatoractive);
            indicatorViews.get((lastPosition * 2) + 1).setBackgroundResource(R.drawable.shape_productimageindicatorpassive);
            indicatorViews.get((lastPosition * 2) + 1).animate().scaleX(1).scaleY(1).setDuration(300);
            indicatorViews.get((i * 2) + 1).setBackgroundResource(R.drawable.shape_productimageindicatoractive);
            indicatorViews.get((i * 2) + 1).animate().scaleX(1.3f).scaleY(1.3f).setDuration(300);
            lastPosition = i;
            // The presenter gets the "Detail" label here, while the full-screen pager reports
            // "Gallery".
            presenter.onImagePageChanged("Detail", productId, i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    /**
     * Page changes in the full-screen gallery move the main pager to match, are reported under
     * "Gallery", and make every full-screen page refresh.
     */
    private ViewPager.OnPageChangeListener galleryPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            binding.productImageViewPager.setCurrentItem(i);
            presenter.onImagePageChanged("Gallery", productId, i);
            refreshGalleryPages();
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Fires on "productButtonStatusChanged" (registered in registerReceivers). It asks the
     * presenter to recheck this product's status and redraws the basket recommendation list.
     */
    private BroadcastReceiver productStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.refreshProductStatus(productId, categoryId);
            refreshAdapter();
        }
    };

    /**
     * Listens for the same "productButtonStatusChanged" action but only redraws. It is registered
     * in onResume and removed in onDestroy.
     */
    private BroadcastReceiver resumeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshAdapter();
        }
    };

    /**
     * Fires on "currentOrderChanged" and does the same status refresh and redraw as
     * productStatusReceiver.
     */
    private BroadcastReceiver currentOrderReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.refreshProductStatus(productId, categoryId);
            refreshAdapter();
        }
    };

    /**
     * True from an image tap until onBackPressed closes the full-screen layer.
     */
    private boolean fullScreenVisible = false;

    /**
     * Basket actions from the basket recommendation list. A null product category becomes "", the
     * source is always "productDetailRecommendation", and fromBasket is passed on unchanged.
     */
    private BasketProductAdapter.BasketProductListener recommendationListener = new BasketProductAdapter.BasketProductListener() {
        @Override
        public void onAddToBasket(MarketProductBO data, boolean warning, int position) {
            presenter.addToBasket(data.category != null ? data.category : "", "productDetailRecommendation", data, position, "", "", true, fromBasket);
        }

        @Override
        public void onRemoveFromBasket(MarketProductBO data, boolean warning, int position) {
            presenter.removeFromBasket(data.category != null ? data.category : "", "productDetailRecommendation", data, position, "", "productDetailRecommendation");
        }

        @Override
        public void onProductClick(MarketProductBO product, boolean disabled) {
            // Opens the tapped recommendation with reloadBasket true, unlike clicks from the
            // product list.
            showProductDetail(product, true);
        }
    };

    /**
     * The first call creates the adapter and configures the list. Later calls only push the new
     * product through setDetails. The adapter gets openProduct for links and updateScrollButton as
     * a callback that can re-evaluate the scroll button.
     */
    private void bindDetails(MarketProductBO product) {
        if (detailsAdapter == null) {
            detailsAdapter = new ProductDetailsAdapter(this, this::openProduct, this::updateScrollButton);
            detailsAdapter.setHasStableIds(true);
            binding.productDetailsRecyclerView.setVisibility(View.VISIBLE);
            binding.productDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.productDetailsRecyclerView.setItemAnimator(null);
            binding.productDetailsRecyclerView.setNestedScrollingEnabled(false);
            binding.productDetailsRecyclerView.setAdapter(detailsAdapter);
            // Replaces the null animator set above. animateAppearance returning false means rows
            // that appear are shown without an appear animation, while other default item
            // animations stay.
            RecyclerView.ItemAnimator animator = new DefaultItemAnimator() {
                @Override
                public boolean animateAppearance(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
                    return false;
                }
            };
            binding.productDetailsRecyclerView.setItemAnimator(animator);
        }
        detailsAdapter.setDetails(product, getString(R.string.productpopup_detailsSectionTitleText));
    }

    /**
     * An empty section hides both the layout and the list and returns before setupBasketSection,
     * so in that case the scroll-button state and listeners are left as they were.
     */
    private void showBasketSection(BasketRecommendationSection basketSection) {
        if (basketSection.getProducts().isEmpty()) {
            binding.recommendationsLayout.setVisibility(View.GONE);
            binding.recommendationsRecyclerView.setVisibility(View.GONE);
            return;
        }
        binding.recommendationsTitleTextView.setText(basketSection.getTitle());
        binding.recommendationsLayout.setVisibility(View.VISIBLE);
        binding.recommendationsRecyclerView.setVisibility(View.VISIBLE);
        // The adapter and list setup are created once. Later sections only replace the products
        // through setProducts.
        if (basketAdapter == null) {
            basketAdapter = new RecommendationAdapter(recommendationListener, true);
            basketAdapter.setHasStableIds(true);
            binding.recommendationsRecyclerView.setItemAnimator(null);
            binding.recommendationsRecyclerView.addItemDecoration(new ProductItemDecoration());
            binding.recommendationsRecyclerView.setNestedScrollingEnabled(false);
            binding.recommendationsRecyclerView.setAdapter(basketAdapter);
            RecyclerView.ItemAnimator animator = new DefaultItemAnimator() {
                @Override
                public boolean animateAppearance(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
                    return false;
                }
            };
            binding.recommendationsRecyclerView.setItemAnimator(animator);
        }
        basketAdapter.setProducts(basketSection.getProducts());
        setupBasketSection(basketSection);
    }

    /**
     * Builds two fragments per URL. imageType 0 goes to the main pager and carries the badge
     * images and the click listener. imageType 1 goes to the full-screen pager with no badges and
     * no listener. Page i of both pagers shows imageUrls.get(i), which lets the two listeners sync
     * them by index.
     */
    private void setupImageGallery(ArrayList<String> imageUrls, ArrayList<MarketProductBO.BadgeImages> badgeImages) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<Fragment> indicatorFragments = new ArrayList<>();
        for (int i = 0, imageUrlsSize = imageUrls.size(); i < imageUrlsSize; i++) {
            ProductImageFragment productImageFragment = new ProductImageFragment();
            Bundle bundle = new Bundle(3);
            bundle.putInt("imageType", 0);
            bundle.putString("imageUrl", imageUrls.get(i));
            bundle.putInt("imageIndex", i);
            bundle.putSerializable("badgeImages", badgeImages);
            productImageFragment.setArguments(bundle);
            productImageFragment.setImageClickListener(imageClickListener);
            fragments.add(productImageFragment);

            ProductImageFragment indicatorProductImageFragment = new ProductImageFragment();
            Bundle indicatorBundle = new Bundle(3);
            indicatorBundle.putInt("imageType", 1);
            indicatorBundle.putString("imageUrl", imageUrls.get(i));
            indicatorBundle.putInt("imageIndex", i);
            indicatorProductImageFragment.setArguments(indicatorBundle);
            indicatorProductImageFragment.setImageClickListener(null);
            indicatorFragments.add(indicatorProductImageFragment);
        }
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        binding.productImageViewPager.setAdapter(pagerAdapter);

        MainPagerAdapter indicatorPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), indicatorFragments);
        binding.productFullScreenViewPager.setAdapter(indicatorPagerAdapter);

        // With a single image no dots are created, indicatorViews stays null, and the indicator
        // layouts are not made visible here.
        if (imageUrls.size() > 1) {
            // The dimensions are truncated to whole pixels, and one LayoutParams instance is
            // shared by every dot in both rows.
            int indicatorSize = (int) getResources().getDimension(R.dimen.product_imageIndicatorSize);
            int indicatorMargin = (int) getResources().getDimension(R.dimen.product_imageIndicatorHorizontalMargin);
            android.widget.LinearLayout.LayoutParams indicatorParams = new android.widget.LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            indicatorParams.setMargins(indicatorMargin, 0, indicatorMargin, 0);
            indicatorViews = new ArrayList<>();
            int index = 0;
            for (int i = 0; i < imageUrls.size(); i++, index++) {
                getActivityContext();
                View view = new View(this);
                getActivityContext();
                View indicatorView = new View(this);
                view.setLayoutParams(indicatorParams);
                indicatorView.setLayoutParams(indicatorParams);
                // The first pair starts active, with its full-screen dot pre-scaled to 1.3x, which
                // matches lastPosition starting at 0.
                if (i == 0) {
                    view.setBackgroundResource(R.drawable.shape_productimageindicatoractive);
                    indicatorView.setBackgroundResource(R.drawable.shape_productimageindicatoractive);
                    indicatorView.animate().scaleX(1.3f).scaleY(1.3f).setDuration(300);
                } else {
                    view.setBackgroundResource(R.drawable.shape_productimageindicatorpassive);
                    indicatorView.setBackgroundResource(R.drawable.shape_productimageindicatorpassive);
                }
                binding.productImageIndicatorLayout.addView(view);
                binding.productFullScreenIndicatorLayout.addView(indicatorView);
                // Each image owns two entries: the main indicator at an even index, the full-screen one right after it
                indicatorViews.add(i + index, view);
                // index grows with i, so i + index equals 2i. For i = 2 the pair goes to positions
                // 4 and 5, and those are plain appends because the list already holds 4 entries.
                indicatorViews.add(i + index + 1, indicatorView);
            }
            binding.productImageIndicatorLayout.setVisibility(View.VISIBLE);
            binding.productFullScreenIndicatorLayout.setVisibility(View.VISIBLE);
        }

        // The listeners are attached after both adapters are set; each pager's listener drives the
        // other pager.
        binding.productImageViewPager.addOnPageChangeListener(imagePageListener);
        binding.productFullScreenViewPager.addOnPageChangeListener(galleryPageListener);
    }

    /**
     * Besides the toolbar, this wires the click listeners, strikes through the price-text view,
     * hides the product list, and hides the add button when opened from an order detail. It then
     * hands the ids, the previous-order product and fromOrderDetail to presenter.init before
     * fetchProduct may start a load.
     */
    private void setupToolbar() {
        this.setSupportActionBar(binding.toolbarLayout.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.r(R.drawable.ic_close);
        actionBar.o(true);
        actionBar.t(true);
        actionBar.p(false);
        binding.toolbarLayout.toolbarTitleTextView.setText(getResources().getString(R.string.productpopup_toolbarTitleText));
        binding.toolbarLayout.gaToolbarFavoriteIconImageView.setVisibility(View.VISIBLE);
        // Adjusts the accessibility node of the favorite icon on top of the default node info.
        ViewCompat.setAccessibilityDelegate(binding.toolbarLayout.gaToolbarFavoriteIconImageView, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.P(AccessibilityNodeInfoCompat.AccessibilityActionCompat.e);
                info.Z(false);
            }
        });
        binding.productFullScreenImageCloseImageView.setOnClickListener(this);
        binding.productAddToBasketButton.setOnClickListener(this);
        binding.productDecreaseCountImageView.setOnClickListener(this);
        binding.productIncreaseCountImageView.setOnClickListener(this);
        // The strike-through flag is OR'ed into the current paint flags, so the flags already set
        // are kept.
        binding.productStruckPriceTextView.setPaintFlags(binding.productStruckPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.productAddToBasketProgressView.setProgressColor(R.color.ga_white);
        binding.productListLayout.setVisibility(View.GONE);
        if (fromOrderDetail)
            binding.productAddToBasketButton.setVisibility(View.GONE);

        presenter.init(previousOrderProduct, productId, productSlug, fromOrderDetail);

        // When opened from a recommended product, no detail fetch is started here.
        if (!fromRecommendedProduct)
            fetchProduct();
    }

    /**
     * Both receivers are unregistered in onDestroy.
     */
    private void registerReceivers() {
        LocalBroadcastManager.getInstance(this).registerReceiver(currentOrderReceiver, new IntentFilter("currentOrderChanged"));
        LocalBroadcastManager.getInstance(this).registerReceiver(productStatusReceiver, new IntentFilter("productButtonStatusChanged"));
    }

    /**
     * getLocalVisibleRect overwrites rect with the visible part of the recommendation list, and
     * its boolean result is the answer: true when any part of the list is shown on screen.
     */
    private boolean isRecommendationVisible() {
        Rect rect = new Rect();
        binding.productScrollView.getHitRect(rect);
        return binding.recommendationsRecyclerView.getLocalVisibleRect(rect);
    }

    /**
     * Passed to the details adapter. The string it receives is handed to navigator.openLink as
     * given.
     */
    private void openProduct(String categoryId) {
        navigator.openLink(categoryId);
    }

    /**
     * The button shows only when the last basket section had products and the recommendation list
     * is off screen. In every other case it is hidden.
     */
    private void updateScrollButton() {
        if (hasBasketProducts && !isRecommendationVisible())
            binding.scrollToRecommendationsButton.setVisibility(View.VISIBLE);
        else
            binding.scrollToRecommendationsButton.setVisibility(View.GONE);
    }

    /**
     * Clicks from the list filled by showRecommendations open a detail without a basket reload.
     */
    private void onRecommendationClicked(MarketProductBO product) {
        showProductDetail(product, false);
    }

    /**
     * Reports the current product (from extras or the last showDetails) to the presenter before
     * scrolling the scroll view.
     */
    private void onScrollButtonClicked(View v) {
        presenter.onScrollToRecommendationsClicked(product);
        binding.productScrollView.n(View.FOCUS_DOWN);
    }

    /**
     * Only the scroll direction and the list's visibility matter. Example: scrollY 400 after 350
     * with the list in view hides the button, and 300 after 350 with the list off screen shows it.
     * Equal values change nothing.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY > oldScrollY && isRecommendationVisible())
            binding.scrollToRecommendationsButton.setVisibility(View.GONE);
        if (scrollY < oldScrollY && !isRecommendationVisible())
            binding.scrollToRecommendationsButton.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until a non-empty basket section has created the adapter.
     */
    private void refreshAdapter() {
        if (basketAdapter != null)
            basketAdapter.notifyDataSetChanged();
    }

    /**
     * Gets each full-screen page's fragment from the pager adapter and calls refresh on it. Any
     * exception, including a null adapter before setupImageGallery has run, ends the loop and is
     * ignored.
     */
    private void refreshGalleryPages() {
        try {
            for (int i = 0; i < binding.productFullScreenViewPager.getAdapter().getCount(); i++) {
                ProductImageFragment fragment = (ProductImageFragment) binding.productFullScreenViewPager.getAdapter().instantiateItem(binding.productFullScreenViewPager, i);
                fragment.refresh();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Reports the clicked product, then opens a new detail screen through the navigator with the
     * source "productDetailRecommendation".
     */
    private void showProductDetail(MarketProductBO product, boolean reloadBasket) {
        presenter.onRecommendedProductClicked(product);
        navigator.openProductDetail(product, reloadBasket, "productDetailRecommendation");
    }

    /**
     * Copies every field that comes from the extras. outOfStock, countControlsVisible and
     * hasBasketProducts come later from presenter callbacks, and product may be replaced by
     * showDetails.
     */
    private void readExtras(MarketProductDetailActivityExtraModel extraModel) {
        productId = extraModel.getProductId();
        productSlug = extraModel.getProductSlug();
        product = extraModel.getProduct();
        categoryId = extraModel.getCategoryId();
        source = extraModel.getSource();
        searchKeyword = extraModel.getSearchKeyword();
        listIndex = extraModel.getListIndex();
        fromOrderDetail = extraModel.getFromOrderDetail();
        isSuggested = extraModel.isSuggested();
        fromBasket = extraModel.getFromBasket();
        fromRecommendedProduct = extraModel.getFromRecommendedProduct();
        previousOrderProduct = extraModel.getPreviousOrderProduct();
    }

    /**
     * Only reached with a non-empty product list, so hasBasketProducts is set to true here. The
     * button is only ever shown in this method. The click and scroll listeners are set again for
     * each section, and each set replaces the previous listener.
     */
    private void setupBasketSection(BasketRecommendationSection basketSection) {
        hasBasketProducts = !basketSection.getProducts().isEmpty();
        if (!ViewVisibilityUtils.isViewVisible(binding.productScrollView, binding.recommendationsRecyclerView)) {
            binding.scrollToRecommendationsButton.setVisibility(View.VISIBLE);
        }
        binding.scrollToRecommendationsButton.setOnClickListener(v -> onScrollButtonClicked(v));
        binding.productScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * Nothing is fetched when productId is null or empty, since TextUtils.isEmpty covers both
     * cases.
     */
    private void fetchProduct() {
        if (!TextUtils.isEmpty(productId))
            presenter.fetchProductDetail(productId, LeanPlumUtils.INSTANCE.getBoolean(isProductDetailRecommendationEnabled, true));
    }

    /**
     * setupToolbar shows the favorite icon but gives it no click listener; taps reach onClick only
     * after the presenter calls this.
     */
    @Override
    public void enableFavoriteButton() {
        binding.toolbarLayout.gaToolbarFavoriteIconImageView.setOnClickListener(this);
    }

    /**
     * Flips the icon right away and disables it while the request runs. toggleFavorite flips it
     * back and hideFavoriteLoading enables it again.
     */
    @Override
    public void showFavoriteLoading() {
        binding.toolbarLayout.gaToolbarFavoriteIconImageView.setEnabled(false);
        binding.toolbarLayout.gaToolbarFavoriteIconImageView.setActivated(!binding.toolbarLayout.gaToolbarFavoriteIconImageView.isActivated());
    }

    @Override
    public void toggleFavorite() {
        binding.toolbarLayout.gaToolbarFavoriteIconImageView.setActivated(!binding.toolbarLayout.gaToolbarFavoriteIconImageView.isActivated());
    }

    @Override
    public void hideFavoriteLoading() {
        binding.toolbarLayout.gaToolbarFavoriteIconImageView.setEnabled(true);
    }

    /**
     * A null or empty list hides the section. Otherwise a new adapter is built from the given
     * products, and item clicks go to onRecommendationClicked.
     */
    @Override
    public void showRecommendations(ArrayList<MarketProductBO> products) {
        if (products != null && products.size() > 0) {
            ProductListAdapter adapter = new ProductListAdapter(products);
            adapter.setOnItemClickListener(this::onRecommendationClicked);
            adapter.setHasStableIds(true);
            binding.productListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.productListRecyclerView.setItemAnimator(null);
            binding.productListRecyclerView.addItemDecoration(new ListDividerItemDecoration(this));
            binding.productListRecyclerView.setNestedScrollingEnabled(false);
            binding.productListRecyclerView.setAdapter(adapter);
            binding.productListLayout.setVisibility(View.VISIBLE);
        } else {
            binding.productListLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFavorite(boolean active) {
        binding.toolbarLayout.gaToolbarFavoriteIconImageView.setActivated(active);
    }

    /**
     * Each optional text is shown only when non-empty, and null counts as empty. The out-of-stock
     * text goes into the struck-through price view and the volume text into the description view.
     * The name is always set.
     */
    @Override
    public void showProductInfo(String productName, String productVolume, String productOutOfStockText, String productVolumeText, String productPrice) {
        if (!TextUtils.isEmpty(productOutOfStockText)) {
            binding.productStruckPriceTextView.setText(productOutOfStockText);
            binding.productStruckPriceTextView.setVisibility(View.VISIBLE);
        } else {
            binding.productStruckPriceTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(productPrice)) {
            binding.productPriceTextView.setText(productPrice);
            binding.productPriceTextView.setVisibility(View.VISIBLE);
        } else {
            binding.productPriceTextView.setVisibility(View.GONE);
        }

        binding.productNameTextView.setText(productName);

        if (!TextUtils.isEmpty(productVolumeText)) {
            binding.productDescriptionTextView.setText(productVolumeText);
            binding.productDescriptionTextView.setVisibility(View.VISIBLE);
        } else {
            binding.productDescriptionTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(productVolume)) {
            binding.productVolumeTextView.setText(productVolume);
            binding.productVolumeTextView.setVisibility(View.VISIBLE);
        } else {
            binding.productVolumeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * active is an int flag where 1 means favorite and any other value means not favorite. The
     * content description is set to the opposite action, accessibility focus is cleared, and a
     * confirmation is spoken through the base class's accessibility helper.
     */
    @Override
    public void onFavoriteChanged(String productId, int active) {
        super.onFavoriteChanged(productId, active);
        binding.toolbarLayout.gaToolbarFavoriteIconImageView.setActivated(active == 1);
        binding.toolbarLayout.gaToolbarFavoriteIconImageView.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
        if (active == 1) {
            binding.toolbarLayout.gaToolbarFavoriteIconImageView.setContentDescription(getResources().getString(R.string.accessibility_remove_from_favorite));
            getAccessibilityHelper().textToSpeech(getResources().getString(R.string.accessibility_added_to_favorite), textToSpeechListener);
        } else {
            binding.toolbarLayout.gaToolbarFavoriteIconImageView.setContentDescription(getResources().getString(R.string.accessibility_add_to_favorite));
            getAccessibilityHelper().textToSpeech(getResources().getString(R.string.accessibility_removed_from_favorite), textToSpeechListener);
        }
    }

    /**
     * The options go straight back to the presenter, which decides how to handle them.
     */
    @Override
    public void showOptions(ArrayList<String> options) {
        presenter.handleOptions(options);
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Sets the favorite state and its matching description, and stores the two flags that
     * updateBasketCount reads. It then builds the gallery. With hasKerkenryaInformation it shows
     * the banner and asks the presenter for extra info; hideBanner can hide the banner again.
     */
    @Override
    public void showProductDetails(boolean isFavorite, ArrayList<String> imageUrls, ArrayList<MarketProductBO.BadgeImages> badgeImages, String becomesOpenText, boolean isFromRecommendation, boolean countControlsVisible, boolean hasKerkenryaInformation) {
        binding.toolbarLayout.gaToolbarFavoriteIconImageView.setActivated(isFavorite);
        if (isFavorite) {
            binding.toolbarLayout.gaToolbarFavoriteIconImageView.setContentDescription(getResources().getString(R.string.accessibility_remove_from_favorite));
        } else {
            binding.toolbarLayout.gaToolbarFavoriteIconImageView.setContentDescription(getResources().getString(R.string.accessibility_add_to_favorite));
        }
        binding.productBecomesOpenTextView.setText(becomesOpenText);
        this.outOfStock = isFromRecommendation;
        this.countControlsVisible = countControlsVisible;
        setupImageGallery(imageUrls, badgeImages);
        if (hasKerkenryaInformation) {
            binding.productBannerLayout.setVisibility(View.VISIBLE);
            presenter.fetchExtraInfo(productId, productSlug, true);
        }
    }

    /**
     * Replaces product, which onClick sends with every basket action. A null product, or one with
     * null details, hides the details list.
     */
    @Override
    public void showDetails(MarketProductBO product) {
        this.product = product;
        if (product != null && product.details != null)
            bindDetails(product);
        else
            binding.productDetailsRecyclerView.setVisibility(View.GONE);
    }

    /**
     * While the full-screen layer is open, back hides it, fades its alpha to 0 for the next open,
     * and refreshes the gallery pages. Otherwise the screen's normal back handling runs. The close
     * icon goes through this too.
     */
    @Override
    public void onBackPressed() {
        if (fullScreenVisible) {
            binding.productFullScreenImageLayout.setVisibility(View.GONE);
            binding.productFullScreenImageLayout.animate().alpha(0);
            fullScreenVisible = false;
            refreshGalleryPages();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Increase and add share one addToBasket call built from the extras and the current product. A
     * favorite tap goes on only while the icon is enabled.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.product_increaseCountImageView:
            case R.id.product_addToBasketButton:
                presenter.addToBasket(categoryId, source, product, listIndex, searchKeyword, "productDetail", isSuggested, fromBasket);
                break;
            case R.id.product_decreaseCountImageView:
                presenter.removeFromBasket(categoryId, source, product, listIndex, searchKeyword, "productDetail");
                break;
            case R.id.ga_toolbar_favoriteIconImageView:
                if (view.isEnabled()) {
                    presenter.onFavoriteClicked(categoryId);
                }
                break;
            case R.id.product_fullScreenImageCloseImageView:
                onBackPressed();
                break;
        }
    }

    /**
     * Injection runs before super.onCreate, so presenter and navigator are set before the base
     * class's onCreate executes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ProductDetailComponent_ProductDetailPopup_ProductDetailComponent.builder()
                .appComponent(GetirApplication.getInstance().getAppComponent())
                .module(new ProductDetailModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);
        binding = ActivityMarketProductDetailPopUpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setPopUpStyle(true);

        // The extras are read under the key "marketProductDetailActivity". When they are missing,
        // finish() is requested and the fields keep their defaults, while setupToolbar and
        // registerReceivers still run below.
        MarketProductDetailActivityExtraModel extraModel = (MarketProductDetailActivityExtraModel) getIntent().getSerializableExtra("marketProductDetailActivity");
        if (extraModel == null) {
            this.finish();
        } else {
            readExtras(extraModel);
        }
        setupToolbar();
        registerReceivers();
    }

    /**
     * All three local receivers are removed here, including resumeReceiver from onResume.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(currentOrderReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(productStatusReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resumeReceiver);
    }

    /**
     * resumeReceiver is registered on each resume rather than in registerReceivers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewResumed();
        refreshOnResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(resumeReceiver, new IntentFilter("productButtonStatusChanged"));
    }

    @Override
    public void closeScreen() {
        navigator.close();
    }

    /**
     * Drives the basket recommendation section and the scroll-to-recommendations button from the
     * presenter's data.
     */
    @Override
    public void onBasketUpdated(BasketRecommendationSection basketSection) {
        showBasketSection(basketSection);
    }

    @Override
    public void hideBanner() {
        binding.productBannerLayout.setVisibility(View.GONE);
    }

    /**
     * Old rows are removed first, so each call shows only the new messages. A null or empty list
     * leaves the area empty, and null entries are skipped. Each row is inflated with attachToRoot
     * false, added by hand, and gets its icon through Glide with the application context.
     */
    @Override
    public void showInfoMessages(ArrayList<MarketProductBO.InfoMessage> infoMessages) {
        binding.productInfoMessagesLayout.removeAllViews();

        if (infoMessages == null || infoMessages.isEmpty())
            return;

        for (MarketProductBO.InfoMessage message : infoMessages) {
            if (message == null)
                continue;

            View view = LayoutInflater.from(this).inflate(R.layout.row_productinfo, binding.productInfoMessagesLayout, false);
            binding.productInfoMessagesLayout.addView(view);

            GARoundedImageView rowproductinfo_iconImageView = (GARoundedImageView) view.findViewById(R.id.rowproductinfo_iconImageView);
            TextView rowproductinfo_infoTextView = (TextView) view.findViewById(R.id.rowproductinfo_infoTextView);

            rowproductinfo_infoTextView.setText(message.text);
            Glide.with(GetirApplication.getInstance().getApplicationContext()).load(message.icon).into(rowproductinfo_iconImageView);
        }
    }

    /**
     * Sets the button directly from the argument and leaves the outOfStock field unchanged.
     */
    @Override
    public void setOutOfStock(boolean stock) {
        if (stock) {
            binding.productAddToBasketButton.setText(getResources().getString(R.string.productpopup_outOfStockText));
            binding.productAddToBasketButton.setEnabled(false);
        } else {
            binding.productAddToBasketButton.setText(getResources().getString(R.string.productpopup_addToBasketButtonText));
            binding.productAddToBasketButton.setEnabled(true);
        }
    }

    /**
     * With a previous-order product it reloads from that product with both flags true. Otherwise
     * the screen closes through the navigator.
     */
    @Override
    public void retryLoad() {
        if (previousOrderProduct != null) {
            presenter.loadPreviousOrderProduct(previousOrderProduct, true, true);
        } else {
            closeScreen();
        }
    }

    /**
     * The outOfStock check wins over count. With count controls, count > 0 shows the counter, and
     * 0 shows the add button. Example: count 3, not dirty gives the text "3", enabled +/- buttons,
     * a hidden add button and an invisible spinner. count 0, dirty gives a visible add button with
     * no text and no listener, plus the spinner.
     */
    @Override
    public void updateBasketCount(int count, boolean isDirty) {
        // Re-attached first because the dirty state below removes the add button's listener.
        binding.productAddToBasketButton.setOnClickListener(this);

        if (outOfStock) {
            binding.productAddToBasketButton.setText(getResources().getString(R.string.productpopup_outOfStockText));
            binding.productAddToBasketButton.setEnabled(false);
            binding.productAddToBasketButton.setVisibility(View.VISIBLE);
            binding.productCountLayout.setVisibility(View.GONE);
        } else if (countControlsVisible) {
            if (count > 0) {
                binding.productCountTextView.setContentDescription(getString(R.string.tb_product_count) + count);
                binding.productCountTextView.setText(String.valueOf(count));
                binding.productIncreaseCountImageView.setEnabled(!isDirty);
                binding.productDecreaseCountImageView.setEnabled(!isDirty);
                binding.productAddToBasketButton.setVisibility(View.GONE);
                binding.productCountLayout.setVisibility(View.VISIBLE);
            } else {
                binding.productAddToBasketButton.setEnabled(true);
                binding.productAddToBasketButton.setVisibility(View.VISIBLE);
                binding.productCountLayout.setVisibility(View.GONE);
            }

            if (isDirty) {
                binding.productAddToBasketButton.setOnClickListener(null);
                binding.productAddToBasketButton.setText("");
                binding.productCountTextView.setText("");
                binding.productAddToBasketProgressView.setVisibility(View.VISIBLE);
            } else {
                binding.productAddToBasketButton.setText(getResources().getString(R.string.productpopup_addToBasketButtonText));
                binding.productAddToBasketProgressView.setVisibility(View.INVISIBLE);
            }
            binding.basketControlsLayout.setVisibility(View.VISIBLE);
            binding.basketControlsDivider.setVisibility(View.VISIBLE);
        } else {
            binding.basketControlsLayout.setVisibility(View.GONE);
            binding.basketControlsDivider.setVisibility(View.GONE);
        }
    }
}
