/*
 * Implements the restaurant repository by building requests on apiDataStore, enqueuing them
 * asynchronously through GACallback, and passing each response to a handler that reads
 * result.code, builds a PromptModel and calls either a success method or onError on the caller's
 * callback. Code 0 is the main success path. Some handlers also accept other codes, or give code
 * 36 its own callback, and any exception while reading a response becomes onError(-203). Dashboard
 * state, display types and delivery duration live in applicationTemp, so the getters and setters
 * here only read and write that shared object. handleDashboardResponse appends fetched cuisines to
 * the recent dashboard items, so unless reloadDashboard or clearDashboardItems runs first, each
 * response adds to what earlier ones left.
 */
package com.dorvano.food.repository;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.api.util.GACallback;
import com.dorvano.common.repository.base.BaseRepositoryImpl;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirfood.api.datastore.GetirFoodAPIDataStore;
import com.dorvano.getirfood.api.model.GetFavoritesResponseModel;
import com.dorvano.getirfood.api.model.GetFilteredRestaurantByDeeplinkResponseModel;
import com.dorvano.getirfood.api.model.GetRecommendationResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantDashboardResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantFoodProductResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantMenuResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantReviewsResponseModel;
import com.dorvano.getirfood.api.model.GetRestaurantsSearchAndFilterResponseModel;
import com.dorvano.getirfood.api.model.SearchDashboardResponseModel;
import com.dorvano.getirfood.api.model.SearchRestaurantResponseModel;
import com.dorvano.getirfood.api.model.UpdateDashboardDisplayTypeResponseModel;
import com.dorvano.getirfood.api.util.ResponseModelMapper;
import com.dorvano.getirfood.domain.model.business.DashboardBO;
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.FilterQuery;
import com.dorvano.getirfood.domain.model.business.GetFoodBasketAdvertResponseModel;
import com.dorvano.getirfood.domain.model.dto.DashboardDTO;
import com.dorvano.getirfood.domain.model.dto.RestaurantReviewsDTO;
import com.dorvano.getirfood.repository.RestaurantRepository;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no dashboard state of its own: every cached value is read from or written to
 * applicationTemp. keyValueStore is written only by getFilteredDashboard.
 */
public class RestaurantRepositoryImpl extends BaseRepositoryImpl implements RestaurantRepository {
    /**
     * The four collaborators are public and non-final, and the constructor assigns each one once.
     */
    public Logger logger;
    public GetirApplicationTemp applicationTemp;
    public GetirFoodAPIDataStore apiDataStore;
    public KeyValueDataStore keyValueStore;

    /**
     * Nothing is validated here, so a null apiDataStore or applicationTemp only shows up when a
     * method first uses it.
     */
    public RestaurantRepositoryImpl(Logger logger, GetirApplicationTemp applicationTemp, GetirFoodAPIDataStore apiDataStore, KeyValueDataStore keyValueStore) {
        this.logger = logger;
        this.applicationTemp = applicationTemp;
        this.keyValueStore = keyValueStore;
        this.apiDataStore = apiDataStore;
    }

    @Override
    public void getBasketAdvert(String basketId, GetBasketAdvertCallback callback) {
        // The two-argument GACallback form is used here: the lambda handles a delivered response
        // and callback receives failures, with no loading callback or call reference, unlike the
        // dashboard requests.
        apiDataStore.getBasketAdvert(basketId).enqueue(new GACallback<>(response -> handleBasketAdvertResponse(callback, response), callback));
    }

    @Override
    public void getChainProduct(String productId, String restaurantId, LatLon selectedAddressLocation, String selectedSharedAddressId, GetChainProductCallBack callback) {
        // The request body is a map. chainRestaurant and addressId are added only when non-null,
        // while lat and lon are always read, so selectedAddressLocation must not be null.
        HashMap<String, Object> input = new HashMap<>();
        if (restaurantId != null) {
            input.put("chainRestaurant", restaurantId);
        }
        if (selectedSharedAddressId != null) {
            input.put("addressId", selectedSharedAddressId);
        }
        input.put("lat", selectedAddressLocation.getLatitude());
        input.put("lon", selectedAddressLocation.getLongitude());

        apiDataStore.getChainProduct(productId, input).enqueue(new GACallback<>(response -> handleChainProductResponse(callback, response), callback));
    }

