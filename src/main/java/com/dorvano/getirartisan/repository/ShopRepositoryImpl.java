/*
 * Backs the artisan shop screens by sending Retrofit calls through the API data store and keeping
 * dashboard state in memory on the application object. Each network method builds a call, wraps a
 * lambda in a GACallback and enqueues it, so the matching handle*Response method runs only on a
 * response. Each handler reads the body's result code, builds a PromptModel from its code, dialog
 * and toasts, and routes to the success method, onError(prompt), or onError(-203) when reading the
 * body throws. The getters and setters read and write fields on the shared application object. The
 * in-flight search call is also kept as shared state.
 */
package com.dorvano.getirartisan.repository;

import androidx.annotation.Nullable;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.api.util.GACallback;
import com.dorvano.common.repository.base.BaseRepositoryImpl;
import com.dorvano.common.repository.callback.LoadingCallback;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.base.BaseResponseModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.getirartisan.api.datastore.GetirArtisanAPIDataStore;
import com.dorvano.getirartisan.api.model.GetFavoritesResponseModel;
import com.dorvano.getirartisan.api.model.GetShopArtisanProductResponseModel;
import com.dorvano.getirartisan.api.model.GetShopDashboardResponseModel;
import com.dorvano.getirartisan.api.model.SearchDashboardResponseModel;
import com.dorvano.getirartisan.api.model.SearchShopResponseModel;
import com.dorvano.getirartisan.api.model.UpdateDashboardDisplayTypeResponseModel;
import com.dorvano.getirartisan.api.util.ResponseModelMapper;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.dto.ArtisanDashboardDTO;
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.DiscountedProductsResponse;
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.NearestShopResponse;
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.ShopDetailShelvesResponse;
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel;
import com.dorvano.local.common.model.response.ArtisanClientLocationModel;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no dashboard state of its own: every cache getter and setter goes through app, so
 * instances built with the same app object see the same dashboard, items and display types.
 */
public class ShopRepositoryImpl extends BaseRepositoryImpl implements ShopRepository {

    /**
     * Set in searchShops just before enqueueing and reset to null in every branch of
     * handleSearchShopResponse, including the exception branch.
     */
    public Call<SearchShopResponseModel> searchCall;
    /**
     * Application object that stores the dashboard, its DTO, order and cart items, display types
     * and delivery duration for the getters and setters below.
     */
    public final GetirApplicationTemp app;
    public final KeyValueDataStore keyValueStore;
    public final GetirArtisanAPIDataStore apiDataStore;

    public ShopRepositoryImpl(GetirApplicationTemp app,
                              GetirArtisanAPIDataStore apiDataStore,
                              KeyValueDataStore keyValueStore) {
        this.app = app;
        this.keyValueStore = keyValueStore;
        this.apiDataStore = apiDataStore;
    }

    @Override
    public void loadDashboard(boolean showLoading, LatLon latLon, AddressBO addressBO, String filterModel, boolean fetchItems, ShopRepository.GetDashboardCallback callback) {
        // Stays null when no address is given, so the dashboard request is sent without an address
        // id.
        String clientAddressId = null;

        if (addressBO != null) {
            clientAddressId = addressBO.getId();
        }
        // Overwrites the stored filter model under this key on every dashboard load, before the
        // request is even built.
        keyValueStore.putString("artisan_cached_filter_model", "");

        // When latLon is null, latitude, longitude and accuracy are all passed as null; unlike
        // getNearestShop, no zero coordinates are sent.
        Call<GetShopDashboardResponseModel> call = apiDataStore
                .getDashboard(latLon != null ? latLon.getLatitude() : null,
                        latLon != null ? latLon.getLongitude() : null,
                        latLon != null ? latLon.getAccuracy() : null,
                        clientAddressId, filterModel, fetchItems);

        GACallback.ResponseCallback<GetShopDashboardResponseModel> responseCallback = response -> handleDashboardResponse(callback, response);
        // With showLoading, the longer GACallback form is used, which also receives the loading
        // callback and the call itself; otherwise only the response handler and the error callback
        // are passed.
        if (showLoading) {
            call.enqueue(new GACallback<>(responseCallback, callback, getLoadingCallback(), call, false));
        } else {
            call.enqueue(new GACallback<>(responseCallback, callback));
        }
    }


