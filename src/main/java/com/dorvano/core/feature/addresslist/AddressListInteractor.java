/*
 * Drives an address-list screen: it loads the client's saved addresses in sorted order for
 * display, runs deletion only after the user answers a prompt, confirms a chosen address through
 * AddressRepository callbacks, and reports screen views and events through the analytics helper.
 * No method returns its outcome directly. Every prompt, refresh request, deletion notice and
 * address list is pushed to output instead. trackScreen registers one shared
 * propertyChangeListener on the address, client and configuration repositories, and onDestroyed
 * removes it from the same three, so the two calls belong together.
 */
package com.dorvano.core.feature.addresslist;

import com.dorvano.analytics.constants.HumanizedNames;
import com.dorvano.analytics.providers.google.enums.GAScreenNames;
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource;
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents;
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams;
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams;
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens;
import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BaseInteractor;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.core.domain.model.business.ConfigBO;
import com.dorvano.core.domain.model.dto.DeleteAddressDTO;
import com.dorvano.core.domain.worker.AddressWorker;
import com.dorvano.core.feature.address.abtest.EditAddressScenario;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import java.util.ArrayList;
import java.util.HashMap;

public class AddressListInteractor extends BaseInteractor implements AddressListInteractorInput {

    /**
     * Single sink for every result of this class; the same object is also handed to the base class
     * in the constructor.
     */
    public AddressListInteractorOutput output;
    public final ClientRepository clientRepository;
    public final AddressRepository addressRepository;
    public final KeyValueDataStore keyValueStore;
    public final ConfigurationRepository configurationRepository;
    public EditAddressScenario editAddressScenario;

    /**
     * mainThread and logger are assigned to fields that are not declared in this class, so they
     * come from BaseInteractor.
     */
    public AddressListInteractor(AddressListInteractorOutput output, MainThread mainThread, ClientRepository clientRepository, AddressRepository addressRepository, ConfigurationRepository configurationRepository, KeyValueDataStore keyValueStore, Logger logger, EditAddressScenario editAddressScenario) {
        super(output, configurationRepository, clientRepository);
        this.output = output;
        this.mainThread = mainThread;
        this.clientRepository = clientRepository;
        this.addressRepository = addressRepository;
        this.keyValueStore = keyValueStore;
        this.configurationRepository = configurationRepository;
        this.logger = logger;
        this.editAddressScenario = editAddressScenario;
    }

    @Override
    public void deleteAddress(String addressId) {
        // Nothing is deleted here: the prompt's callback hands the user's answer to
        // deleteAddressIfConfirmed, and only an answer of type 0 reaches the repository.
        output.showErrorPromptWithCallback(-247, ((type, promptModel) -> deleteAddressIfConfirmed(addressId, type, promptModel)));
    }

    @Override
    public boolean isEditAddressEnabled() {
        return editAddressScenario.isAddressEdit();
    }

    @Override
    public void trackScreenView(int source) {
        // The source code is turned into a name by getSourceName, so an unmapped code sends an
        // empty string as the source parameter.
        HashMap<BaseParams, Object> params = new HashMap<>();
        params.put(CommonParams.Source.INSTANCE, getSourceName(source));
        params.put(CommonParams.ServiceType.INSTANCE, configurationRepository.getCurrentActiveService());
        getAnalyticsHelper().sendScreenView(CoreScreens.AddressList.INSTANCE, params);
    }

    @Override
    public void fetchAddresses() {
        // The key stays null when either the repository or its config is missing; showAddresses is
        // still called with the list in that case.
        String yandexKey = null;
        if (configurationRepository != null) {
            ConfigBO configBO = configurationRepository.getConfig();
            if (configBO != null) {
                yandexKey = configBO.getYandexApiKey();
            }
        }

        // A new worker is built on clientRepository for each fetch, so the list reflects the
        // client data at call time.
        AddressWorker addressWorker = new AddressWorker(clientRepository);
        ArrayList<AddressBO> filteredAddresses = addressWorker.getSortedAddresses();
        output.showAddresses(filteredAddresses, yandexKey);
    }

    /**
     * Writes "is_public" as true only when the client has at least one address and no location;
     * for example two addresses with a null location give true, while an empty list gives false.
     * With no client, nothing is written and any earlier stored value remains.
     */
    public final void storePublicFlag() {
        boolean isAddressListEmpty = false;
        if (clientRepository.getClient() != null) {
            AddressWorker addressWorker = new AddressWorker(clientRepository);
            isAddressListEmpty = addressWorker.isAddressListEmpty();
            keyValueStore.putBoolean("is_public", !isAddressListEmpty && clientRepository.getClientLocation() == null);
        }
    }

    /**
     * Code 2 yields the profile name, and codes 0 and 4 share the bottom-sheet name. Any other
     * code, for example 3, matches no case and returns "" rather than null.
     */
    public final String getSourceName(int source) {
        String sourceName = "";
        switch (source) {
            case 2:
                sourceName = SegmentSource.PROFILE.getValue();
                break;
            case 0:
            case 4:
                sourceName = HumanizedNames.NAME_BOTTOM_SHEET.getValue();
                break;
        }
        return sourceName;
    }

