/*
 * Fetches loyalty campaign detail and loyalty lists from GetirFoodAPIDataStore and turns each
 * response into calls on the caller's callback. Both fetch methods build a retrofit Call, wrap a
 * response handler in a GACallback and enqueue it. The handler reads the result code from the
 * body, builds a PromptModel from the code, dialog and toasts, and routes to a success, empty,
 * info or error method. Any exception while reading or routing a response becomes onError(-203).
 */
package com.dorvano.getirfood.repository;

import com.dorvano.common.api.util.GACallback;
import com.dorvano.common.repository.base.BaseRepositoryImpl;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.getirfood.api.datastore.GetirFoodAPIDataStore;
import com.dorvano.getirfood.api.model.GetLoyaltyListResponseModel;
import com.dorvano.getirfood.api.model.GetLoyaltyResponseModel;
import com.dorvano.getirfood.api.util.ResponseModelMapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;

public class LoyaltyRepositoryImpl extends BaseRepositoryImpl implements LoyaltyRepository {

    public GetirFoodAPIDataStore apiDataStore;

    public LoyaltyRepositoryImpl(GetirFoodAPIDataStore apiDataStore) {
        this.apiDataStore = apiDataStore;
    }

    @Override
    public void fetchLoyaltyDetail(@Nullable String campaignId, Double latitude, Double longitude,
                                   String currencyType, boolean isPaged, int pageIndex,
                                   @Nullable final GetLoyaltyDetailCallback callback) {
        final Call loyaltyDetailRequest = apiDataStore.getLoyaltyDetail(campaignId, latitude, longitude, currencyType);
        GACallback.ResponseCallback callbackResponseWrapper = response -> handleLoyaltyDetailResponse(callback, response);
        // With isPaged true the two-argument GACallback is used; otherwise the loading callback,
        // the request itself and false are passed as well, the reverse of the choice
        // fetchLoyaltyList makes.
        loyaltyDetailRequest.enqueue(isPaged ? new GACallback<>(callbackResponseWrapper, callback) :
                new GACallback<>(callbackResponseWrapper, callback, getLoadingCallback(), loyaltyDetailRequest, false));
    }

    @Override
    public void fetchLoyaltyList(boolean isPaged, @Nullable LatLon latLon, int currencyType, int page, int filterType, int searchDistanceRange, @NotNull final GetLoyaltyListCallback
            callback) {
        final Call loyaltyListRequest = apiDataStore.getLoyaltyList(latLon.getLatitude(), latLon.getLongitude());
        // If the data store returns null no request is enqueued and the callback is never invoked.
        if (loyaltyListRequest != null) {
            GACallback.ResponseCallback callbackResponseWrapper = new GACallback.ResponseCallback() {
                @Override
                public void onSuccess(Response response) {
                    try {
                        GetLoyaltyListResponseModel loyaltyListResponseModel = (GetLoyaltyListResponseModel) response.body();
                        PromptModel promptModel = new PromptModel(loyaltyListResponseModel.result.code, loyaltyListResponseModel.result.dialog, loyaltyListResponseModel.result.toasts);
                        // Routing example: result.code 0 maps the body through ResponseModelMapper
                        // and calls onLoyaltyListLoaded, 17 calls onLoyaltyListEmpty without a
                        // prompt, 65 calls onLoyaltyListInfo, and any other code, such as 3, goes
                        // to onError with the prompt.
                        switch (loyaltyListResponseModel.result.code) {
                            case 0:
                                callback.onLoyaltyListLoaded(ResponseModelMapper.mapLoyaltyList(loyaltyListResponseModel), promptModel);
                                break;
                            case 17:
                                callback.onLoyaltyListEmpty();
                                break;
                            case 65:
                                callback.onLoyaltyListInfo(promptModel);
                                break;
                            default:
                                callback.onError(promptModel);
                                break;
                        }
                    } catch (Exception e) {
                        // A null body, a failed cast or an exception thrown by a callback method
                        // inside the try all land here, so a handler may see onError(-203) after a
                        // success method it threw from.
                        callback.onError(-203);
                    }
                }
            };
            loyaltyListRequest.enqueue(isPaged ? new GACallback<>(callbackResponseWrapper, callback, getLoadingCallback(), loyaltyListRequest, false) :
                    new GACallback<>(callbackResponseWrapper, callback));
        }
    }

    /**
     * Static, so it uses no instance state; code 0 passes data.campaign to onLoyaltyDetailLoaded,
     * any nonzero code goes to onError with the prompt, and exceptions become onError(-203).
     */
    public static void handleLoyaltyDetailResponse(GetLoyaltyDetailCallback callback, Response response) {
        try {
            GetLoyaltyResponseModel loyaltyResponseModel = (GetLoyaltyResponseModel) response.body();
            PromptModel promptModel = new PromptModel(loyaltyResponseModel.result.code, loyaltyResponseModel.result.dialog, loyaltyResponseModel.result.toasts);
            if (loyaltyResponseModel.result.code != 0) {
                callback.onError(promptModel);
            } else {
                callback.onLoyaltyDetailLoaded(loyaltyResponseModel.data.campaign, promptModel);
            }
        } catch (Exception e) {
            callback.onError(-203);
        }
    }

}
