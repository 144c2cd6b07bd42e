/*
 * Connects the product-list screen to the store, basket and order layers. It loads products
 * through the store repository, sends basket count changes to the order worker, and sends
 * analytics events about what the user saw, tapped or added. Results come back on callbacks. The
 * shared productCountCallback turns each order-worker outcome into a call on the output, so the
 * screen reacts the same way whether the change began as an add, a decrease or a direct count
 * change. loadProducts hands loading placeholders to the caller before the real request, and
 * trackScreen and onDestroyed add and remove the store listener, so they belong as a pair across
 * the screen's life.
 */
package com.dorvano.market.feature.products;

import com.dorvano.analytics.AnalyticsEngine;
import com.dorvano.analytics.providers.google.enums.GAEvents;
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents;
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents;
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents;
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams;
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams;
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams;
import com.dorvano.analytics.providers.proxyanalytics.screens.MarketScreens;
import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BaseInteractor;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.TextUtils;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.core.domain.model.MarketHomeRecommendationSegmentModel;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel;
import com.dorvano.core.domain.model.business.BaseOrderBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.ProductBO;
import com.dorvano.core.domain.model.dto.GetProductsDTO;
import com.dorvano.core.domain.worker.MarketOrderWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.BasketRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.StoreRepository;
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Implements ProductsInteractorInput. Results are reported through output or through callbacks the
 * caller supplies, never through return values.
 */
public class ProductsInteractor extends BaseInteractor implements ProductsInteractorInput {

    /**
     * This field is not final, and the callbacks below read it when they fire rather than when
     * they are created.
     */
    public ProductsInteractorOutput output;
    public final BasketRepository basketRepository;
    public final StoreRepository storeRepository;
    public final MarketOrderWorker orderWorker;
    /**
     * Every order-worker count call in this class passes this one instance, so add, decrease and
     * direct change all map worker outcomes to screen updates in the same way.
     */
    public final MarketOrderWorker.ChangeProductCountOfOrderWorkerCallback productCountCallback = new MarketOrderWorker.ChangeProductCountOfOrderWorkerCallback() {

        @Override
        public void onBasketRefreshed() {
            // no-op
        }

        @Override
        public void onPromptRequired(PromptModel promptModel, PromptFactory.PromptClickCallback promptClickCallback) {
            // The worker's own click handler is passed through unchanged, so whatever the user
            // picks in the prompt is handled by the code the worker supplied.
            output.showPromptWithClick(promptModel, promptClickCallback);

        }

        @Override
        public void onCountUpdated(MarketProductCountChangeModel model) {
            // A finished count update closes the current view instead of refreshing the list.
            output.dismiss();
        }

        @Override
        public void onFinished() {
            output.showErrorPrompt(-213);

        }

        @Override
        public void onErrorCode(int errorCode) {
            output.showErrorPrompt(errorCode);

        }

        @Override
        public void onPromptError(PromptModel promptModel) {
            // prompts with code 32507 are not shown
            if (promptModel.getCode() != 32507) {
                output.showPrompt(promptModel);
            }
        }

        @Override
        public void onCancelled() {
            output.onRefresh();
        }

        @Override
        public void onDisabledProductsFound() {
            output.clearState();
        }

        // Decreases and increases report through different output methods: updateProductCount for
        // a decrease and updateMarketCount for an increase.
        @Override
        public void onProductDecreased(MarketProductCountChangeModel model) {
            output.updateProductCount(model);
        }

        @Override
        public void onProductsLoaded(ArrayList<ProductBO> products) {
            output.updateProducts(products);
        }

        // Finding disabled products and a product change both clear the screen state in the same
        // way.
        @Override
        public void onProductChanged(String productName) {
            output.clearState();
        }

        @Override
        public void onProductIncreased(MarketProductCountChangeModel model) {
            output.updateMarketCount(model);
        }
    };

