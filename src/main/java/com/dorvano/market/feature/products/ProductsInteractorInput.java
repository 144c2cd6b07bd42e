/*
 * Declares what the product-list view can ask of its interactor: loading products, changing basket
 * counts, opening product details and sending analytics. Members marked @Override only restate
 * base-interface methods.
 */
package com.dorvano.market.feature.products;

import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.core.domain.model.MarketHomeRecommendationSegmentModel;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.MarketProductBO;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface ProductsInteractorInput extends BaseInteractorInput {
    /**
     * For a fresh source whose product has a weight picker, the built model goes to onFreshProduct
     * instead of the order worker.
     */
    void addProductToBasket(String categoryId, String subCategoryId, @Nullable MarketProductBO productBO, boolean hasWideImage, String source, String bannerId, @Nullable String productsAdId, int productPosition, @Nullable MarketHomeRecommendationSegmentModel discoverByListSegmentModel, Boolean isFreshSource, OnFreshProduct onFreshProduct);
    @Override
    void trackScreen(String screenName);
    @Override
    void updateLastActiveTime();
    @Override
    boolean isRestartTimeoutExceeded();
    void trackProductGroupViewed(List<String> identifiers, MarketHomeRecommendationSegmentModel discoverByListSegmentModel);
    void trackProductListScreen(String source);
    /**
     * The opposite of addProductToBasket; for a fresh source, the current order count is also
     * recorded.
     */
    void decreaseProductCount(String categoryId, String subCategoryId, String source, String bannerId, @Nullable String productsAdId, MarketProductBO productBO, boolean hasWideImage, int productPosition, boolean isFreshSource, @Nullable MarketHomeRecommendationSegmentModel discoverByListSegmentModel);

    void onProductClicked(String searchKeyword, String categoryId, String source, @Nullable String productsAdId, MarketProductBO selectedProduct, boolean isHero, int productPosition, @Nullable MarketHomeRecommendationSegmentModel discoverByListSegmentModel);

    /**
     * callBack gets placeholders first, then the loaded list only on success.
     */
    void loadProducts(ArrayList<String> productIds, @Nullable Boolean freshSource, @Nullable String source, OnProductsLoadedCallBack callBack, boolean isSegmentedBasket, @Nullable Boolean isSearchEnabled, @Nullable String segmentedConfigJson);
    @Override
    void onDestroyed();
    /**
     * Increase or decrease is chosen from the model's isIncrease flag.
     */
    void changeProductCount(MarketProductCountChangeModel productToBasketModel);
}
