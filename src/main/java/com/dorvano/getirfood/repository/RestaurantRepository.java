/*
 * Declares the restaurant contract: dashboards, restaurant search and filtering, menus, products
 * and chain products, recommendations, reviews, favourites and basket adverts. Remote operations
 * return void and answer through a nested callback. Each such callback re-declares both onError
 * overloads from BaseRepositoryCallback as abstract, so every implementer supplies them. A second
 * group of synchronous getters and setters holds the dashboard, its items, display types and
 * delivery duration. Several fetches take a String cachePolicyType.
 */
package com.dorvano.getirfood.repository;

import com.dorvano.common.repository.base.BaseRepository;
import com.dorvano.common.repository.callback.BaseRepositoryCallback;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.getirfood.domain.model.business.DashboardBO;
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.FilterQuery;
import com.dorvano.getirfood.domain.model.business.FoodProductBO;
import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertBO;
import com.dorvano.getirfood.domain.model.dto.DashboardDTO;
import com.dorvano.getirfood.domain.model.dto.FilteredRestaurantByDeeplinkDTO;
import com.dorvano.getirfood.domain.model.dto.GetRestaurantFoodProductDTO;
import com.dorvano.getirfood.domain.model.dto.GetRestaurantMenuDTO;
import com.dorvano.getirfood.domain.model.dto.RestaurantReviewsDTO;
import com.dorvano.getirfood.domain.model.dto.RestaurantsSearchAndFilterDTO;
import com.dorvano.getirfood.domain.model.dto.SearchDashboardDTO;
import com.dorvano.getirfood.domain.model.dto.SearchRestaurantDTO;
import com.dorvano.getirfood.domain.model.dto.UpdateDashboardDisplayTypeDTO;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public interface RestaurantRepository extends BaseRepository {

    /**
     * Success carries the product DTO and a prompt, while onChainProductError is a dedicated
     * failure path with a prompt, apart from the two inherited errors.
     */
    interface GetChainProductCallBack extends BaseRepositoryCallback {

        void onChainProductReceived(GetRestaurantFoodProductDTO response, PromptModel promptModel);

        void onChainProductError(PromptModel promptModel);

        @Override
        void onError(int errorCode);

        @Override
        void onError(PromptModel promptModel);
    }

    interface GetFilteredRestaurantsByDeeplinkCallback extends BaseRepositoryCallback {
        void onFilteredRestaurantsByDeeplinkReceived(FilteredRestaurantByDeeplinkDTO requestDTO, PromptModel promptModel);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    interface GetRestaurantFoodProductCallback extends BaseRepositoryCallback {
        void onRestaurantFoodProductReceived(GetRestaurantFoodProductDTO response, PromptModel promptModel);
        void onRestaurantFoodProductError(PromptModel promptModel);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    /**
     * Success carries only a DashboardDTO and no PromptModel, unlike GetDashboardCallback.
     */
    interface GetRecommendedRestaurantCallback extends BaseRepositoryCallback {
        void onRecommendedRestaurantsReceived(DashboardDTO requestDTO);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    /**
     * Besides the product list, success reports hasNextPage, so a caller can tell whether more
     * recommendations follow.
     */
    interface GetProductRecommendationsCallback extends BaseRepositoryCallback {
        void onProductRecommendationsReceived(ArrayList<FoodProductBO> recommendations, boolean hasNextPage, PromptModel promptModel);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    interface SearchRestaurantCallback extends BaseRepositoryCallback {
        void onSearchRestaurantsReceived(SearchRestaurantDTO requestDTO, PromptModel promptModel);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    interface SearchDashboardCallback extends BaseRepositoryCallback {
        void onSearchDashboardReceived(SearchDashboardDTO requestDTO, PromptModel promptModel);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    /**
     * Success delivers a list of DashboardItemBO and no prompt.
     */
    interface GetFavoriteRestaurantsCallback extends BaseRepositoryCallback {
        void onFavoriteRestaurantsReceived(ArrayList<DashboardItemBO> favoriteRestaurants);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    interface GetFilteredRestaurantsCallback extends BaseRepositoryCallback {
        void onFilteredRestaurantsReceived(RestaurantsSearchAndFilterDTO requestDTO, PromptModel promptModel);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    interface UpdateDashboardDisplayTypeCallback extends BaseRepositoryCallback {
        void onDashboardDisplayTypeUpdated(UpdateDashboardDisplayTypeDTO displayDTO, PromptModel promptModel);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    interface GetDashboardCallback extends BaseRepositoryCallback {
        void onDashboardReceived(DashboardDTO requestDTO, PromptModel promptModel);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    /**
     * Declares only a failure method of its own beside the inherited errors; both
     * addFavoriteRestaurant and removeFavoriteRestaurant use it.
     */
    interface FavoriteRestaurantCallback extends BaseRepositoryCallback {
        void onFavoriteRestaurantError(PromptModel promptModel);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    /**
     * Success carries the reviews DTO and no prompt.
     */
    interface GetRestaurantReviewsCallback extends BaseRepositoryCallback {
        void onRestaurantReviewsReceived(RestaurantReviewsDTO response);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    interface GetBasketAdvertCallback extends BaseRepositoryCallback {
        void onBasketAdvertsReceived(ArrayList<GetFoodBasketAdvertBO> advertList);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }

    interface GetRestaurantMenuCallback extends BaseRepositoryCallback {
        void onRestaurantMenuReceived(GetRestaurantMenuDTO response, PromptModel promptModel);
        @Override
        void onError(int errorCode);
        @Override
        void onError(PromptModel promptModel);
    }


    /**
     * Add and remove share FavoriteRestaurantCallback, so the callback type alone does not tell a
     * handler which call failed.
     */
    void addFavoriteRestaurant(String restaurantId, FavoriteRestaurantCallback callback);

    void removeFavoriteRestaurant(String restaurantId, FavoriteRestaurantCallback callback);

    /**
     * Reviews are requested one page at a time by an int page number.
     */
    void getRestaurantReviews(String restaurantId, int page, GetRestaurantReviewsCallback
            callback);

    /**
     * Results arrive with a hasNextPage flag, yet this call takes no page argument.
     */
    void getProductRecommendations(String restaurantId, GetProductRecommendationsCallback callback);

    /**
     * query, latLon and restaurantId are each nullable, while cachePolicyType is not annotated.
     */
    void getRestaurantMenu(@Nullable String query, @Nullable LatLon latLon, String cachePolicyType,
                           @Nullable String restaurantId, GetRestaurantMenuCallback callback);

    /**
     * Of the four dashboard fetches that take a location and a cache policy, only this one marks
     * the location nullable; all four report through GetDashboardCallback.
     */
    void getDashboardByLocation(@Nullable LatLon location, String cachePolicyType, GetDashboardCallback callback);

    void getDashboardAtLocation(LatLon location, String cachePolicyType, GetDashboardCallback callback);

    void getDashboardNearby(LatLon location, String cachePolicyType, GetDashboardCallback callback);

    void getDashboardByCoordinates(LatLon latLon, String cachePolicyType, GetDashboardCallback callback);

    /**
     * filterQuery may be null.
     */
    void getFilteredRestaurants(@Nullable FilterQuery filterQuery, GetFilteredRestaurantsCallback callback);
    /**
     * Takes the deeplink as a plain String and answers with a FilteredRestaurantByDeeplinkDTO and
     * a prompt.
     */
    void getFilteredRestaurantsByDeeplink(String deeplink, GetFilteredRestaurantsByDeeplinkCallback callback);

    /**
     * latLon may be null, and the result arrives without a prompt.
     */
    void getFavoriteRestaurants(@Nullable LatLon latLon, String cachePolicyType, GetFavoriteRestaurantsCallback callback);

    /**
     * The callback is fourth, with count and filterQuery after it, so its position differs from
     * most methods in this interface.
     */
    void searchRestaurants(String keyword, LatLon location, boolean isPaged, SearchRestaurantCallback callback, int count, FilterQuery filterQuery);

    void searchDashboard(SearchDashboardCallback callback);

    /**
     * The display type is an int here, while setDashboardDisplayType and saveDashboardDisplayType
     * take a DashboardDisplayTypeBO.
     */
    void updateDashboardDisplayType(final int displayType, UpdateDashboardDisplayTypeCallback callback);

    /**
     * Takes both an isFilter flag and a FilterQuery, as well as a LatLon and an AddressBO; none
     * are annotated nullable, and it reports through GetDashboardCallback.
     */
    void getFilteredDashboard(boolean isFilter, FilterQuery filterQuery, LatLon location, AddressBO addressBO, String cachePolicyType, int count, GetDashboardCallback callback);

    void getBasketAdvert(String restaurantId, GetBasketAdvertCallback callback);

    /**
     * These dashboard accessors are synchronous and take no callbacks.
     */
    void setDashboard(DashboardBO dashboard);

    void setDashboardItems(ArrayList<DashboardItemBO> dashboardItems);

    void setDashboardDisplayType(DashboardDisplayTypeBO displayTypeBO);

    ArrayList<DashboardDisplayTypeBO> getDashboardDisplayTypes();

    DashboardDisplayTypeBO getDefaultDashboardDisplayType();

    void setDashboardDisplayTypes(ArrayList<DashboardDisplayTypeBO> dashboardDisplayTypes);

    void setDeliveryDuration(final DeliveryDurationBO deliveryDuration);

    ArrayList<DashboardItemBO> getDashboardItems();

    /**
     * Takes the items as an argument and hands back an ArrayList.
     */
    ArrayList<DashboardItemBO> sortDashboardItems(ArrayList<DashboardItemBO> dashboardItems);

    ArrayList<DashboardItemBO> getDisplayedDashboardItems();

    DeliveryDurationBO getDeliveryDuration();

    DashboardDisplayTypeBO getDashboardDisplayType();

    /**
     * Returns a DashboardDTO, whereas getDashboard returns a DashboardBO.
     */
    DashboardDTO getDashboardDto();

    void saveDashboard(DashboardDTO requestDTO);

    ArrayList<DashboardItemBO> getFavoriteDashboardItems();

    void saveDashboardDisplayType(DashboardDisplayTypeBO displayTypeBO);

    void saveDashboardItems(ArrayList<DashboardItemBO> dashboardItems);

    void clearDashboardItems();

    void getRecommendedRestaurants(LatLon latLon, String cachePolicyType, GetRecommendedRestaurantCallback callback);

    /**
     * Looks a product up by id alone; getChainProduct needs a restaurant id, location and token as
     * well.
     */
    void getRestaurantFoodProduct(String productId, GetRestaurantFoodProductCallback callback);

    /**
     * The token is passed as a plain String beside the ids and the location.
     */
    void getChainProduct(String restaurantId, String productId, LatLon location, String token, GetChainProductCallBack callback);

    /**
     * Takes no arguments and no callback, so nothing reports a result to the caller.
     */
    void reloadDashboard();

    /**
     * Three list getters read dashboard items synchronously: cached and recent items here, and
     * getDashboardItemList below.
     */
    ArrayList<DashboardItemBO> getCachedDashboardItems();

    ArrayList<DashboardItemBO> getRecentDashboardItems();

    /**
     * The items of the cached dashboard, or a new empty list when none is cached.
     */
    ArrayList<DashboardItemBO> getDashboardItemList();

    DashboardBO getDashboard();

    @Override
    void addListener(@Nullable PropertyChangeListener listener);

    @Override
    void removeListener(@Nullable PropertyChangeListener listener);
}