    @Override
    public void getDashboardByCoordinates(@Nullable LatLon location, String categoryId, GetDashboardCallback callback) {
        // lat and lon are added only when a location is known. categoryId is always put, so the
        // key is present even when its value is null.
        HashMap<String, Object> input = new HashMap<>();
        if (location != null) {
            input.put("lat", location.getLatitude());
            input.put("lon", location.getLongitude());
        }
        input.put("categoryId", categoryId);
        Call dashboardByCategoryCall = apiDataStore.getDashboardByCategoryId(input);
        // The longer GACallback form also receives getLoadingCallback(), the Call object itself
        // and a false flag; the short form used elsewhere omits all three.
        dashboardByCategoryCall.enqueue(new GACallback<>(
                response -> handleDashboardByCategoryResponse(callback, response),
                callback, getLoadingCallback(),
                dashboardByCategoryCall, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDashboardAtLocation(@Nullable LatLon location, String loyaltyId, GetDashboardCallback callback) {
        // Without a location, latitude and longitude are passed as null instead of defaulting to
        // 0.0, unlike getRestaurantMenu and getFavoriteRestaurants.
        Call dashboardByLoyaltyIdCall = apiDataStore.getAllRestaurantsByLoyaltyId(
                loyaltyId,
                (location != null) ? location.getLatitude() : null,
                (location != null) ? location.getLongitude() : null);
        dashboardByLoyaltyIdCall.enqueue(new GACallback<>(
                response -> handleDashboardByLoyaltyResponse(callback, response),
                callback, getLoadingCallback(),
                dashboardByLoyaltyIdCall, false));
    }

    @Override
    public void getDashboardNearby(@Nullable LatLon location, String promoId, GetDashboardCallback callback) {
        // Uses the same null-coordinate handling as getDashboardAtLocation. The response goes to
        // handleDashboardByPromoResponse, which accepts only code 0.
        Call dashboardByPromoIdCall = apiDataStore.getDashboardByPromoId(promoId, promoId, (location != null) ? location.getLatitude() : null, (location != null) ? location.getLongitude() : null);
        dashboardByPromoIdCall.enqueue(new GACallback<>(
                response -> handleDashboardByPromoResponse(callback, response),
                callback, getLoadingCallback(),
                dashboardByPromoIdCall, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getDashboardByLocation(@Nullable LatLon location, String restaurantListId, GetDashboardCallback callback) {
        // Coordinates come first here and the list id last, the reverse of the loyalty request's
        // argument order.
        Call dashboardByRestaurantListIdCall = apiDataStore.getDashboardByRestaurantListId(
                (location != null) ? location.getLatitude() : null,
                (location != null) ? location.getLongitude() : null,
                restaurantListId);
        dashboardByRestaurantListIdCall.enqueue(new GACallback<>((GACallback.ResponseCallback) response -> handleDashboardByRestaurantListResponse(callback, response), callback, getLoadingCallback(), dashboardByRestaurantListIdCall, false));
    }

    @Override
    public void getProductRecommendations(String productId, GetProductRecommendationsCallback callback) {
        // Uses the short GACallback form; the handler reads the suggestion data only when the
        // result code is 0.
        apiDataStore.getProductRecommendations(productId).enqueue(new GACallback<>(response -> handleProductRecommendationsResponse(callback, response), callback));
    }

    @Override
    public DeliveryDurationBO getDeliveryDuration() {
        // Returns whatever applicationTemp currently holds for the next delivery duration, the
        // same slot that setDeliveryDuration replaces.
        DeliveryDurationBO deliveryDuration = applicationTemp.getNextDeliveryDuration();
        return deliveryDuration;
    }

    @Override
    public void setDeliveryDuration(DeliveryDurationBO deliveryDuration) {
        applicationTemp.setNextDeliveryDuration(deliveryDuration);
    }

    @Override
    public void saveDashboard(DashboardDTO dashboardDto) {
        // The stored DTO is what getDashboardDto returns; while none is stored, that method
        // substitutes an empty DashboardDTO.
        applicationTemp.setDashboardDto(dashboardDto);
    }

    @Override
    public void saveDashboardItems(ArrayList<DashboardItemBO> dashboardItems) {
        // A null list is ignored, so the previously cached items survive. These items go to the
        // dashboardItems slot read by getCachedDashboardItems, not the recent-items slot written
        // by setDashboardItems.
        if (dashboardItems != null) {
            applicationTemp.setDashboardItems(dashboardItems);
        }
    }

    @Override
    public DashboardDisplayTypeBO getDefaultDashboardDisplayType() {
        // The default type comes from the food dashboard display type slot, which
        // setDashboardDisplayType writes. getDashboardDisplayType reads a separate slot, written
        // by saveDashboardDisplayType.
        return applicationTemp.getFoodDashboardDisplayType();
    }

    @Override
    public DashboardDisplayTypeBO getDashboardDisplayType() {
        return applicationTemp.getDashboardDisplayType();
    }

    @Override
    public ArrayList<DashboardDisplayTypeBO> getDashboardDisplayTypes() {
        return applicationTemp.getDashboardDisplayTypes();
    }

    @Override
    public void setDashboardDisplayType(DashboardDisplayTypeBO displayType) {
        // Writes the slot read by getDefaultDashboardDisplayType, not the one read by
        // getDashboardDisplayType.
        applicationTemp.setFoodDashboardDisplayType(displayType);
    }

    @Override
    public void setDashboardDisplayTypes(ArrayList<DashboardDisplayTypeBO> displayTypes) {
        applicationTemp.setDashboardDisplayTypes(displayTypes);
    }

    @Override
    public void saveDashboardDisplayType(DashboardDisplayTypeBO displayType) {
        // Writes the slot read by getDashboardDisplayType, leaving the default display type
        // unchanged.
        applicationTemp.setDashboardDisplayType(displayType);
    }

    @Override
    public void updateDashboardDisplayType(int displayType, UpdateDashboardDisplayTypeCallback callback) {
        HashMap<String, Object> input = new HashMap<>();
        // Only the numeric display type is sent. Neither this request nor its handler changes any
        // display-type slot in applicationTemp.
        input.put("displayType", displayType);

        apiDataStore.updateSelectedDashboardViewType(input).enqueue(new GACallback<>(response -> handleUpdateDashboardDisplayTypeResponse(callback, response), callback));
    }

    @Override
    public void searchDashboard(SearchDashboardCallback callback) {
        // Takes no parameters, so the request carries no location, filter or address.
        apiDataStore.getSearchDashboard().enqueue(new GACallback<>(response -> handleSearchDashboardResponse(callback, response), callback));
    }

    @Override
    public void reloadDashboard() {
        // Drops the cached DashboardBO directly through applicationTemp, bypassing setDashboard's
        // null guard. It also empties the recent items, so the next handleDashboardResponse starts
        // from only the fetched cuisines.
        applicationTemp.setDashboard(null);
        applicationTemp.setRecentDashboardItems(new ArrayList<>());
    }

    @Override
    public void clearDashboardItems() {
        // Empties only the recent items; the cached DashboardBO and the dashboardItems slot are
        // left as they are.
        setDashboardItems(new ArrayList<>());
    }

    @Override
    public void getFilteredRestaurants(@Nullable FilterQuery filterQuery, GetFilteredRestaurantsCallback callback) {
        // filterQuery may be null and is passed to the data store unchanged.
        Call restaurantsSearchAndFilterCall = apiDataStore.getRestaurantsSearchAndFilter(filterQuery);
        restaurantsSearchAndFilterCall.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    GetRestaurantsSearchAndFilterResponseModel responseModel = (GetRestaurantsSearchAndFilterResponseModel) response.body();

                    PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
                    // Code 0 maps the response and delivers it, code 36 leaves the switch without
                    // calling any callback, and every other code goes to onError with the prompt.
                    switch (responseModel.result.code) {
                        case 0:
                            callback.onFilteredRestaurantsReceived(ResponseModelMapper.mapRestaurantsSearchAndFilter(responseModel), promptModel);
                            break;
                        case 36:
                            break;
                        default:
                            callback.onError(promptModel);
                    }
                } catch (Exception e) {
                    // Any exception while reading the body, such as a null body or a missing
                    // result, is reported as -203 instead of a prompt.
                    callback.onError(-203);
                }
            }
        }, callback, getLoadingCallback(), restaurantsSearchAndFilterCall, false));
    }

    // region GET RESTAURANT MENU
    @Override
    public void getRestaurantMenu(@Nullable String id, LatLon location, String version, @Nullable String slug, GetRestaurantMenuCallback callback) {

        // Without a location both coordinates stay 0.0 and are still sent; this request has no
        // null form for them.
        double

                latitude = 0.0,
                longitude = 0.0;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        Call getRestaurantCall;
        // TextUtils.isEmpty is true for both a null and an empty id, so either case switches to
        // the slug lookup; slug itself is not checked.
        if (TextUtils.isEmpty(id)){
            getRestaurantCall = apiDataStore.getRestaurantMenuWithSlug(slug, latitude, longitude, version);
        }
        else {
            getRestaurantCall = apiDataStore.getRestaurantMenu(id, latitude, longitude, version);
        }
        getRestaurantCall.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    GetRestaurantMenuResponseModel restaurantModel = (GetRestaurantMenuResponseModel) response.body();

                    PromptModel promptModel = new PromptModel(restaurantModel.result.code, restaurantModel.result.dialog, restaurantModel.result.toasts);
                    // Only code 0 is success. Mapping runs inside the try, so a mapping failure on
                    // a success code also ends in onError(-203).
                    if (restaurantModel.result.code == 0) {
                        callback.onRestaurantMenuReceived(ResponseModelMapper.mapRestaurantMenu(restaurantModel), promptModel);
                    } else {
                        callback.onError(promptModel);
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }
            }
        }, callback, getLoadingCallback(), getRestaurantCall, false));
    }

    // endregion

    // region GET HOT PRODUCT
    @Override
    public void getRestaurantFoodProduct(String productId, GetRestaurantFoodProductCallback callback) {
        // Responses go through handleRestaurantFoodProductResponse, which separates code 36 from
        // the other error codes.
        apiDataStore.getRestaurantFoodProduct(productId).enqueue(new GACallback<>(response -> handleRestaurantFoodProductResponse(callback, response), callback));
    }
    // endregion

    // region ADD FAVORITE
    @Override
    public void addFavoriteRestaurant(String restaurantId, FavoriteRestaurantCallback callback) {
        // Uses the short GACallback form, so no loading callback or call reference is passed. The
        // body is read only as BaseResponseModel, so nothing beyond result is used.
        apiDataStore.favoriteRestaurant(restaurantId).enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    BaseResponseModel responseModel = (BaseResponseModel) response.body();

                    PromptModel addModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);

                    if (responseModel.result.code == 0) {
                        callback.onFavoriteRestaurantError(addModel);
                    } else {

                        callback.onError(addModel);
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }

            }
        }, callback));
        // endregion
    }

    // region REMOVE FAVORITE
    @Override
    public void removeFavoriteRestaurant(String restaurantId, FavoriteRestaurantCallback callback) {
        // Mirrors addFavoriteRestaurant with the test inverted: non-zero codes go to onError, and
        // code 0 goes to the other callback method.
        apiDataStore.unfavoriteRestaurant(restaurantId).enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    BaseResponseModel responseModel = (BaseResponseModel) response.body();
                    PromptModel addModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
                    if (responseModel.result.code != 0) {

                        callback.onError(addModel);

                    } else {
                        callback.onFavoriteRestaurantError(addModel);
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }

            }
        }, callback));
        // endregion
    }

    // region GET REVIEWS
    @Override
    public void getRestaurantReviews(String restaurantId, int skip, GetRestaurantReviewsCallback callback) {
        // skip is forwarded as given. handleRestaurantReviewsResponse maps the body before testing
        // the code, so a mapping failure yields -203 even for an error response.
        apiDataStore.getRestaurantReviews(restaurantId, skip).enqueue(new GACallback<>(response -> handleRestaurantReviewsResponse(callback, response), callback));
        // endregion

    }

    @Override
    public void getFavoriteRestaurants(LatLon location, String selectedFoodBrandId, GetFavoriteRestaurantsCallback callback) {
        // A missing location falls back to 0.0 for both coordinates, as in getRestaurantMenu.
        double latitude = 0.0, longitude = 0.0;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        Call favoritesCall = apiDataStore.getFavorites(latitude, longitude, selectedFoodBrandId);
        favoritesCall.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    GetFavoritesResponseModel responseModel = (GetFavoritesResponseModel) response.body();
                    PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
                    if (responseModel.result.code != 0) {
                        callback.onError(promptModel);
                    } else {
                        // Success passes only the restaurant list from data, without the prompt
                        // model that most other handlers forward.
                        callback.onFavoriteRestaurantsReceived(responseModel.getData().getRestaurants());
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }
            }
        }, callback, getLoadingCallback(), favoritesCall, false));
    }

    @Override
    public void getFilteredDashboard(boolean showLoading, FilterQuery filterQuery, @Nullable LatLon location, AddressBO selectedAddress, String selectedFoodBrandId, int searchVersion, GetDashboardCallback callback) {
        // addressId is null when no address is selected.
        String addressId = (selectedAddress != null) ? selectedAddress.getId() : null;
        // Overwrites the cached_filter_model entry in keyValueStore with an empty string on every
        // call, before the request is even built.
        keyValueStore.putString("cached_filter_model", "");
        // This is the only request that sends location accuracy. Latitude, longitude and accuracy
        // all become null without a location.
        Call dashboardCall = apiDataStore.getDashboard(location != null ? location.getLatitude() : null, location != null ? location.getLongitude() : null, location != null ? location.getAccuracy() : null, addressId, selectedFoodBrandId, searchVersion);

        GACallback.ResponseCallback operationCallback = response -> handleDashboardResponse(callback, response);

        // showLoading picks the GACallback form: true adds the loading callback and call
        // reference, and false uses the two-argument form. Both send the response through
        // handleDashboardResponse.
        if (showLoading) {
            dashboardCall.enqueue(new GACallback<>(operationCallback, callback, getLoadingCallback(), dashboardCall, false));
        } else {
            dashboardCall.enqueue(new GACallback<>(operationCallback, callback));
        }
    }

    /**
     * Maps the body, then appends the dashboard's cuisines to the recent items and stores the list
     * back before the result code is checked, so cuisines are added whenever mapping succeeds. For
     * example, two recent items plus three cuisines leave five, and a second response without
     * reloadDashboard or clearDashboardItems leaves eight. Codes 0, 13, 45 and 68 all deliver the
     * dashboard, and others go to onError. Unlike the static handlers, it logs exceptions before
     * reporting -203.
     */
    public final void handleDashboardResponse(GetDashboardCallback callback, Response response) {
        try {
            GetRestaurantDashboardResponseModel restaurantsModel = (GetRestaurantDashboardResponseModel) response.body();
            DashboardDTO dashboard = ResponseModelMapper.mapRestaurantDashboard(restaurantsModel);
            ArrayList<DashboardItemBO> dashBoardItems = getRecentDashboardItems();
            dashBoardItems.addAll(dashboard.cuisines);
            setDashboardItems(dashBoardItems);
            PromptModel promptModel = new PromptModel(restaurantsModel.result.code, restaurantsModel.result.dialog, restaurantsModel.result.toasts);
            switch (restaurantsModel.result.code) {
                case 0:
                case 13:
                case 45:
                case 68:
                    callback.onDashboardReceived(dashboard, promptModel);
                    break;
                default:
                    callback.onError(promptModel);
            }
        } catch (Exception e) {
            ExceptionExtensionKt.log(e);
            callback.onError(-203);
        }
    }


    @Override
    public void searchRestaurants(String searchText, LatLon location, boolean showLoading, SearchRestaurantCallback callback, int searchVersion, FilterQuery filterQuery) {
        // filters is always put, as null when no query is given.
        HashMap<String, Object> input = new HashMap<>();
        if (filterQuery != null)
            input.put("filters", filterQuery.getFilters());
        else input.put("filters", null);
        input.put("searchText", searchText);
        if (location != null) {
            input.put("lat", location.getLatitude());
            input.put("lon", location.getLongitude());
        }
        // limit and skip are fixed at 1000 and 0 for every search, while searchVersion is
        // forwarded as given.
        input.put("limit", 1000);
        input.put("skip", 0);
        input.put("searchVersion", searchVersion);
        apiDataStore.searchRestaurant(input).enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {
                try {
                    SearchRestaurantResponseModel responseModel = (SearchRestaurantResponseModel) response.body();

                    PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
                    if (responseModel.result.code != 0) {
                        callback.onError(promptModel);
                    } else {
                        callback.onSearchRestaurantsReceived(ResponseModelMapper.mapSearchRestaurant(responseModel), promptModel);
                    }
                } catch (Exception e) {
                    callback.onError(-203);
                }

            }
        }, callback));
    }

    @Override
    public void getRecommendedRestaurants(LatLon location, String selectedFoodBrand, GetRecommendedRestaurantCallback callback) {
        // location is dereferenced directly, so it must be non-null here, unlike the dashboard
        // requests that accept a null location.
        Call recommendedRestaurantsCall = apiDataStore.getRecommendedRestaurants(location.getLatitude(), location.getLongitude(), selectedFoodBrand);
        recommendedRestaurantsCall.enqueue(new GACallback<>(new GACallback.ResponseCallback() {
            @Override
            public void onSuccess(Response response) {

                try {
                    GetRestaurantDashboardResponseModel responseModel = (GetRestaurantDashboardResponseModel) response.body();
                    // Mapping happens before the code check, so a body that cannot be mapped ends
                    // in -203 even when the result code is an error.
                    DashboardDTO dashboard = ResponseModelMapper.mapRestaurantDashboard(responseModel);
                    PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
                    if (responseModel.result.code == 0) {
                        callback.onRecommendedRestaurantsReceived(dashboard);
                        return;
                    }
                    callback.onError(promptModel);
                    return;
                } catch (Exception e) {
                    callback.onError(-203);
                }


            }
        }, callback, getLoadingCallback(), recommendedRestaurantsCall, false));
    }


    @Override
    public ArrayList<DashboardItemBO> getDashboardItems() {
        // Returns the recent-items slot, the same list handleDashboardResponse extends, not the
        // cached dashboardItems slot.
        return getRecentDashboardItems();
    }

    @Override
    public ArrayList<DashboardItemBO> getCachedDashboardItems() {
        // Never returns null: a missing cached list becomes a fresh empty list, which is not
        // stored back.
        ArrayList<DashboardItemBO> dashboardItems = applicationTemp.getDashboardItems();
        if (dashboardItems != null) {
            return dashboardItems;
        }
        return new ArrayList<>();
    }

    @Override
    public DashboardBO getDashboard() {
        return applicationTemp.getDashboard();
    }

    @Override
    public void setDashboardItems(ArrayList<DashboardItemBO> dashboardItems) {
        applicationTemp.setRecentDashboardItems(dashboardItems);
    }

    /**
     * No ordering is applied. The inner items of each element are concatenated in input order, and
     * elements whose innerItems is null are skipped. For example, A with [a1, a2], B with null and
     * C with [c1] give [a1, a2, c1]. The new DashboardItemBO only holds the result list.
     */
    @Override
    public ArrayList<DashboardItemBO> sortDashboardItems(@NotNull ArrayList<DashboardItemBO> dashboardItemBOS) {
        DashboardItemBO dashBoardItem = new DashboardItemBO();
        dashBoardItem.innerItems = new ArrayList<>();
        for (DashboardItemBO dashboardItem : dashboardItemBOS) {
            if (dashboardItem.innerItems != null) {
                dashBoardItem.innerItems.addAll((dashboardItem.innerItems));
            }
        }
        return dashBoardItem.innerItems;
    }

    @Override
    public ArrayList<DashboardItemBO> getDashboardItemList() {
        DashboardBO dashboard = applicationTemp.getDashboard();
        // Returns a fresh empty list when no dashboard is cached or its items are null, so callers
        // can iterate without a null check. Otherwise the stored items list itself is returned.
        if (dashboard == null || dashboard.items == null) {
            return new ArrayList<>();
        }
        return dashboard.items;
    }

    @Override
    public void setDashboard(DashboardBO dashboard) {
        // A null dashboard, or one without items, is ignored and the previous dashboard stays
        // cached. Within this class only reloadDashboard sets it to null.
        if (dashboard != null && dashboard.items != null) {
            applicationTemp.setDashboard(dashboard);
        }
    }

    @Override
    public ArrayList<DashboardItemBO> getRecentDashboardItems() {
        return applicationTemp.getRecentDashboardItems();
    }

    @Override
    public ArrayList<DashboardItemBO> getFavoriteDashboardItems() {
        ArrayList<DashboardItemBO> favoriteItems = new ArrayList<>();
        // Filters the flattened inner items from getDisplayedDashboardItems, so the isFavorite
        // flag is checked only on inner items, never on top-level ones.
        for (DashboardItemBO dashboardItem : getDisplayedDashboardItems()) {
            if (dashboardItem.isFavorite) {
                favoriteItems.add(dashboardItem);
            }
        }
        return favoriteItems;
    }

    @Override
    public DashboardDTO getDashboardDto() {
        // Substitutes a new empty DashboardDTO when none is stored. The substitute is not saved,
        // so each such call returns a different object.
        return applicationTemp.getDashboardDto() == null ? new DashboardDTO() : applicationTemp.getDashboardDto();
    }

    @Override
    public void getFilteredRestaurantsByDeeplink(String deeplinkPath, GetFilteredRestaurantsByDeeplinkCallback callback) {
        // The deeplink path is forwarded unchanged and is not parsed here.
        apiDataStore.getFilteredRestaurantListFromDeeplink(deeplinkPath).enqueue(new GACallback<>(response -> handleFilteredRestaurantsByDeeplinkResponse(callback, response), callback));
    }

    @Override
    public ArrayList<DashboardItemBO> getDisplayedDashboardItems() {
        // Applies the same flattening as sortDashboardItems to getDashboardItemList(): the inner
        // items of each top-level item are concatenated in order and null lists are skipped. An
        // empty or missing dashboard yields an empty list.
        ArrayList<DashboardItemBO> dashboardItems = getDashboardItemList();
        DashboardItemBO dashBoardItem = new DashboardItemBO();
        dashBoardItem.innerItems = new ArrayList<>();
        for (DashboardItemBO dashboardItem : dashboardItems) {
            if (dashboardItem.innerItems != null) {
                dashBoardItem.innerItems.addAll(dashboardItem.innerItems);
            }
        }
        return dashBoardItem.innerItems;
    }

    // region RESPONSE HANDLERS
    public static void handleRestaurantReviewsResponse(GetRestaurantReviewsCallback callback, Response response) {
        // The static handlers take everything from their arguments and share one shape: cast the
        // body, build a PromptModel from result, branch on the code, and turn any exception into
        // onError(-203). Here the reviews are mapped before the code check.
        try{
            final GetRestaurantReviewsResponseModel responseModel = (GetRestaurantReviewsResponseModel) response.body();
            RestaurantReviewsDTO restaurantReviewsDTO = ResponseModelMapper.mapRestaurantReviews(responseModel);
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            if (responseModel.result.code == 0) {
                callback.onRestaurantReviewsReceived(restaurantReviewsDTO);
            } else {
                callback.onError(promptModel);
            }
        }catch (Exception ex){
            callback.onError(-203);
        }
    }

        public static void handleRestaurantFoodProductResponse(GetRestaurantFoodProductCallback callback, Response response) {
            try {
                final GetRestaurantFoodProductResponseModel responseModel = (GetRestaurantFoodProductResponseModel) response.body();
                PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
                // Code 36 has its own callback, onRestaurantFoodProductError, separate from the
                // generic onError used for other non-zero codes.
                switch (responseModel.result.code) {
                    case 0:
                        callback.onRestaurantFoodProductReceived(ResponseModelMapper.mapRestaurantFoodProduct(responseModel), promptModel);
                        break;
                    case 36:
                        callback.onRestaurantFoodProductError(promptModel);
                        break;
                    default:
                        callback.onError(promptModel);
                }
            } catch (Exception ex) {
                callback.onError(-203);
            }
        }

    public static void handleProductRecommendationsResponse(GetProductRecommendationsCallback callback, Response response) {
        try {
            final GetRecommendationResponseModel responseModel = (GetRecommendationResponseModel) response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            if (responseModel.result.code == 0) {
                // Success passes the suggestion products and the image-visibility flag straight
                // from data, with no mapper step.
                callback.onProductRecommendationsReceived(responseModel.data.suggestionProducts, responseModel.data.isProductImageVisible, promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }

    }

    public static void handleSearchDashboardResponse(SearchDashboardCallback callback, Response response) {
        SearchDashboardResponseModel searchDashboardResponsesModel = (SearchDashboardResponseModel) response.body();
        PromptModel promptModel = new PromptModel(searchDashboardResponsesModel.result.code, searchDashboardResponsesModel.result.dialog, searchDashboardResponsesModel.result.toasts);
        if (searchDashboardResponsesModel.result.code == 0) {
            callback.onSearchDashboardReceived(ResponseModelMapper.mapSearchDashboard(searchDashboardResponsesModel), promptModel);
        } else {
            callback.onError(promptModel);
        }
    }

    public static void handleUpdateDashboardDisplayTypeResponse(UpdateDashboardDisplayTypeCallback callback, Response response) {
        try {
            UpdateDashboardDisplayTypeResponseModel updateDashboardDisplayTypeResponseModel = (UpdateDashboardDisplayTypeResponseModel) response.body();
            PromptModel promptModel = new PromptModel(updateDashboardDisplayTypeResponseModel.result.code, updateDashboardDisplayTypeResponseModel.result.dialog, updateDashboardDisplayTypeResponseModel.result.toasts);
            // Only code 0 maps the update result for the callback; nothing in applicationTemp is
            // changed.
            if (updateDashboardDisplayTypeResponseModel.result.code == 0) {
                callback.onDashboardDisplayTypeUpdated(ResponseModelMapper.mapUpdateDashboardDisplayType(updateDashboardDisplayTypeResponseModel), promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    /**
     * Used by getDashboardAtLocation. Unlike handleDashboardResponse, it accepts only code 0 and
     * leaves the recent dashboard items untouched.
     */
    public static void handleDashboardByLoyaltyResponse(GetDashboardCallback callback, Response response) {
        try {
            GetRestaurantDashboardResponseModel getRestaurantDashboardResponseModel = (GetRestaurantDashboardResponseModel) response.body();
            DashboardDTO dashboard = ResponseModelMapper.mapRestaurantDashboard(getRestaurantDashboardResponseModel);
            PromptModel promptModel = new PromptModel(getRestaurantDashboardResponseModel.result.code, getRestaurantDashboardResponseModel.result.dialog, getRestaurantDashboardResponseModel.result.toasts);
            if (getRestaurantDashboardResponseModel.result.code == 0) {
                callback.onDashboardReceived(dashboard, promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    /**
     * Applies the same logic as handleDashboardByLoyaltyResponse, for getDashboardNearby.
     */
    public static void handleDashboardByPromoResponse(GetDashboardCallback callback, Response response) {
        try {
            GetRestaurantDashboardResponseModel getRestaurantDashboardResponseModel = (GetRestaurantDashboardResponseModel) response.body();
            DashboardDTO dashboard = ResponseModelMapper.mapRestaurantDashboard(getRestaurantDashboardResponseModel);
            PromptModel promptModel = new PromptModel(getRestaurantDashboardResponseModel.result.code, getRestaurantDashboardResponseModel.result.dialog, getRestaurantDashboardResponseModel.result.toasts);
            if (getRestaurantDashboardResponseModel.result.code == 0) {
                callback.onDashboardReceived(dashboard, promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {

            callback.onError(-203);
        }

    }

    public static void handleDashboardByCategoryResponse(GetDashboardCallback callback, Response response) {
        try {
            GetRestaurantDashboardResponseModel responseModel = (GetRestaurantDashboardResponseModel) response.body();
            // A null body is caught explicitly here and reported as -203 before mapping; the other
            // dashboard handlers reach the same result only through their catch block.
            if (responseModel == null) {
                callback.onError(-203);
                return;
            }

            DashboardDTO dashboard = ResponseModelMapper.mapRestaurantDashboard(responseModel);
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            if (responseModel.result.code == 0) {
                callback.onDashboardReceived(dashboard, promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    /**
     * Reached from getDashboardByLocation; only code 0 delivers the dashboard, and the recent
     * items are not touched.
     */
    public static void handleDashboardByRestaurantListResponse(GetDashboardCallback callback, Response response) {
        try {
            GetRestaurantDashboardResponseModel responseModel = (GetRestaurantDashboardResponseModel) response.body();
            DashboardDTO dashboard = ResponseModelMapper.mapRestaurantDashboard(responseModel);
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            if (responseModel.result.code == 0) {
                callback.onDashboardReceived(dashboard, promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception ex) {
            callback.onError(-203);
        }

    }

    public static void handleFilteredRestaurantsByDeeplinkResponse(GetFilteredRestaurantsByDeeplinkCallback callback, Response response) {
        try {
            GetFilteredRestaurantByDeeplinkResponseModel responseModel = (GetFilteredRestaurantByDeeplinkResponseModel) response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            if (responseModel.result.code == 0) {
                callback.onFilteredRestaurantsByDeeplinkReceived(ResponseModelMapper.mapFilteredRestaurantByDeeplink(responseModel), promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    public static void handleChainProductResponse(GetChainProductCallBack callback, Response response) {
        try {
            GetRestaurantFoodProductResponseModel responseModel = (GetRestaurantFoodProductResponseModel) response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            // Uses the same code handling and mapper as handleRestaurantFoodProductResponse, but
            // calls the chain-product callback methods; code 36 goes to onChainProductError.
            switch (responseModel.result.code) {
                case 0:
                    callback.onChainProductReceived(ResponseModelMapper.mapRestaurantFoodProduct(responseModel), promptModel);
                    break;
                case 36:
                    callback.onChainProductError(promptModel);
                    break;
                default:
                    callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    public static void handleBasketAdvertResponse(GetBasketAdvertCallback callback, Response response) {
        try {
            GetFoodBasketAdvertResponseModel responseModel = (GetFoodBasketAdvertResponseModel) response.body();
            PromptModel promptModel = new PromptModel(responseModel.result.code, responseModel.result.dialog, responseModel.result.toasts);
            // Success hands over only the media from data, without the prompt model.
            if (responseModel.result.code == 0) {
                callback.onBasketAdvertsReceived(responseModel.getData().getMedia());
            }
            else
                callback.onError(promptModel);

        } catch (Exception e) {
            callback.onError(-203);
        }
    }
    // endregion

}