    /**
     * Maps the body to a DTO, appends its cuisines to the featured items already held by app, and
     * stores the result as the new item list. Only then does it pick the callback from the result
     * code. If the body or result is null, or the stored item list is null, the exception is
     * swallowed and the callback gets onError(-203).
     */
    public final void handleDashboardResponse(ShopRepository.GetDashboardCallback callback, Response<GetShopDashboardResponseModel> response) {
        try {
            GetShopDashboardResponseModel model = response.body();
            ArtisanDashboardDTO dashboardDto = ResponseModelMapper.toArtisanDashboardDTO(model);

            // The current featured items come first and the new cuisines follow them. Callers that
            // want only fresh data reset the list first with clearDashboard or refreshDashboard.
            ArrayList<ArtisanDashboardItemBO> items = this.getFeaturedItems();
            items.addAll(dashboardDto.cuisines);
            this.setItems(items);

            // The prompt is built before the code is checked, so both the success path and the
            // error path carry the server's dialog and toasts.
            PromptModel promptModel = new PromptModel(model.result.code, model.result.dialog, model.result.toasts);
            int code = model.result.code;
            // Four codes count as a usable dashboard, not just 0. For example, code 45 reaches
            // onDashboard, while code 1 reaches onError with the prompt. The items are stored
            // above even when the code leads to onError.
            if (code == 0
                    || code == 13
                    || code == 45
                    || code == 68) {
                callback.onDashboard(dashboardDto, promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            // The exception is passed to ignoreException before the fixed -203 error code is
            // reported.
            ExceptionExtensionKt.ignoreException(e);
            callback.onError(-203);
        }
    }


    @Override
    public void clearDashboard() {
        this.setItems(new ArrayList<>());
    }

    @Override
    public void getNearestShop(String brandId,
                               @Nullable LatLon latLon,
                               @Nullable String clientAddressId,
                               boolean showLoading,
                               ShopRepository.GetNearestShopCallback callback) {
        // A missing location becomes 0, 0 here, because the API call takes primitive doubles.
        double latitude = latLon != null ? latLon.getLatitude() : 0;
        double longitude = latLon != null ? latLon.getLongitude() : 0;

        // A null loading callback lets the same five-argument GACallback form serve both cases.
        LoadingCallback loadingCallback = showLoading ? getLoadingCallback() : null;
        Call<NearestShopResponse> call = apiDataStore.getNearestChainStore(latitude, longitude,
                clientAddressId, brandId);
        call.enqueue(new GACallback<>(response -> handleNearestShopResponse(callback, response),
                callback, loadingCallback, call, false));
    }

    /**
     * Only result code 0 is treated as success; every other code goes to onError with the prompt,
     * and a null body or result ends in onError(-203).
     */
    public static void handleNearestShopResponse(ShopRepository.GetNearestShopCallback callback,
                                                 Response<NearestShopResponse> response) {
        try {
            NearestShopResponse serviceModel = response.body();
            PromptModel promptModel = new PromptModel(serviceModel.result.code, serviceModel.result.dialog, serviceModel.result.toasts);
            if (serviceModel.result.code == 0) {
                callback.onNearestShop(ResponseModelMapper.toNearestShopDTO(serviceModel), promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void saveDashboard(ArtisanDashboardDTO dto) {
        app.setArtisanDashboardDto(dto);
    }

    @Override
    public ArtisanDashboardDTO getDashboardDto() {
        // Never returns null. When nothing is stored, a fresh empty DTO is returned each time, and
        // it is not saved back to app.
        return app.getArtisanDashboardDto() == null ? new ArtisanDashboardDTO() : app.getArtisanDashboardDto();
    }

    @Override
    public void setDashboard(ArtisanDashboardBO dashboard) {

        // A null dashboard, or one whose items list is null, is ignored, so the previously stored
        // dashboard stays in place.
        if (dashboard != null && dashboard.items != null) {
            app.setArtisanDashboard(dashboard);
        }
    }

    @Override
    public ArtisanDashboardBO getDashboard() {
        return app.getArtisanDashboard();
    }

    @Override
    public ArrayList<ArtisanDashboardItemBO> getItems() {
        return getFeaturedItems();
    }

    @Override
    public ArrayList<ArtisanDashboardItemBO> getAllItems() {
        // Falls back to a new empty list that is not stored, so adding to it does not change app's
        // state.
        ArtisanDashboardBO dashboardBO = app.getArtisanDashboard();
        if (dashboardBO != null && dashboardBO.items != null) {
            return dashboardBO.items;
        }

        return new ArrayList<>();
    }

    @Override
    public ArrayList<ArtisanDashboardItemBO> getDisplayItems() {
        // Returns the inner items of the first dashboard item that has any. For example, with
        // items [A with null innerItems, B with [x, y], C with [z]], the result is [x, y].
        ArtisanDashboardBO dashboardBO = app.getArtisanDashboard();
        if (dashboardBO != null && dashboardBO.items != null) {
            for (ArtisanDashboardItemBO itemBO : dashboardBO.items) {
                if (itemBO != null && itemBO.innerItems != null) {
                    return itemBO.innerItems;
                }
            }
        }

        return new ArrayList<>();
    }

    @Override
    public void setItems(ArrayList<ArtisanDashboardItemBO> items) {
        app.setArtisanOrderItems(items);
    }

    @Override
    public ArrayList<ArtisanDashboardItemBO> getFeaturedItems() {
        return app.getArtisanOrderItems();
    }

    @Override
    public void setDisplayType(ArtisanDashboardDisplayTypeBO displayTypeBO) {
        // Sets the selected display type, which getSelectedDisplayType reads; saveDisplayType
        // writes a separate value that getDisplayType reads.
        app.setArtisanDisplayType(displayTypeBO);
    }

    @Override
    public void saveDisplayType(ArtisanDashboardDisplayTypeBO displayTypeBO) {
        app.setArtisanSecondaryDisplayType(displayTypeBO);
    }

    @Override
    public void updateDisplayType(int displayType, ShopRepository.UpdateDashboardDisplayTypeCallback callback) {
        // The request body holds a single displayType entry. The local display-type values are not
        // touched here, so callers set them through the setters.
        HashMap<String, Object> request = new HashMap<>();
        request.put("displayType", displayType);
        apiDataStore.updateSelectedDashboardViewType(request)
                .enqueue(new GACallback<>(response -> handleUpdateDisplayTypeResponse(callback, response), callback));
    }

    @Override
    public ArtisanDashboardDisplayTypeBO getDisplayType() {
        return app.getArtisanSecondaryDisplayType();
    }

    @Override
    public ArtisanDashboardDisplayTypeBO getSelectedDisplayType() {
        return app.getArtisanDisplayType();
    }

    /**
     * A result code of 0 maps the body to a DTO for onDisplayTypeUpdated. Other codes go to
     * onError with the prompt, and a null body or result gives onError(-203).
     */
    public static void handleUpdateDisplayTypeResponse(ShopRepository.UpdateDashboardDisplayTypeCallback callback,
                                                       Response<UpdateDashboardDisplayTypeResponseModel> response) {
        try {
            UpdateDashboardDisplayTypeResponseModel serviceModel = response.body();
            PromptModel promptModel = new PromptModel(serviceModel.result.code, serviceModel.result.dialog, serviceModel.result.toasts);
            if (serviceModel.result.code == 0) {
                callback.onDisplayTypeUpdated(ResponseModelMapper.toUpdateDashboardDisplayTypeDTO(serviceModel), promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public ArrayList<ArtisanDashboardDisplayTypeBO> getDisplayTypes() {
        return app.getArtisanDisplayTypes();
    }

    @Override
    public void setDisplayTypes(ArrayList<ArtisanDashboardDisplayTypeBO> displayTypes) {
        app.setArtisanDisplayTypes(displayTypes);
    }

    @Override
    public void refreshDashboard() {
        app.setArtisanDashboard(null);
        app.setArtisanOrderItems(new ArrayList<>());
    }

    @Override
    public void setDeliveryDuration(DeliveryDurationBO deliveryDuration) {
        this.app.setDeliveryDuration(deliveryDuration);
    }

    @Override
    public DeliveryDurationBO getDeliveryDuration() {
        return this.app.getDeliveryDuration();
    }

    @Override
    public ArrayList<ArtisanDashboardItemBO> getCachedItems() {
        // Reads the cart items rather than the order items. When app has none, a new unstored
        // empty list is returned.
        ArrayList<ArtisanDashboardItemBO> fromApp = app.getArtisanCartItems();
        if (fromApp != null) {
            return fromApp;
        }
        return new ArrayList<>();
    }

    @Override
    public void searchShops(String searchText,
                            List<String> brands,
                            List<String> categoryIds,
                            List<String> itemIds,
                            LatLon latLon,
                            boolean includeFilters,
                            boolean isMarket,
                            SearchShopCallback callback) {
        // The body carries the search text, fixed sizes of 1000 shops and 10 listings, and the
        // location. latLon is read without a null check, so callers must always pass one.
        HashMap<String, Object> body = new HashMap<>();
        body.put("searchText", searchText);
        body.put("shopSize", 1000);
        body.put("listingSize", 10);
        body.put("location", new ArtisanClientLocationModel(latLon.getLatitude(), latLon.getLongitude()));

        // The field is assigned before enqueue so that the response handler can clear it.
        searchCall = apiDataStore.searchShop(body);
        searchCall.enqueue(new GACallback<>(response -> handleSearchShopResponse(callback, response), callback));
    }

    @Override
    public void searchDashboard(Boolean isRestaurant, String searchText, SearchDashboardCallback callback) {
        this.apiDataStore
                .getSearchDashboard(isRestaurant, searchText)
                .enqueue(new GACallback<>(response -> handleSearchDashboardResponse(callback, response), callback));
    }

    /**
     * Code 0 maps the body for onSearchDashboard; any other code goes to onError with the prompt.
     */
    public static void handleSearchDashboardResponse(SearchDashboardCallback callback,
                                                     Response<SearchDashboardResponseModel> response) {
        SearchDashboardResponseModel serviceModel = response.body();
        PromptModel promptModel = new PromptModel(serviceModel.result.code, serviceModel.result.dialog, serviceModel.result.toasts);
        if (serviceModel.result.code == 0) {
            callback.onSearchDashboard(ResponseModelMapper.toSearchDashboardDTO(serviceModel), promptModel);
        } else {
            callback.onError(promptModel);
        }
    }

    @Override
    public void getShopDetailShelves(@Nullable String brandId, @Nullable LatLon latLon, String shopId, @Nullable String clientAddressId, @Nullable String searchText, boolean showLoading, GetShopDetailShelvesCallback callback) {
        // As in getNearestShop, a missing location is sent as 0, 0, and the nullable ids and
        // search text are passed through unchanged.
        double latitude = latLon != null ? latLon.getLatitude() : 0;
        double longitude = latLon != null ? latLon.getLongitude() : 0;

        LoadingCallback loadingCallback = showLoading ? getLoadingCallback() : null;
        Call<ShopDetailShelvesResponse> call = apiDataStore.getShopDetailShelves(brandId, latitude, longitude, shopId, clientAddressId, searchText);
        call.enqueue(new GACallback<>(response -> handleShopDetailShelvesResponse(callback, response),
                callback, loadingCallback, call, false));
    }

    @Override
    public void getShopArtisanProducts(String shopId,
                                       String tagId,
                                       int listingSize,
                                       @Nullable String pageKey,
                                       @Nullable String productsImageUrlSize,
                                       GetShopArtisanProductCallback callback) {
        // The data store takes listingSize before tagId, which is a different order from this
        // method's parameters.
        Call<GetShopArtisanProductResponseModel> call = apiDataStore
                .getShopArtisanProduct(shopId, listingSize, tagId, pageKey, productsImageUrlSize);
        call.enqueue(new GACallback<>(response -> handleShopArtisanProductResponse(callback, response), callback));
    }

    /**
     * Has three outcomes. Code 0 goes to onShopArtisanProducts with the mapped DTO, code 36 goes
     * to onShopArtisanProductsFailed with the prompt, and any other code goes to onError. A null
     * body or result gives onError(-203).
     */
    public static void handleShopArtisanProductResponse(GetShopArtisanProductCallback callback,
                                                        Response<GetShopArtisanProductResponseModel> response) {
        try {
            GetShopArtisanProductResponseModel serviceModel = response.body();
            PromptModel promptModel = new PromptModel(serviceModel.result.code, serviceModel.result.dialog, serviceModel.result.toasts);
            if (serviceModel.result.code == 0) {
                callback.onShopArtisanProducts(ResponseModelMapper.toShopArtisanProductDTO(serviceModel), promptModel);
            } else if (serviceModel.result.code == 36) {
                callback.onShopArtisanProductsFailed(promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    /**
     * Code 0 maps the shelves for onShopDetailShelves, other codes go to onError, and an exception
     * while reading the body gives onError(-203).
     */
    public static void handleShopDetailShelvesResponse(GetShopDetailShelvesCallback callback,
                                                       Response<ShopDetailShelvesResponse> response) {
        try {
            ShopDetailShelvesResponse serviceModel = response.body();
            PromptModel promptModel = new PromptModel(serviceModel.result.code, serviceModel.result.dialog, serviceModel.result.toasts);
            if (serviceModel.result.code == 0) {
                callback.onShopDetailShelves(ResponseModelMapper.toShopDetailShelvesDTO(serviceModel), promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    /**
     * This is an instance method, unlike most handlers, because it clears the searchCall field on
     * success, on error code and on exception. A non-zero code reaches onError before the field is
     * cleared.
     */
    public final void handleSearchShopResponse(SearchShopCallback callback, Response<SearchShopResponseModel> response) {
        try {
            SearchShopResponseModel serviceModel = response.body();
            PromptModel promptModel = new PromptModel(serviceModel.result.code, serviceModel.result.dialog, serviceModel.result.toasts);
            if (serviceModel.result.code != 0) {
                callback.onError(promptModel);
                searchCall = null;
            } else {
                callback.onSearchShops(ResponseModelMapper.toSearchShopDTO(serviceModel), promptModel);
                searchCall = null;
            }
        } catch (Exception e) {
            callback.onError(-203);
            searchCall = null;
        }
    }

    @Override
    public void getDiscountedProducts(String shopId, ShelfUIModel shelf, GetDiscountedProductsCallback callback) {
        // shelf is dereferenced for its id, so it must be non-null. It is also handed to the
        // handler so the mapper can build the result for that shelf. A loading callback is always
        // attached here.
        Call<DiscountedProductsResponse> call = apiDataStore.
                getDiscountedProducts(shopId, shelf.getId());

        call.enqueue(new GACallback<>(response -> handleDiscountedProductsResponse(callback, shelf, response), callback, getLoadingCallback(), call, false));
    }

    public static void handleDiscountedProductsResponse(GetDiscountedProductsCallback callback,
                                                        ShelfUIModel shelf,
                                                        Response<DiscountedProductsResponse> response) {
        try {
            DiscountedProductsResponse serviceModel = response.body();
            // The prompt is built from the result's code, dialog and toasts.
            PromptModel promptModel = new PromptModel(
                    serviceModel.result.code,
                    serviceModel.result.dialog,
                    serviceModel.result.toasts);

            // Code 0 maps the products together with the shelf; other codes go to onError.
            if (serviceModel.result.code == 0) {
                callback.onDiscountedProducts(
                        ResponseModelMapper.toDiscountedProductsDTO(
                                serviceModel, shelf),
                        promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void getFavoriteShops(LatLon latLon, String searchText, boolean showLoading, GetFavoriteShopsCallback callback) {
        // A missing location is sent as 0, 0. showLoading is forwarded to the API call, while the
        // loading callback is attached to GACallback in every case.
        double latitude = latLon != null ? latLon.getLatitude() : 0;
        double longitude = latLon != null ? latLon.getLongitude() : 0;

        Call<GetFavoritesResponseModel> call = this.apiDataStore.getFavorites(latitude, longitude, searchText, showLoading);
        call.enqueue(new GACallback<>(response -> handleFavoriteShopsResponse(callback, response), callback, getLoadingCallback(), call, false));
    }

    public static void handleFavoriteShopsResponse(GetFavoriteShopsCallback callback, Response<GetFavoritesResponseModel> response) {
        try {
            GetFavoritesResponseModel serviceModel = response.body();
            PromptModel promptModel = new PromptModel(serviceModel.result.code, serviceModel.result.dialog, serviceModel.result.toasts);
            if (serviceModel.result.code == 0) {
                // A result code of 0 passes the shop list straight from the response data, without
                // a mapper or a prompt; getData() or getShops() being null leads to onError(-203)
                // only if the dereference throws.
                callback.onFavoriteShops(serviceModel.getData().getShops());
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    @Override
    public void favoriteShop(String shopId, FavoriteShopCallback callback) {
        // Favoriting and unfavoriting use the same callback type, and each has its own handler
        // with the same dispatch rules.
        Call<BaseResponseModel> call = this.apiDataStore.favoriteShop(shopId);
        call.enqueue(new GACallback<>(response -> handleFavoriteShopResponse(callback, response), callback));
    }

    @Override
    public void unfavoriteShop(String shopId, FavoriteShopCallback callback) {
        Call<BaseResponseModel> call = this.apiDataStore.unfavoriteShop(shopId);
        call.enqueue(new GACallback<>(response -> handleUnfavoriteShopResponse(callback, response), callback));
    }

    /**
     * The prompt is built from the base response's result; a non-zero code goes to onError with
     * it, and a null body or result gives onError(-203).
     */
    public static void handleFavoriteShopResponse(FavoriteShopCallback callback, Response<BaseResponseModel> response) {
        try {
            BaseResponseModel serviceModel = response.body();
            PromptModel promptModel = new PromptModel(serviceModel.result.code, serviceModel.result.dialog, serviceModel.result.toasts);
            if (serviceModel.result.code == 0) {
                callback.onFavoriteFailed(promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

    /**
     * Follows the same code-to-callback routing as handleFavoriteShopResponse, for the unfavorite
     * call.
     */
    public static void handleUnfavoriteShopResponse(FavoriteShopCallback callback, Response<BaseResponseModel> response) {
        try {
            BaseResponseModel serviceModel = response.body();
            PromptModel promptModel = new PromptModel(serviceModel.result.code, serviceModel.result.dialog, serviceModel.result.toasts);
            if (serviceModel.result.code == 0) {
                callback.onFavoriteFailed(promptModel);
            } else {
                callback.onError(promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }
}