    public final void deleteAddressIfConfirmed(String addressId, int type, String promptModel) {
        // Any type other than 0 returns without calling the repository, leaving the address
        // untouched.
        if (type == 0) {
            addressRepository.deleteAddress(addressId, new AddressRepository.DeleteClientAddressCallback() {

                @Override
                public void onError(PromptModel promptModel) {
                    output.showPrompt(promptModel);
                }

                @Override
                public void onError(int repositoryError) {
                    output.showErrorPrompt(repositoryError);
                }

                @Override
                public void onAddressNotFound() {
                    // An id the repository reports as not found leads to a refresh, not an error
                    // prompt.
                    output.onRefresh();
                }

                @Override
                public void onDeleteBlocked(PromptModel promptModel) {
                    output.showPrompt(promptModel);
                }

                @Override
                public void onDeleteSuccess(DeleteAddressDTO deleteAddressDTO, PromptModel promptModel) {
                    // The client's addresses are replaced with the list returned by the delete
                    // call first, so the storePublicFlag call below reads the post-deletion list.
                    clientRepository.setAddresses(deleteAddressDTO.getClientAddressList());
                    AddressBO destinationAddressBO = addressRepository.getDestinationAddress();
                    sendAddressDeletedEvent();

                    // If the deleted id was the current destination, the destination is cleared
                    // and the whole screen refreshes. Otherwise only that entry is removed from
                    // the output and the public flag is recomputed.
                    if (destinationAddressBO != null && destinationAddressBO.getId().equals(addressId)) {
                        addressRepository.clearDestinationAddress();
                        output.onRefresh();
                    } else {
                        AddressListInteractor.this.output.onAddressDeleted(addressId);
                        storePublicFlag();
                    }
                }
            });
        }
    }

    public final void sendAddressDeletedEvent() {
        // The deletion event carries the currently active service, read when the event is sent.
        getAnalyticsHelper().sendEventWithService(CoreEvents.AddressDeleted.INSTANCE, configurationRepository.getCurrentActiveService());
    }

    /**
     * Called at the start of confirmAddress, so the event is recorded whatever the repository
     * later reports.
     */
    public final void trackAddressSelected() {
        HashMap<BaseParams, Object> params = new HashMap<>();
        params.put(CommonParams.ServiceType.INSTANCE, configurationRepository.getCurrentActiveService());
        params.put(CommonParams.Source.INSTANCE, HumanizedNames.NAME_ADDRESS_LIST.getValue());
        getAnalyticsHelper().sendEventWithParams(CoreEvents.AddressSelected.INSTANCE, params);
    }

    @Override
    public void trackScreen(String screenName) {
        // Each of the three repositories gets the same listener. onDestroyed removes exactly these
        // three registrations.
        addressRepository.addListener(propertyChangeListener);
        clientRepository.addListener(propertyChangeListener);
        configurationRepository.addListener(propertyChangeListener);
        getAnalyticsHelper().setUserName(GAScreenNames.ADDRESSES.getScreenName());
    }

    @Override
    public void requestLocationPermission() {
        // Only stores 19 as the redirection flow's start page; the permission request itself is
        // not made here.
        configurationRepository.setRedirectionFlowStartPage(19);
    }

    @Override
    public void confirmAddress(AddressBO addressBO, int source) {
        trackAddressSelected();
        // Passes the client's current location, which may be null, with false as the last
        // argument.
        addressRepository.confirmAddressSelection(addressBO, clientRepository.getClientLocation(), new AddressRepository.ConfirmAddressCallback() {
            @Override
            public void onError(PromptModel promptModel) {
                output.showPrompt(promptModel);
            }

            @Override
            public void onError(int repositoryError) {
                output.showErrorPrompt(repositoryError);
            }

            @Override
            public void onAlreadyConfirmed() {
                // An address that is already confirmed becomes the destination at once, without
                // showing a prompt.
                addressRepository.setDestinationAddress(addressBO);
                AddressListInteractor.this.output.onRefresh();
            }

            @Override
            public void onConfirmSuccess(PromptModel promptModel) {
                // The destination is set only after the success prompt's WaitingThread completes.
                // A source of 4 then refreshes the screen, and any other source, for example 2,
                // calls onAddressConfirmFailed.
                WaitingThread thread = output.showPrompt(promptModel);
                thread.wait(new WaitingThread.CompletionCallback() {
                    @Override
                    public void onCompleted() {
                        addressRepository.setDestinationAddress(addressBO);

                        if (source == 4) {
                            AddressListInteractor.this.output.onRefresh();
                        } else {
                            output.onAddressConfirmFailed();
                        }
                    }
                });
            }

        }, false);
    }

    @Override
    public void onDestroyed() {
        // Undoes the registrations made in trackScreen, on the same three repositories and with
        // the same listener.
        addressRepository.removeListener(propertyChangeListener);
        clientRepository.removeListener(propertyChangeListener);
        configurationRepository.removeListener(propertyChangeListener);
    }

    @Override
    public void trackAddNewAddress() {
        HashMap<BaseParams, Object> params = new HashMap<>();
        params.put(CommonParams.ServiceType.INSTANCE, configurationRepository.getCurrentActiveService());
        params.put(CommonParams.Source.INSTANCE, SegmentSource.ADDRESS_LIST.getValue());
        getAnalyticsHelper().sendEventWithParams(CoreEvents.AddNewAddress.INSTANCE, params);
    }

    @Override
    public void onAddressSelected(AddressBO selectedAddress) {
        // Forwards the address to the output as is, with no repository confirmation and no
        // analytics event.
        output.deliverAddress(selectedAddress);
    }

}
