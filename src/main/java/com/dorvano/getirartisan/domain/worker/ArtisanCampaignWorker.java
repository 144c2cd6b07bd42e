/*
 * Bridges campaign screens and ArtisanCampaignRepository: each fetch method gathers context from
 * the address, client and configuration repositories, calls one repository load method, and relays
 * each repository callback to a worker callback supplied by the caller. The detail request sends
 * the destination address itself. The two list requests first reduce a location to nullable
 * latitude and longitude, preferring the destination address over the client location. The worker
 * keeps no state of its own between calls, and results reach the caller through the callbacks
 * rather than return values.
 */
package com.dorvano.getirartisan.domain.worker;

import androidx.annotation.Nullable;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.CampaignBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.commonfeatures.model.dto.CampaignDTO;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.repository.ArtisanCampaignRepository;
import com.dorvano.local.order.model.dto.ArtisanPromoGroupDTO;

public class ArtisanCampaignWorker {

    /**
     * Set once in the constructor; each fetch reads the active service and the location from these
     * at call time, so changes made between calls are picked up by the next request.
     */
    public final ArtisanCampaignRepository campaignRepository;
    public final ClientRepository clientRepository;
    public final AddressRepository addressRepository;
    public final ConfigurationRepository configurationRepository;

    public ArtisanCampaignWorker(ClientRepository clientRepository, ArtisanCampaignRepository campaignRepository, AddressRepository addressRepository, ConfigurationRepository configurationRepository) {
        this.clientRepository = clientRepository;
        this.campaignRepository = campaignRepository;
        this.addressRepository = addressRepository;
        this.configurationRepository = configurationRepository;
    }

    /**
     * Sends the id, the isCampaign flag, the active service and the destination address, which is
     * passed on exactly as returned, even when null; the three repository outcomes map one to one
     * onto the worker callback.
     */
    public void fetchCampaignDetail(String id, boolean isCampaign, final GetCampaignDetailWorkerCallback callback) {
        campaignRepository.loadCampaignDetail(id, isCampaign, configurationRepository.getCurrentActiveService(), addressRepository.getDestinationAddress(),
                new ArtisanCampaignRepository.GetCampaignDetailCallback() {
                    @Override
                    public void onError(final PromptModel model) {
                        callback.onPromptError(model);
                    }

                    @Override
                    public void onError(final int errorCode) {
                        callback.onErrorCode(errorCode);
                    }

                    @Override
                    public void onCampaignDetailLoaded(CampaignBO campaignBO, PromptModel promptModel) {
                        callback.onSuccess(campaignBO, promptModel);
                    }
                });
    }

    public void fetchCampaigns(boolean isProgressShown, int maincategoryId, int loader, int insetsPaddingTop, String tagBgColor, final GetCampaignsWorkerCallback callback) {
        // The destination address wins over the client location; if an address exists but has no
        // coordinates, location stays null and the client location is not consulted.
        LatLon location = null;
        AddressBO address = addressRepository.getDestinationAddress();
        if (address != null) {
            location = address.getLatLon();
        } else {
            location = clientRepository.getClientLocation();
        }

        // Boxed Doubles so a missing location reaches the repository as null coordinates rather
        // than as 0.0.
        Double latitude = null;
        Double longitude = null;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        // Outcomes are renamed on the way out: unavailable becomes onEmpty, a rejection carrying a
        // prompt becomes onPromptError, and a prompt-carrying error becomes onError(PromptModel),
        // so callers see rejection and error as separate paths.
        campaignRepository.loadPromos(isProgressShown, latitude, longitude, maincategoryId, tagBgColor, loader, insetsPaddingTop, configurationRepository.getCurrentActiveService(), new ArtisanCampaignRepository.GetCampaignsWorkerCallback() {
            @Override
            public void onPromoGroupsLoaded(@Nullable ArtisanPromoGroupDTO groups, @Nullable PromptModel model) {
                callback.onSuccess(groups, model);
            }

            @Override
            public void onPromoGroupsUnavailable() {
                callback.onEmpty();
            }
            @Override
            public void onPromoGroupsRejected(PromptModel promptModel) {
                callback.onPromptError(promptModel);
            }

            @Override
            public void onError(final int errorCode) {
                callback.onError(errorCode);
            }

            @Override
            public void onError(PromptModel promptModel) {
                callback.onError(promptModel);
            }
        });
    }

    public void fetchCampaignsAndAnnouncements(boolean isProgressShown, int id, int loader, int insetsPaddingTop, final GetCampaignAndAnnouncementsWorkerCallback callback) {
        // Same location fallback as fetchCampaigns: destination address coordinates first, and the
        // client location only when there is no destination address at all.
        LatLon location = null;
        AddressBO address = addressRepository.getDestinationAddress();
        if (address != null) {
            location = address.getLatLon();
        } else {
            location = clientRepository.getClientLocation();
        }

        Double latitude = null;
        Double longitude = null;
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        // Unlike fetchCampaigns, no tag colour is sent and success delivers a CampaignDTO instead
        // of promo groups; the mapping of the other outcomes matches fetchCampaigns.
        campaignRepository.loadCampaignsAndAnnouncements(isProgressShown, latitude, longitude, id, loader, insetsPaddingTop, configurationRepository.getCurrentActiveService(),
                new ArtisanCampaignRepository.GetCampaignsAndAnnouncementsCallback() {
                    @Override
                    public void onError(PromptModel promptModel) {
                        callback.onError(promptModel);
                    }

                    @Override
                    public void onError(int errorCode) {
                        callback.onError(errorCode);
                    }

                    @Override
                    public void onCampaignsUnavailable() {
                        callback.onEmpty();
                    }

                    @Override
                    public void onCampaignsRejected(PromptModel promptModel) {
                        callback.onPromptError(promptModel);
                    }

                    @Override
                    public void onCampaignsLoaded(CampaignDTO dto, PromptModel model) {
                        callback.onSuccess(dto, model);
                    }
                });
    }

    /**
     * Receiver for fetchCampaignDetail; it has no empty case, so a detail request ends in success,
     * a prompt error or a numeric error code.
     */
    public interface GetCampaignDetailWorkerCallback {
        void onSuccess(CampaignBO campaignBO, PromptModel promptModel);
        void onPromptError(PromptModel model);
        void onErrorCode(int errorCode);
    }

    /**
     * Receiver for fetchCampaignsAndAnnouncements; the two onError overloads are told apart by
     * argument type, an int code or a PromptModel.
     */
    public interface GetCampaignAndAnnouncementsWorkerCallback {
        void onSuccess(CampaignDTO campaign, PromptModel model);
        void onEmpty();
        void onPromptError(PromptModel promptModel);
        void onError(int errorCode);
        void onError(PromptModel promptModel);
    }

    /**
     * Receiver for fetchCampaigns, shaped like the campaigns-and-announcements callback except
     * that success carries promo groups, which the repository callback marks as possibly null
     * along with the prompt.
     */
    public interface GetCampaignsWorkerCallback {
        void onSuccess(ArtisanPromoGroupDTO groups, PromptModel model);
        void onEmpty();
        void onPromptError(PromptModel promptModel);
        void onError(int errorCode);
        void onError(PromptModel promptModel);
    }
}
