/*
 * Fetches food campaign data for the active service and translates repository callbacks into the
 * worker's own callback interfaces. getCampaignDetail passes its arguments straight through.
 * getCampaignsAndAnnouncements first resolves a coordinate from the destination address or,
 * failing that, from the client location. Both methods read the active service from
 * ConfigurationRepository at call time, so a service switch applies to the next request, and
 * results arrive only through the callbacks.
 */
package com.dorvano.food.domain.worker;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.commonfeatures.model.dto.CampaignDTO;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirfood.repository.FoodCampaignRepository;

public class FoodCampaignWorker {

    public ClientRepository clientRepository;
    public FoodCampaignRepository campaignRepository;
    public AddressRepository addressRepository;
    public ConfigurationRepository configurationRepository;

    public FoodCampaignWorker(ClientRepository clientRepository, FoodCampaignRepository foodCampaignRepository, AddressRepository addressRepository, ConfigurationRepository configurationRepository) {
        this.clientRepository = clientRepository;
        this.campaignRepository = foodCampaignRepository;
        this.addressRepository = addressRepository;
        this.configurationRepository = configurationRepository;
    }

    /**
     * promotionBasketId and fromNetwork reach the repository unchanged, and each repository
     * outcome maps one-to-one onto a worker callback method.
     */
    public void getCampaignDetail(String campaignId, final String promotionBasketId, boolean fromNetwork, final GetCampaignDetailWorkerCallback callback) {
        campaignRepository.fetchCampaignDetail(campaignId, promotionBasketId, fromNetwork, configurationRepository.getCurrentActiveService(), new FoodCampaignRepository.GetCampaignDetailCallback() {
            @Override
            public void onError(PromptModel promptModel) {
                callback.onPromptError(promptModel);
            }

            @Override
            public void onError(int errorCode) {
                callback.onErrorCode(errorCode);
            }

            @Override
            public void onCampaignDetailLoaded(CampaignBO campaignBO, PromptModel promptModel) {
                callback.onCampaignDetailLoaded(campaignBO, promptModel);
            }
        });
    }

    public interface GetCampaignDetailWorkerCallback {

        void onPromptError(PromptModel promptModel);

        void onErrorCode(int errorCode);

        void onCampaignDetailLoaded(CampaignBO campaignBO, PromptModel promptModel);
    }

    /**
     * Unlike LoyaltyWorker.getLoyaltyList, a missing location does not stop the request: latitude
     * and longitude are boxed Doubles that stay null, and the repository is still called.
     */
    public void getCampaignsAndAnnouncements(boolean fromNetwork, int restaurantCount, int achievementListCount, int promotionCount, final GetCampaignAndAnnouncementsWorkerCallback callback) {
        Double latitude = null;
        Double longitude = null;
        LatLon latLon = null;
        // Prefer the destination address, fall back to the client's location
        AddressBO destinationAddressBO = addressRepository.getDestinationAddress();
        // A destination address whose getLatLon() is null does not fall back to the client
        // location, so the request then goes out with null coordinates.
        if (destinationAddressBO != null) {
            latLon = destinationAddressBO.getLatLon();
        } else {
            latLon = clientRepository.getClientLocation();
        }
        if (latLon != null) {
            latitude = latLon.getLatitude();
            longitude = latLon.getLongitude();
        }

        campaignRepository.fetchCampaignsAndAnnouncements(fromNetwork, latitude, longitude, restaurantCount, achievementListCount, promotionCount, configurationRepository.getCurrentActiveService(), new FoodCampaignRepository.GetCampaignsAndAnnouncementsCallback() {
            @Override
            public void onCampaignsAnnouncementsLoaded(CampaignDTO campaignDTO, PromptModel promptModel) {
                callback.onCampaignsLoaded(campaignDTO, promptModel);
            }

            @Override
            public void onCampaignsAnnouncementsInfo(PromptModel promptModel) {
                // An informational response from the repository is surfaced to the caller as
                // onPromptError.
                callback.onPromptError(promptModel);
            }

            @Override
            public void onCampaignsAnnouncementsEmpty() {
                // An empty result is reported through onLocationUnavailable, which this method has
                // no other path to.
                callback.onLocationUnavailable();
            }

            @Override
            public void onError(PromptModel promptModel) {
                // The two onError overloads pass a prompt or a numeric code straight through under
                // the same names.
                callback.onError(promptModel);
            }

            @Override
            public void onError(int errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /**
     * onCampaignsLoaded hands over the CampaignDTO as received, since no mapping to business
     * objects happens in this worker.
     */
    public interface GetCampaignAndAnnouncementsWorkerCallback {

        void onLocationUnavailable();

        void onPromptError(PromptModel promptModel);

        void onCampaignsLoaded(CampaignDTO campaignLoyaltyCampaignDTO, PromptModel promptModel);

        void onError(int errorCode);

        void onError(PromptModel promptModel);
    }
}
