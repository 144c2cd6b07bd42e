/*
 * Loads loyalty campaign detail and the loyalty list for the active service and relays repository
 * results to worker callbacks. getLoyaltyDetail uses coordinates supplied by the caller.
 * getLoyaltyList resolves them itself from the destination address or the client location and does
 * not call the repository without one. The active service is read from ConfigurationRepository on
 * every call.
 */
package com.dorvano.food.domain.worker;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirfood.domain.model.dto.LoyaltyListDTO;
import com.dorvano.getirfood.repository.LoyaltyRepository;

public class LoyaltyWorker {

    public ClientRepository clientRepository;
    public LoyaltyRepository loyaltyRepository;
    public AddressRepository addressRepository;
    public ConfigurationRepository configurationRepository;

    public LoyaltyWorker(ClientRepository clientRepository, LoyaltyRepository loyaltyRepository, AddressRepository addressRepository, ConfigurationRepository configurationRepository) {
        this.clientRepository = clientRepository;
        this.loyaltyRepository = loyaltyRepository;
        this.addressRepository = addressRepository;
        this.configurationRepository = configurationRepository;
    }

    /**
     * latitude and longitude are primitives, so the caller must supply actual numbers;
     * addressRepository and clientRepository play no part here.
     */
    public void getLoyaltyDetail(String campaignId, double latitude, double longitude, String promotionBasketId, boolean fromNetwork, final GetLoyaltyDetailWorkerCallback callback) {
        loyaltyRepository.fetchLoyaltyDetail(campaignId, latitude, longitude, promotionBasketId, fromNetwork, configurationRepository.getCurrentActiveService(), new LoyaltyRepository.GetLoyaltyDetailCallback() {
            @Override
            public void onLoyaltyDetailLoaded(CampaignBO campaignBO, PromptModel promptModel) {
                callback.onLoyaltyDetailLoaded(campaignBO, promptModel);
            }

            @Override
            public void onError(PromptModel promptModel) {
                callback.onPromptError(promptModel);
            }

            @Override
            public void onError(int errorCode) {
                callback.onErrorCode(errorCode);
            }
        });
    }

    public interface GetLoyaltyDetailWorkerCallback {

        void onPromptError(PromptModel promptModel);

        void onErrorCode(int errorCode);

        void onLoyaltyDetailLoaded(CampaignBO campaignBO, PromptModel promptModel);
    }

    public void getLoyaltyList(boolean fromNetwork, int restaurantCount, int achievementListCount, int promotionCount, final GetLoyaltyListWorkerCallback callback) {
        LatLon latLon = null;
        // Prefer the destination address, fall back to the client's location
        AddressBO destinationAddressBO = addressRepository.getDestinationAddress();
        // If a destination address exists but has no LatLon, the client location is not tried, and
        // the early return below fires.
        if (destinationAddressBO != null) {
            latLon = destinationAddressBO.getLatLon();
        } else {
            latLon = clientRepository.getClientLocation();
        }
        // Without a coordinate, the callback gets onLocationUnavailable synchronously and the
        // repository is never called.
        if (latLon == null) {
            callback.onLocationUnavailable();
            return;
        }
        // The whole LatLon object is passed on, unlike FoodCampaignWorker, which splits it into
        // nullable latitude and longitude.
        loyaltyRepository.fetchLoyaltyList(fromNetwork, latLon, restaurantCount, achievementListCount, promotionCount, configurationRepository.getCurrentActiveService(), new LoyaltyRepository.GetLoyaltyListCallback() {
            @Override
            public void onLoyaltyListLoaded(LoyaltyListDTO loyaltyListDTO, PromptModel promptModel) {
                callback.onLoyaltyListLoaded(loyaltyListDTO, promptModel);
            }

            @Override
            public void onLoyaltyListInfo(PromptModel promptModel) {
                // An informational response is handed to the caller as a prompt error.
                callback.onPromptError(promptModel);
            }

            @Override
            public void onLoyaltyListEmpty() {
                // An empty list is reported as onLocationUnavailable, the same signal as a missing
                // coordinate, so the caller cannot tell the two apart from this callback alone.
                callback.onLocationUnavailable();
            }

            @Override
            public void onError(PromptModel promptModel) {
                callback.onError(promptModel);
            }

            @Override
            public void onError(int errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /**
     * onLocationUnavailable can arrive either before any request is made or after an empty
     * response.
     */
    public interface GetLoyaltyListWorkerCallback {

        void onLocationUnavailable();

        void onPromptError(PromptModel promptModel);

        void onLoyaltyListLoaded(LoyaltyListDTO loyaltyListDTO, PromptModel promptModel);

        void onError(int errorCode);

        void onError(PromptModel promptModel);
    }
}