    public ProductsInteractor(ProductsInteractorOutput output,
                              MainThread mainThread,
                              ClientRepository clientRepository,
                              BasketRepository basketRepository,
                              StoreRepository storeRepository,
                              ConfigurationRepository configurationRepository,
                              MarketOrderWorker orderWorker,
                              Logger logger) {
        super(output, configurationRepository, clientRepository);
        this.output = output;
        // mainThread and logger are inherited fields that are assigned here rather than passed to
        // super.
        this.mainThread = mainThread;
        this.basketRepository = basketRepository;
        this.storeRepository = storeRepository;
        this.orderWorker = orderWorker;
        this.logger = logger;
    }

    @Override
    public void trackScreen(String productListName) {
        // Registers the inherited propertyChangeListener on the store repository. onDestroyed
        // removes it with matching calls, so registrations and removals must stay in step.
        this.storeRepository.addListener(this.propertyChangeListener);
        this.storeRepository.addListener(this.propertyChangeListener);
        // This only sets the screen name. The screen-view event itself is sent separately by
        // trackProductListScreen.
        this.getAnalyticsHelper().setScreenName(productListName);
    }

    /**
     * Builds a new list of twelve loading-state products on each call, so callers may change it
     * freely. loadProducts hands this list to its callback before any real data arrives.
     */
    public static ArrayList<MarketProductBO> createLoadingPlaceholders() {
        ArrayList<MarketProductBO> placeholders = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            placeholders.add(new MarketProductBO(true, 0));
        }
        return placeholders;
    }

    @Override
    public void trackProductGroupViewed(List<String> identifiers, MarketHomeRecommendationSegmentModel discoverByListSegmentModel) {
        HashMap<BaseParams, Object> eventParams = new HashMap<>();
        String finalSource = getRecommendationSource(discoverByListSegmentModel);
        eventParams.put(CommonParams.Source.INSTANCE, finalSource);
        eventParams.put(CommonParams.ServiceType.INSTANCE, configurationRepository.getCurrentActiveService());
        // The whole identifier list goes in as a single value, not as one event per product.
        eventParams.put(CommonParams.ProductId.INSTANCE, identifiers);
        if (discoverByListSegmentModel != null) {
            eventParams.put(MarketParams.DiscoverByListId.INSTANCE, discoverByListSegmentModel.getDblId());
            eventParams.put(MarketParams.DiscoverByListName.INSTANCE, discoverByListSegmentModel.getDblName());
            String modelVersion = discoverByListSegmentModel.getModelVersion();
            if (!TextUtils.isEmpty(modelVersion)) {
                eventParams.put(MarketParams.ModelVersion.INSTANCE, modelVersion);
            }

            String modelName = discoverByListSegmentModel.getModelName();
            if (!TextUtils.isEmpty(modelName)) {
                eventParams.put(MarketParams.ModelName.INSTANCE, modelName);
            }
        }

        this.getAnalyticsHelper().sendEvent(MarketEvents.ProductGroupViewed.INSTANCE, eventParams);
    }

    @Override
    public void trackProductListScreen(String productListName) {
        this.getAnalyticsHelper().sendScreenView(MarketScreens.ProductList.INSTANCE, productListName);
    }

    @Override
    public void decreaseProductCount(String categoryId, String subCategoryId, String source, String bannerId, @Nullable String productsAdId, MarketProductBO productBO, boolean hasWideImage, int productPosition, boolean isFreshSource, @Nullable MarketHomeRecommendationSegmentModel discoverByListSegmentModel) {
        MarketProductCountChangeModel productToBasketModel = new MarketProductCountChangeModel();
        productToBasketModel.setCategoryId(categoryId);
        if (productBO != null) {
            productToBasketModel.setBasketId(productBO.getBasketId());
            productToBasketModel.setProductName(productBO.getName());
            productToBasketModel.setPrice(productBO.getPrice());
            productToBasketModel.setCategoryName(productBO.getCategory());
            productToBasketModel.setProductId(productBO.getId());
            productToBasketModel.setProductType(productBO.getType());
            // Quantity is the product's order count as it stands when this call is made.
            productToBasketModel.setQuantity(productBO.getOrderCount());
            if (productBO.getBrand() != null) {
                productToBasketModel.setBrand(productBO.getBrand().getName());
            }
        }
        productToBasketModel.setSubCategoryId(subCategoryId);
        productToBasketModel.setBannerId(bannerId);
        productToBasketModel.setPosition(productPosition);
        productToBasketModel.setHasWideImage(hasWideImage);
        // finalSource and sourceSubtype are fixed strings here, the same values that
        // addProductToBasket and sendProductEvent use.
        productToBasketModel.setFinalSource("list");
        productToBasketModel.setSource(mapSourceName(source));
        productToBasketModel.setSourceSubtype("productGroup");
        if (productsAdId != null) {
            productToBasketModel.setProductsAdId(productsAdId);
        }
        productToBasketModel.setDiscoverByListSegmentModel(discoverByListSegmentModel);
        // Only weight-picker products from a fresh source get the extra fresh order count. For all
        // other products it stays unset.
        if (isFreshSource && productBO.isWeightOptionsPickerAvailable()) {
            productToBasketModel.setFreshProductOrderCount(productBO.getOrderCount());
        }
        // Every worker count call in this class passes null as the second argument.
        this.orderWorker.decreaseProductCount(productToBasketModel, null, this.productCountCallback);

    }

    @Override
    public void onProductClicked(final String searchKeyword, final String categoryId, final String source, @Nullable String productsAdId, MarketProductBO selectedProduct, boolean isHero, int productPosition, @Nullable MarketHomeRecommendationSegmentModel discoverByListSegmentModel) {
        this.getAnalyticsHelper().sendGAEvent(GAEvents.tapProductDetailFromCategory, selectedProduct.getId());
        // Analytics get the mapped source through sendProductEvent, while the extras below keep
        // the raw source string.
        this.sendProductEvent(selectedProduct, isHero, selectedProduct.getOrderCount(), source, productPosition, discoverByListSegmentModel, CommonEvents.ProductClicked.INSTANCE, productsAdId);
        MarketProductDetailActivityExtraModel extra = new MarketProductDetailActivityExtraModel();
        extra.setCategoryId(categoryId);
        extra.setProduct(selectedProduct);
        extra.setSource(source);
        extra.setSourceSubtype("productGroup");
        extra.setSearchKeyword(searchKeyword);
        extra.setProductId(selectedProduct.getId());
        if (productsAdId != null) {
            extra.setProductsAdId(productsAdId);
        }
        // A segment model replaces the source set above with its placement, so the detail screen
        // sees the placement instead of the list's source.
        if (discoverByListSegmentModel != null) {
            extra.setSource(discoverByListSegmentModel.getPlacement());
        }
        extra.setHomeRecommendationSegmentModel(discoverByListSegmentModel);
        this.output.openProductDetail(extra);
    }

    /**
     * Renames only the exact string "Recommended Item List" to "discoverByLists". Any other value,
     * including null, comes back unchanged. Example: "Search" stays "Search".
     */
    public static String mapSourceName(String source) {
        if (isRecommendedList(source)) {
            return "discoverByLists";
        } else {
            return source;
        }
    }

    /**
     * Unlike mapSourceName, this ignores the source string entirely and decides only on whether a
     * segment model is present.
     */
    public final String getRecommendationSource(MarketHomeRecommendationSegmentModel discoverByListSegmentModel) {
        if (discoverByListSegmentModel != null) {
            return "discoverByLists";
        } else {
            return "other";
        }
    }

    /**
     * Gathers one product's details, the current merged order, the selected store and the list
     * context into a single analytics event of the given type. Most optional fields are added only
     * when present and non-empty, so they are left out instead of being sent blank.
     */
    public final void sendProductEvent(MarketProductBO bo, boolean isHero, int quantity, String source, int position, MarketHomeRecommendationSegmentModel discoverByListSegmentModel, BaseEvents event, String adId) {
        HashMap<BaseParams, Object> params = new HashMap<>();
        BaseOrderBO order = this.basketRepository.getCurrentMergeOrder();
        // Order and basket ids are attached only when a merged order exists and has a non-empty
        // id. The basket id is also skipped on its own when it is empty.
        if (order != null && !TextUtils.isEmpty(order.getId())) {
            params.put(CommonParams.OrderId.INSTANCE, order.getId());
            String basketId = order.getBasketId();
            if (basketId != null && !TextUtils.isEmpty(basketId)) {
                params.put(CommonParams.BasketId.INSTANCE, order.getBasketId());
            }
        }

        params.put(CommonParams.ProductId.INSTANCE, bo.getId());
        params.put(CommonParams.ProductQuantity.INSTANCE, quantity);
        if (bo.getCategoryIds() != null && !bo.getCategoryIds().isEmpty()) {
            params.put(CommonParams.ProductCategoryId.INSTANCE, bo.getCategoryIds());
        }

        if (bo.getSubCategories() != null && !bo.getSubCategories().isEmpty()) {
            params.put(CommonParams.ProductSubcategoryId.INSTANCE, bo.getSubCategories());
        }

        params.put(MarketParams.FinalSource.INSTANCE, "list");
        params.put(MarketParams.SourceSubtype.INSTANCE, "productGroup");
        // The mapped source is added only when non-empty, so a null source leaves the key out.
        String finalSource = mapSourceName(source);
        if (!TextUtils.isEmpty(finalSource)) {
            params.put(CommonParams.Source.INSTANCE, finalSource);
        }

        String productName = bo.getName();
        // Falls back to the short name when the full name is empty. The resulting name is put in
        // the event even if both names are empty.
        if (TextUtils.isEmpty(productName)) {
            productName = bo.getShortName();
        }

        if (!TextUtils.isEmpty(adId)) {
            params.put(CommonParams.AdId.INSTANCE, adId);
        }
        params.put(CommonParams.ProductName.INSTANCE, productName);
        params.put(CommonParams.Currency.INSTANCE, AnalyticsEngine.Companion.getCurrencyCode());
        params.put(CommonParams.ProductPrice.INSTANCE, bo.getPrice());
        params.put(MarketParams.IsHero.INSTANCE, isHero);
        params.put(MarketParams.IsFavorited.INSTANCE, bo.isFavorite());
        params.put(CommonParams.ProductType.INSTANCE, bo.getType());
        // The store repository's count for this product is sent as the basket position. A result
        // of -1 leaves the key out.
        int basketPosition = this.storeRepository.getProductCount(bo.getId());
        if (basketPosition != -1) {
            params.put(CommonParams.BasketPosition.INSTANCE, basketPosition);
        }

        params.put(CommonParams.Position.INSTANCE, position);
        params.put(CommonParams.ServiceType.INSTANCE, this.configurationRepository.getCurrentActiveService());
        String storeId = this.storeRepository.getSelectedStoreId();
        if (!TextUtils.isEmpty(storeId)) {
            params.put(MarketParams.WarehouseId.INSTANCE, storeId);
        }

        // The segment fields here are each checked for emptiness, unlike trackProductGroupViewed,
        // which always adds the list id and name.
        if (discoverByListSegmentModel != null) {
            String dblId = discoverByListSegmentModel.getDblId();
            if (!TextUtils.isEmpty(dblId)) {
                params.put(MarketParams.DiscoverByListId.INSTANCE, dblId);
            }

            String dblName = discoverByListSegmentModel.getDblName();
            if (!TextUtils.isEmpty(dblName)) {
                params.put(MarketParams.DiscoverByListName.INSTANCE, dblName);
            }

            String modelName = discoverByListSegmentModel.getModelName();
            if (!TextUtils.isEmpty(modelName)) {
                params.put(MarketParams.ModelName.INSTANCE, modelName);
            }

            String modelVersion = discoverByListSegmentModel.getModelVersion();
            if (!TextUtils.isEmpty(modelVersion)) {
                params.put(MarketParams.ModelVersion.INSTANCE, modelVersion);
            }
        }
        // The badge's promo id is sent under two keys, each time as a one-element list.
        if (bo.getBadgeInfo() != null) {
            params.put(MarketParams.BadgedPromoId.INSTANCE, Collections.singletonList(bo.getBadgeInfo().getPromoId()));
            params.put(CommonParams.PromoId.INSTANCE, Collections.singletonList(bo.getBadgeInfo().getPromoId()));
        }
        getAnalyticsHelper().sendEvent(event, params);
    }

    public static boolean isRecommendedList(String source) {
        // An exact, case-sensitive match. A null source gives false.
        return "Recommended Item List".equals(source);
    }

    @Override
    public void loadProducts(ArrayList<String> productIds, @Nullable Boolean freshSource, @Nullable String source, OnProductsLoadedCallBack callBack, boolean isSegmentedBasket, @Nullable Boolean isSearchEnabled, @Nullable String segmentedConfigJson) {
        boolean recommendedSource = isRecommendedList(source);
        boolean nonRecommended = !recommendedSource;
        callBack.onProductsLoaded(createLoadingPlaceholders(), nonRecommended);
        // Boolean.TRUE.equals treats a null freshSource as false.
        this.storeRepository.getProducts6(productIds,
                Boolean.TRUE.equals(freshSource),
                recommendedSource,
                new StoreRepositoryCallBacks.GetProductsCallback() {
                    @Override
                    public void onError(PromptModel model) {
                        ProductsInteractor.this.output.showPrompt(model);
                    }

                    @Override
                    public void onError(int errorCode) {
                        ProductsInteractor.this.output.showErrorPrompt(errorCode);
                    }

                    @Override
                    public void onProductsReceived(GetProductsDTO getProductsDTO) {
                        // The worker receives the current merged order, with false as the second
                        // argument, before the caller receives the new list.
                        ProductsInteractor.this.orderWorker.updateOrder(ProductsInteractor.this.basketRepository.getCurrentMergeOrder(), false);
                        callBack.onProductsLoaded(ProductsInteractor.this.storeRepository.sortProducts(getProductsDTO.products), nonRecommended);
                    }
                }, isSegmentedBasket, isSearchEnabled, segmentedConfigJson);
    }

    @Override
    public void onDestroyed() {
        // Removes the listener with the same calls trackScreen used to add it.
        this.storeRepository.removeListener(this.propertyChangeListener);
        this.storeRepository.removeListener(this.propertyChangeListener);
    }

    @Override
    public void changeProductCount(MarketProductCountChangeModel productToBasketModel) {
        // The model's own flag decides the direction, and both branches share
        // productCountCallback.
        if (productToBasketModel.isIncrease()) {
            this.orderWorker.increaseProductCount(productToBasketModel, null, this.productCountCallback);
        } else {
            this.orderWorker.decreaseProductCount(productToBasketModel, null, this.productCountCallback);
        }
    }

    @Override
    public void addProductToBasket(String categoryId, String subCategoryId, @Nullable MarketProductBO productBO, boolean hasWideImage, String source, String bannerId, @Nullable String productsAdId, int productPosition, @Nullable MarketHomeRecommendationSegmentModel discoverByListSegmentModel, Boolean isFreshSource, OnFreshProduct onFreshProduct) {
        MarketProductCountChangeModel productToBasketModel = new MarketProductCountChangeModel();
        productToBasketModel.setCategoryId(categoryId);
        if (productBO != null) {
            productToBasketModel.setBasketId(productBO.getBasketId());
            productToBasketModel.setProductName(productBO.getName());
            productToBasketModel.setPrice(productBO.getPrice());
            productToBasketModel.setCategoryName(productBO.getCategory());
            productToBasketModel.setProductId(productBO.getId());
            productToBasketModel.setProductType(productBO.getType());
            productToBasketModel.setQuantity(productBO.getOrderCount());
            if (productBO.getBrand() != null) {
                productToBasketModel.setBrand(productBO.getBrand().getName());
            }
        }
        productToBasketModel.setSubCategoryId(subCategoryId);
        productToBasketModel.setHasWideImage(hasWideImage);
        productToBasketModel.setPosition(productPosition);
        productToBasketModel.setBannerId(bannerId);
        productToBasketModel.setFinalSource("list");
        productToBasketModel.setSource(mapSourceName(source));
        if (productsAdId != null) {
            productToBasketModel.setProductsAdId(productsAdId);
        }
        productToBasketModel.setSourceSubtype("productGroup");
        productToBasketModel.setDiscoverByListSegmentModel(discoverByListSegmentModel);
        if (isFreshSource && productBO.isWeightOptionsPickerAvailable()) {
            onFreshProduct.onFreshProductSelected(productToBasketModel);
        } else {
            this.orderWorker.increaseProductCount(productToBasketModel, null, this.productCountCallback);
        }
    }
}
