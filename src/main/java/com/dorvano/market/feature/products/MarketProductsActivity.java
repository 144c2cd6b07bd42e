/*
 * Screen that shows products chosen by id inside a MergeProductsFragment, with the ids and options
 * taken from the launching intent. onCreate inflates the layout and reads productIds and adId, and
 * goes back at once if productIds is missing. Otherwise it tracks the source and the viewed
 * product group through the interactor, then sets up the toolbar and the fragment. As a
 * ProductsPresenterOutput it goes back on an empty state and opens product detail through the
 * router.
 */
package com.dorvano.market.feature.products;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.domain.model.MarketHomeRecommendationSegmentModel;
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel;
import com.dorvano.market.databinding.ActivityMarketProductsBinding;
import com.zaltario.extensions.ToolbarExtensionsKt;
import com.zaltario.view.toolbar.ConfigBuilder;
import com.zaltario.view.toolbar.GetirToolBar;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

@AndroidEntryPoint
public class MarketProductsActivity extends Hilt_MarketProductsActivity implements ProductsPresenterOutput {

    /**
     * Set during super.onCreate through the Hilt base class, before the rest of onCreate uses
     * them.
     */
    @Inject
    public MarketProductsRouter marketProductsRouter;
    @Inject
    public ProductsInteractorInput productsInteractor;
    @Inject
    public PromoBadgeScenario promoBadgeScenario;

    public ActivityMarketProductsBinding binding;
    /**
     * Holds the string ids from the productIds extra; a null value ends onCreate early.
     */
    public ArrayList productIds;
    public String adId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMarketProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        productIds = getIntent().getStringArrayListExtra("productIds");
        adId = getIntent().getStringExtra("adId");
        // Without ids the screen closes before any tracking or fragment setup.
        if (productIds == null) {
            router.navigateBack();
            return;
        }
        setSourceName();
        loadProducts();
        showProductsFragment();
    }

    /**
     * Read from the intent on each call, so it is null when the extra is absent.
     */
    public final MarketHomeRecommendationSegmentModel getRecommendationModel() {
        return getIntent().getParcelableExtra("recommendedItemListModel");
    }

    public final void loadProducts() {
        MarketHomeRecommendationSegmentModel recommendationModel = getRecommendationModel();
        productsInteractor.trackProductGroupViewed(productIds, recommendationModel);
    }

    /**
     * A missing or empty sourceName skips the product list screen tracking.
     */
    public final void setSourceName() {
        String sourceName = getIntent().getStringExtra("sourceName");
        if (TextUtils.isEmpty(sourceName)) {
            return;
        }

        productsInteractor.trackProductListScreen(sourceName);
    }

    /**
     * The intent's toolbar title replaces the default only when non-empty. The fragment receives
     * the interactor, ids, sourceName, bannerId, adId, the recommendation model and whether the
     * promo badge scenario is enabled.
     */
    private void showProductsFragment() {
        GetirToolBar getirToolBar = getToolbar();

        String title = getIntent().getStringExtra("toolbarTitle");
        if (!TextUtils.isEmpty(title)) {
            getirToolBar.setTitle(title);
        }

        ToolbarExtensionsKt.setupToolbar(this, getirToolBar, new ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(com.dorvano.market.R.drawable.ic_close));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.v();
        String sourceName = getIntent().getStringExtra("sourceName");
        String bannerId = getIntent().getStringExtra("bannerId");
        fragmentTransaction.C(com.dorvano.market.R.id.products_fragmentContainerFrameLayout, MergeProductsFragment.newInstance(productsInteractor, productIds, sourceName, bannerId, adId, getRecommendationModel(), promoBadgeScenario.isEnabled()));
        fragmentTransaction.q();
    }

    @Override
    public void showEmptyState() {
        router.navigateBack();
    }

    @Override
    public void showProductDetail(MarketProductDetailActivityExtraModel marketProductDetailActivityExtraModel) {
        marketProductsRouter.openProductDetail(marketProductDetailActivityExtraModel);
    }

    @Override
    public GetirToolBar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public BaseInteractorInput getOutput() {
        return productsInteractor;
    }
}
