/*
 * Declares the contract for store data: the selected store, its categories, products,
 * recommendations, delivery duration, fees, search, walkthrough, currency and home items. Methods
 * that take a StoreRepositoryCallBacks callback return void and deliver their result through that
 * callback. The other methods return or save values directly. Many asynchronous calls take a
 * forceUpdate, forceRefresh or showProgress flag, so callers choose per call whether to reload and
 * whether to show progress. Change listeners come from BaseRepository and are redeclared here with
 * nullable parameters.
 */
package com.dorvano.core.repository;

import com.dorvano.common.repository.base.BaseRepository;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.domain.model.basket.request.ClientRequest;
import com.dorvano.core.domain.model.business.CurrencyBO;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.core.domain.model.business.GetirMergeStoreBO;
import com.dorvano.core.domain.model.business.MarketCategoryBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.WalkthroughBO;
import com.dorvano.core.domain.model.dto.MarketHomeItemsData;
import com.dorvano.core.domain.model.dto.RecommendationDTO;
import com.dorvano.core.domain.model.dto.SetProductFavoriteStatusDTO;
import com.dorvano.core.repository.callbacks.StoreRepositoryCallBacks;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Extends BaseRepository, whose addListener and removeListener methods are overridden at the end
 * of this interface.
 */
public interface StoreRepository extends BaseRepository {

    String getSelectedStoreId();

    void saveStore(GetirMergeStoreBO store);

    void getCategoryProducts(String pageTitle, boolean forceUpdate, StoreRepositoryCallBacks.GetCategoryProductsCallback callback);

    @Nullable ArrayList<String> getCategoryIds(String categoryPageTitle);

    @Nullable DeliveryDurationBO getDeliveryDuration();

    void saveDeliveryDuration(DeliveryDurationBO deliveryDurationBO);

    void clearCache();

    ArrayList<MarketCategoryBO> getCachedCategories();

    MarketProductBO getProductById(String id);

    /**
     * activeOnly is a boxed Boolean, so null is a legal argument, distinct from true or false.
     */
    ArrayList<MarketProductBO> filterProducts(ArrayList<MarketProductBO> products, Boolean activeOnly);

    /**
     * The cache is keyed by String; saveProduct, saveProducts and deleteProduct are the declared
     * ways to change product data.
     */
    HashMap<String, MarketProductBO> getProductCache();

    void saveProduct(MarketProductBO product);

    /**
     * Besides the new status, callers choose whether an analytic is posted and whether login is
     * checked before the change.
     */
    void changeProductFavoriteStatus(String productId, boolean isFavorite, boolean postAnalytic, boolean checkLogin, StoreRepositoryCallBacks.ChangeProductFavoriteStatusCallback callback);

    void checkProductsAvailability(ClientRequest clientRequest, boolean forceUpdate, boolean showProgress, List<MarketProductBO> products, String getirRestaurantPageTitle, String optionIds, StoreRepositoryCallBacks.CheckProductsAvailabilityCallback callback);

    @Nullable LatLon getLocation();

    /**
     * Unlike most methods here, the callback is not the last parameter: forceUpdate, includeImages
     * and storeId follow it. activeOnly, includeImages and storeId are nullable.
     */
    void getProducts(ArrayList<String> productIdList, @Nullable Boolean activeOnly, boolean showProgress, StoreRepositoryCallBacks.GetProductsCallback callback, boolean forceUpdate, @Nullable Boolean includeImages, @Nullable String storeId);

    void setProductFavoriteStatus(SetProductFavoriteStatusDTO response);

    void getRecommendedProducts(String productId, boolean forceUpdate, StoreRepositoryCallBacks.GetRecommendedProductsCallback callback);

    void saveProducts(ArrayList<MarketProductBO> newProducts);

    void saveCategory(MarketCategoryBO category);

    void saveRecommendations(List<RecommendationDTO> recommendationsDTOList);

    List<RecommendationDTO> getRecommendations();

    MarketProductBO getProductByCodes(String activityCode, String sectionCode);

    int getProductCount(String categoryId);

    ArrayList<MarketProductBO> sortProducts(ArrayList<MarketProductBO> products);

    void deleteProduct(String productId);

    @Nullable MarketHomeItemsData getMarketHomeItems();

    void saveMarketHomeItems(MarketHomeItemsData storeItemsDTO);

    void getStoreETA(String restaurantId, String categoryId, String latLon, String addressId, StoreRepositoryCallBacks.StoreETACallback callback);

    /**
     * productID, productActionCode and baseActionCode are all nullable, while productPosition is a
     * boxed Integer.
     */
    void getStoreItemDetail(@Nullable String productID, @Nullable String productActionCode, ArrayList<String> categoryActionCodeArrayList, boolean isSearch, boolean forceUpdate, boolean showImages, boolean showMoreInfo, @Nullable String baseActionCode, Integer productPosition, StoreRepositoryCallBacks.GetProductDetailCallback callback);

    void suggestProducts(String searchedProductName, StoreRepositoryCallBacks.SuggestProductCallback callback);

    /**
     * location is nullable, and pageNo selects the page of results.
     */
    void searchProducts(String keyword, @Nullable LatLon location, ArrayList<Integer> categoryIds, boolean forceRefresh, int pageNo, boolean passNoteWhileSearch, String withRestaurantId, StoreRepositoryCallBacks.SearchProductCallback callback);

    void getCheckoutFee(String restaurantKey, String productKey, int totalPrice, StoreRepositoryCallBacks.GetCheckoutFeeCallback callback);

    void getFeeInfo(String getirFeeIdentifier, String delKey, StoreRepositoryCallBacks.GetHowFeesWorkCallback callback);

    void loadSearchInitialData(StoreRepositoryCallBacks.SearchInitialDataCallback callback);

    ArrayList<MarketCategoryBO> getCategories();

    void saveCategories(ArrayList<MarketCategoryBO> categories);

    void removeSearchHistoryItem(String searchedProductName, String getirRestaurantPageTitle);

    void saveWalkthrough(WalkthroughBO walkthrough);

    WalkthroughBO getWalkthrough();

    void saveCurrency(CurrencyBO currency);

    CurrencyBO getCurrency();

    void requestGiveaway(String delKey, String getirRestaurantPageTitle, String activeOrders, String getirFeeIdentifier, StoreRepositoryCallBacks.GiveawayEventCallback callback);

    /**
     * showProgress is a boxed Boolean here, unlike the primitive flag in getProducts.
     */
    void getHighlightAndBuyAgainProducts(Boolean showProgress, StoreRepositoryCallBacks.SearchHighlightAndBuyAgainCallback callback);

    void resetStoreState();

    void getFavoriteProducts(StoreRepositoryCallBacks.GetFavoriteProductsCallback callback);

    void getCheckoutRecommendations(String productId, List<String> productRecommendations, boolean forceUpdate, StoreRepositoryCallBacks.CheckoutWalkProductRecommendationsCallback callback);

    void addProductsToBasket(String productId, String categoryCode, Integer productIndex, List<MarketProductBO> products, boolean forceUpdate, String cardHolderName, StoreRepositoryCallBacks.AddProductsToBasketCallback callback);

    void refreshStore();

    @Override
    void addListener(@Nullable PropertyChangeListener listener);

    /**
     * Nullable to match addListener, so callers may pass the same possibly-null reference to both.
     */
    @Override
    void removeListener(@Nullable PropertyChangeListener listener);
}
