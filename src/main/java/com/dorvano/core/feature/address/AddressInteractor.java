/*
 * Runs the logic behind an address screen: it turns view events into analytics events,
 * reverse-geocodes map positions through MapAPIRepository, and drives the add and edit flows
 * through AddressRepository, with confirmation prompts shown by the output. A save goes from
 * saveAddress to showConfirmAddressPrompt (edit) or showNewAddressPrompt (add). The user's click
 * on the prompt reaches onEditPromptResult or onAddPromptResult, whose repository callbacks update
 * the client's addresses and send the tracking events. Several calls share state: currentAddress
 * is the baseline for edit tracking, addressMode gates saving, and the geocode history lists feed
 * the AddressAdded event. trackScreen registers the repository listeners and onDestroyed removes
 * them and clears the history, so the two are expected to be called as a pair.
 */
package com.dorvano.core.feature.address;

import androidx.annotation.NonNull;

import com.dorvano.analytics.constants.HumanizedNames;
import com.dorvano.analytics.providers.appsflyer.events.AFEvents;
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent;
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam;
import com.dorvano.analytics.providers.google.enums.GAScreenNames;
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource;
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents;
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams;
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams;
import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BaseInteractor;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.MapAPIRepository;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.WaitingThread;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.model.business.DialogBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.common.util.Enums;
import com.dorvano.core.domain.model.business.ReverseGeoCoding;
import com.dorvano.core.domain.model.dto.MapLocationBusinessDTO;
import com.dorvano.core.domain.model.dto.SaveNewAddressDTO;
import com.dorvano.core.domain.model.interactorrequest.AddressIReq;
import com.dorvano.core.domain.model.interactorrequest.AddressIReqData;
import com.dorvano.core.domain.worker.AddressWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds mutable screen state across calls with no synchronization; waitForClientLocation reads
 * clientRepository6 from a separate thread, while everything else works on the calling thread.
 */
public class AddressInteractor extends BaseInteractor implements AddressInteractorInput {

    /**
     * Receives every result this interactor produces; the same object is also handed to the base
     * class.
     */
    public AddressInteractorOutput output6;
    /*
     * Source of the address, reported with the continue-with-selected-address event
     * */
    public String source = HumanizedNames.NAME_DEFAULT.getValue();
    public final LocationHelper locationHelper;
    /**
     * Starts as an empty AddressBO rather than null, so getAvailableCountries, resetMapCamera and
     * the edit tracking methods always have an object to read; only prepareAddressForEdit replaces
     * it.
     */
    public AddressBO currentAddress = new AddressBO();
    public final AddressRepository addressRepository;
    public final ClientRepository clientRepository6;
    public final ConfigurationRepository configurationRepository7;
    public final KeyValueDataStore keyValueDataStore;
    public final MapAPIRepository mapApiRepository;
    /**
     * Set by selectAddressType and showAddressTypeDialog; saveAddress does nothing while this is
     * -1, and addAddress and editAddress read this field rather than their caller's argument. As
     * an int field it is 0 until first set.
     */
    public int addressMode;
    /**
     * Kept in step with geoCodePlaceIds: both grow and shrink together in reverseGeocode, so index
     * i in one matches index i in the other. Both are capped at five entries and emptied in
     * onDestroyed.
     */
    public final List mapsApiJsonResponses = new ArrayList<String>();
    public final List geoCodePlaceIds = new ArrayList<String>();
    /**
     * Latest text passed to showAddressError; fireAutoComplete compares against it to drop stale
     * delayed calls.
     */
    public String autoCompleteText;
    public LatLon currentLocation;

    /**
     * The repositories are stored both in the base class and in this class's own fields;
     * mainThread and logger are not declared here, so these assignments fill fields inherited from
     * BaseInteractor.
     */
    public AddressInteractor(AddressInteractorOutput _output, MainThread _mainThread,
                             LocationHelper _locationHelper, AddressRepository _addressRepository,
                             MapAPIRepository _mapAPIRepository, ClientRepository _clientRepository,
                             ConfigurationRepository _configurationRepository,
                             KeyValueDataStore _keyValueDataStore, Logger _logger) {
        super(_output, _configurationRepository, _clientRepository);
        output6 = _output;
        mainThread = _mainThread;
        locationHelper = _locationHelper;
        addressRepository = _addressRepository;
        clientRepository6 = _clientRepository;
        configurationRepository7 = _configurationRepository;
        keyValueDataStore = _keyValueDataStore;
        mapApiRepository = _mapAPIRepository;
        logger = _logger;
    }

    @Override
    public void showAddressError(String autoCompleteText, int length) {
        this.autoCompleteText = autoCompleteText;
        if (autoCompleteText != null && autoCompleteText.length() >= length) {
            int defaultDelay = 2000;
            // Each link of the config chain is null-checked; a missing config gives the 2000 ms
            // default.
            int autoCompleteDelay = (configurationRepository7 != null && configurationRepository7.getConfig() != null &&
                    configurationRepository7.getConfig().getReverseGeoCoding() != null) ?
                    configurationRepository7.getConfig().getReverseGeoCoding().getAutoCompleteDelay() :
                    defaultDelay;
            // A configured delay of zero or less also falls back to 2000, e.g. 0 becomes 2000
            // while 500 stays 500. The WaitingThread is not kept, so a scheduled call cannot be
            // cancelled here; the equality check in fireAutoComplete filters stale calls instead.
            new WaitingThread(mainThread, autoCompleteDelay > 0 ? autoCompleteDelay : defaultDelay,
                    () -> fireAutoComplete(autoCompleteText));
        }
    }

    @Override
    public void updateAddressTags(String screenName, boolean canBeEdited, List<String> tagList) {
        output6.showAddressList();
        if (canBeEdited) {
            trackEditMapRetrieved(tagList);
        }

        trackEditDeliveryLocation(screenName);
    }

    @Override
    public void requestCurrentLocation() {
        // The save button follows exactly the same test that saveAddress uses to choose between
        // editing and adding.
        output6.setSaveButtonEnabled(isLocationEnabled());
    }

    @Override
    public boolean isLocationEnabled() {
        // True only when tracking is enabled and a last coupon code exists. The same value chooses
        // the edit path in saveAddress and gates prepareAddressForEdit, and the coupon code itself
        // is used as the address id for the lookup and the edit.
        return configurationRepository7.isTrackingEnabled() && configurationRepository7.getLastCouponCode() != null;
    }

    @Override
    public void showPrompt(PromptModel promptModel) {
        output6.showPrompt(promptModel);
    }

    @Override
    public void searchAddress(String searchText) {
        // The text is kept as source, which updateAddressTitle later reports; no search runs here.
        source = searchText;
    }

    @Override
    public void geocodeAddress(Enums.GeocodingInputType method, int distance) {
        HashMap<FirebaseParam, Object> paramMap = new HashMap<>();
        paramMap.put(FirebaseParam.METHOD, method.getType());
        paramMap.put(FirebaseParam.DISTANCE, distance);
        getAnalyticsHelper().logFirebaseEvent(FirebaseEvent.REVERSE_GEOCODE, paramMap);
    }

    @Override
    public void clearAddressFields() {
        getAnalyticsHelper().sendBaseEvent(CoreEvents.LocationWarningPopupShown.INSTANCE);
    }

    @Override
    public void loadSavedAddresses() {
        locationHelper.checkLocationFunctionality(new LocationHelper.CheckLocationFunctionalityCallback() {
            @Override
            public void onResult(Object result) {
                output6.showAddressResult(result);
            }

            @Override
            public void onLocationEnabled() {
                output6.showSaveSuccess();
            }

            @Override
            public void onDialogRequested(int promptId) {
                // The error prompt is shown before the warning event is sent.
                output6.showErrorPrompt(promptId);
                clearAddressFields();
            }
        });
    }

    @Override
    public void refreshAddressList() {
        output6.showAddressList();
    }

    @Override
    public boolean hasLocationPermission() {
        // Asks locationHelper, unlike isLocationEnabled, which answers from configuration.
        return locationHelper.isLocationEnabled();
    }

    @Override
    public void setAddressTitle(@NonNull String title) {
        output6.showAddressTitleError(title);
    }

    @Override
    public void onMapReady() {
        // Passes an empty country code when the repository has no client.
        output6.showAddressWarning(clientRepository6.getClient() != null ? clientRepository6.getClient().getCountryCode() : "");
    }

    @Override
    public Enums.AvailableCountries getAvailableCountries() {
        if (Enums.AvailableCountries.isUsAddressForEditing(currentAddress.getCountryCode())) {
            return Enums.AvailableCountries.US;
        } else {
            return Enums.AvailableCountries.fromCode(currentAddress.getCountryCode());
        }
    }

    @Override
    public void setSelectedLocation(LatLon latLon) {
    }

    @Override
    public void confirmAddress() {
    }

    @Override
    public void resetMapCamera() {
        // The check only decides whether the marker is shown; its position comes from
        // currentAddress, not from the repository.
        if (clientRepository6 != null) {
            output6.showLocationMarker(currentAddress.getLatLon());
        }
    }

    @Override
    public void selectAddressType(int addressCode) {
        addressMode = addressCode;
    }

    @Override
    public void onMapMoved() {
        getAnalyticsHelper().sendBaseEvent(CoreEvents.UseCurrentLocation.INSTANCE);
    }

    @Override
    public void setMapInteractionEnabled(boolean gpsRequired) {
        if (!gpsRequired) {
            locationHelper.getLastKnownLocation(new LocationHelper.GetLastKnownLocationCallback() {
                @Override
                public void onFailure() {
                    output6.showEmptyState();
                    setMapInteractionEnabled(true);
                }

                @Override
                public void onLocationReceived(LatLon latLon) {
                    currentLocation = latLon;
                    output6.showEmptyState();

                    clientRepository6.setClientLocation(currentLocation);
                    output6.showLocationUnavailable();

                }
            });
        } else {
            // A new thread starts on each call and no reference to it is kept, so repeated calls
            // run several pollers that nothing here can interrupt.
            new Thread(this::waitForClientLocation).start();
        }
    }

    @Override
    public void trackScreen(String screenName) {
        addressRepository.addListener(propertyChangeListener);
        clientRepository6.addListener(propertyChangeListener);
        configurationRepository7.addListener(propertyChangeListener);
        getAnalyticsHelper().setUserName(GAScreenNames.ADDRESS_DETAIL.getScreenName());
    }

    @Override
    public void setSearchVisible(boolean visible) {

        if (visible) {
            getAnalyticsHelper().sendBaseEvent(CoreEvents.LocationPermissionGranted.INSTANCE);
        } else {
            getAnalyticsHelper().sendBaseEvent(CoreEvents.LocationPermissionDenied.INSTANCE);
        }
    }

    @Override
    public void onBackPressed() {
        getAnalyticsHelper().sendEventWithService(CoreEvents.AddressPickedFromSearchResults.INSTANCE, configurationRepository7.getCurrentActiveService());
    }

    /**
     * Starts the edit flow. The dialog and the toast list are built before the prompt opens, and
     * both capture isLocationEnabled at that moment. The click on prompt -241 is routed to
     * onEditPromptResult with every argument captured.
     */
    public final void showConfirmAddressPrompt(String addressId, final AddressIReq addressInteractorReq, LatLon latLon, boolean fromList, boolean mapUsed) {
        DialogBO dialogBO = output6.createAddressDialog(addressInteractorReq.getAddressData(), isLocationEnabled());
        // These toasts are reused later in the -406 prompt shown after the edit result.
        ArrayList toasts = output6.createToastList(isLocationEnabled());
        if (addressInteractorReq.getAddressData() != null) {
            // Mutates the request's data in place, so the later editAddress call sends the full
            // address too. Line breaks are removed with nothing put in their place, so "12 Main
            // St\nFlat 3" becomes "12 Main StFlat 3".
            addressInteractorReq.getAddressData().setFullAddress(output6.buildAddressSpannable(addressInteractorReq.getAddressData(),
                    false).toString().replace("\n", ""));
        }
        output6.showPromptWithClick(new PromptModel(-241, dialogBO, null),
                (promptId, buttonId) -> onEditPromptResult(addressInteractorReq, addressId, latLon, toasts, fromList, mapUsed, promptId, buttonId));
    }

    @Override
    public void updateAddressTitle(String configType, int touchUp) {
        HashMap<BaseParams, Object> params = new HashMap<>();
        params.put(CommonParams.ServiceType.INSTANCE, configurationRepository7.getCurrentActiveService());
        params.put(CommonParams.Source.INSTANCE, source);
        params.put(CommonParams.ConfigType.INSTANCE, configType);
        params.put(CommonParams.TouchUp.INSTANCE, touchUp);
        getAnalyticsHelper().sendEventWithParams(CoreEvents.ContinueWithSelectedAddress.INSTANCE, params);
    }

    /**
     * Maps icon codes to analytics labels: 19 gives home, 23 other and 25 work; any other code,
     * such as 4, gives an empty string.
     */
    public final String getAddressLabel(int tag) {
        if (tag == 19) {
            return HumanizedNames.NAME_HOME.getValue();
        } else if (tag == 23) {
            return HumanizedNames.NAME_OTHER.getValue();
        } else if (tag == 25) {
            return HumanizedNames.NAME_WORK.getValue();
        }
        return "";
    }

    /**
     * Joins up to two or three parts with ", ", depending on the country code, and skips empty
     * parts. With GB, state "A" and town "B" give "A, B", and an empty state gives just "B". A
     * null country throws NullPointerException, because Java's switch on a String rejects null.
     */
    public final String formatAddressForCountry(String building, String neighborhood,
                                                String town, String state,
                                                String district, String country) {
        String addressString = "";
        switch (country) {
            case "GB":
                addressString =
                        addressString + (TextUtils.isEmpty(state) ? "" : state + ", ") +
                                (TextUtils.isEmpty(town) ? "" : town);
                break;
            case "TR":
                addressString =
                        addressString + (TextUtils.isEmpty(building) ? "" : building + ", ") +
                                (TextUtils.isEmpty(neighborhood) ? "" : neighborhood + ", ") +
                                (TextUtils.isEmpty(town) ? "" : town);
                break;
            default:
                addressString =
                        addressString + (TextUtils.isEmpty(district) ? "" : district + ", ") +
                                (TextUtils.isEmpty(town) ? "" : town);
                break;
        }
        return addressString;
    }

    public final AddressBO loadSavedAddress() {
        // A new AddressWorker is built over the client repository on each call, and the last
        // coupon code serves as the id to look up.
        AddressWorker addressWorker = new AddressWorker(clientRepository6);
        /*
         * Looks the address up among the client's addresses; falls back to an empty AddressBO.
         * */
        AddressBO address = addressWorker.findAddressById(configurationRepository7.getLastCouponCode());
        if (address == null) {
            address = new AddressBO();
        }
        return address;
    }

    @Override
    public void reverseGeocode(LatLon latLon) {
        mapApiRepository.geocode(latLon, configurationRepository7.getCurrentLanguage(), new MapAPIRepository.GeoCodeLocationCallback() {
            @Override
            public void onError(PromptModel promptModel) {
                output6.showPrompt(promptModel);
                output6.showCurrentLocationPrompt();
            }

            @Override
            public void onError(int errorId) {
                output6.showErrorPrompt(errorId);
                output6.showCurrentLocationPrompt();
            }

            @Override
            public void onAddressResolved(@NotNull String placeId,
                                          @NotNull String street,
                                          @NotNull String postalCode,
                                          @NotNull String state,
                                          @NotNull String country,
                                          @NotNull String province,
                                          @NotNull String neighborhood,
                                          @NotNull String building,
                                          @NotNull String buildingName,
                                          @NotNull String buildingNumber,
                                          @NotNull String floor,
                                          @NotNull String city,
                                          @NotNull String description,
                                          @NotNull String companyId,
                                          @NotNull String placesApiJsonResponse) {
                // Evicts the oldest entry from both lists before adding, so each stays at five
                // entries or fewer and the pairs stay aligned; a sixth response pushes out the
                // first.
                if (mapsApiJsonResponses.size() >= 5) {
                    mapsApiJsonResponses.remove(0);
                    geoCodePlaceIds.remove(0);
                }

                mapsApiJsonResponses.add(placesApiJsonResponse);
                // The id history stores companyId, not placeId.
                geoCodePlaceIds.add(companyId);
                // The formatter's arguments are positional: it receives buildingName as building,
                // building as town, city as state and province as district. The seventh field
                // joins buildingNumber, floor and street.
                MapLocationBusinessDTO addressDTO = new MapLocationBusinessDTO(placeId,
                        formatAddressForCountry(buildingName, neighborhood, building,
                                city, province, country),
                        street,
                        postalCode,
                        state,
                        country,
                        joinAddressParts(buildingNumber, floor, street),
                        province, neighborhood, building, description);
                output6.showMapLocation(addressDTO);
            }
        });
    }


    /**
     * Turns any value that TextUtils.isEmpty reports as empty into "", so the comparisons in
     * trackAddressEdited treat two empty values as unchanged.
     */
    public final String nonNullString(String originalString) {
        return TextUtils.isEmpty(originalString) ? "" : originalString;
    }

    /**
     * Joins the non-empty parts with ", ", e.g. "12", "3" and "Main St" give "12, 3, Main St".
     */
    public final String joinAddressParts(String building, String buildingName, String streetName) {
        String full = "";
        return full + (TextUtils.isEmpty(building) ? "" : building + ", ") +
                (TextUtils.isEmpty(buildingName) ? "" : buildingName + ", ") +
                (TextUtils.isEmpty(streetName) ? "" : streetName);
    }

    @Override
    public List<String> getSavedAddressTitles() {
        if (configurationRepository7.getRecentSearches() != null) {
            return configurationRepository7.getRecentSearches();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Loads the edit baseline only when isLocationEnabled holds; otherwise currentAddress keeps
     * its earlier value, and trackAddressEdited compares against that value.
     */
    public final void prepareAddressForEdit() {
        if (isLocationEnabled()) {
            currentAddress = loadSavedAddress();
            output6.showAddressDetails(currentAddress);
        }
    }

    @Override
    public void removeAddress(int code) {
        if (code == -208) {
            clearAddressFields();
            output6.showErrorPromptWithCallback(code, this::onLocationPermissionResult);
        } else {
            output6.showErrorPrompt(code);
        }
    }

    /**
     * Only prompt id 0 with non-null address data starts the edit. Any other answer returns
     * without tracking, unlike the add flow, which records a "no". The position must be non-null,
     * because its coordinates are read straight away.
     */
    public final void onEditPromptResult(final AddressIReq addressInteractorReq,
                                         String addressId,
                                         LatLon position,
                                         final ArrayList toastBoList,
                                         boolean fromList,
                                         boolean mapUsed,
                                         int promptId,
                                         String buttonId) {
        if (promptId == 0 && addressInteractorReq.getAddressData() != null) {
            addressRepository.editAddress(addressId, addressMode,
                    position.getLatitude(),
                    position.getLongitude(),
                    addressInteractorReq.getAddressData(), new AddressRepository.EditAddressCallback() {
                        @Override
                        public void onEditSuccess(AddressBO address) {
                            // showPrompt returns a WaitingThread, and the finishing step is
                            // chained to it through wait, so it runs after the success prompt.
                            output6.showPrompt(new PromptModel(-406, null, toastBoList)).wait(
                                    () -> finishEditAddressWithBo(address, addressId, addressInteractorReq, fromList, mapUsed));
                        }

                        @Override
                        public void onEditNotAllowed() {
                            output6.showPrompt(new PromptModel(-406, null, toastBoList)).wait(
                                    () -> finishEditAddress(addressInteractorReq, fromList, mapUsed));
                        }

                        @Override
                        public void onError(PromptModel promptModel) {
                            output6.showPrompt(promptModel);
                        }

                        @Override
                        public void onError(int errorCode) {
                            output6.showErrorPrompt(errorCode);
                        }

                        // The not-allowed path refreshes the screen and tracks the edit, but
                        // leaves the client's local address list unchanged.
                        public final void finishEditAddress(AddressIReq addressInteractorReq, boolean fromAddressList, boolean didMapUsed) {
                            output6.showMapPermissionError();
                            output6.onRefresh();
                            trackAddressEdited(addressInteractorReq.getAddressData(),
                                    fromAddressList, didMapUsed);
                        }

                        // Swaps in the returned address before the prompt and the tracking.
                        // Tracking still compares the request data against the pre-edit
                        // currentAddress.
                        public final void finishEditAddressWithBo(AddressBO address12, String addressID,
                                                                  AddressIReq addressInteractorReq1,
                                                                  boolean fromAddressList,
                                                                  boolean didMapUsed) {
                            replaceClientAddress(address12, addressID);
                            output6.showLocationPermissionPrompt();
                            trackAddressEdited(addressInteractorReq1.getAddressData(),
                                    fromAddressList, didMapUsed);
                        }
                    });
        }
    }

    @Override
    public void onAddressSaved() {
        if (clientRepository6 != null) {
            output6.showLocationMarker(clientRepository6.getClientLocation());
        }
    }

    /**
     * The addressMode parameter is used only in the confirm-success branch, where the anonymous
     * callbacks see it in place of the field; addAddress itself receives this.addressMode.
     */
    public final void onAddPromptResult(final AddressIReq addressInteractorReq, LatLon position,
                                        final ArrayList toastBoList, int addressMode, int promptId, String buttonId) {
        if (promptId == 0 && addressInteractorReq.getAddressData() != null) {
            // The "yes" answer is tracked before the save request is sent, so it is recorded even
            // if the save fails.
            trackConfirmationPopup(HumanizedNames.NAME_YES.getValue());
            addressRepository.addAddress(this.addressMode,
                    position.getLatitude(), position.getLongitude(),
                    addressInteractorReq.getAddressData(), new AddressRepository.SaveNewClientAddressCallback() {
                        @Override
                        public void onError(PromptModel promptModel) {
                            output6.showPrompt(promptModel);
                        }

                        @Override
                        public void onError(int errorCode) {
                            output6.showErrorPrompt(errorCode);
                        }

                        @Override
                        public void onSaveSuccess(SaveNewAddressDTO saveNewAddressDTO, PromptModel promptModel) {
                            // The client's address list is replaced by the server's list before
                            // any destination handling, so both branches below see the new
                            // address.
                            clientRepository6.setAddresses(saveNewAddressDTO.getClientAddressList());

                            // Sets the new address as destination when the request asks for it or
                            // the client is anonymous; getClient() is dereferenced here without a
                            // null check.
                            if (addressInteractorReq.getShouldSetNewAddressAsDestination() ||
                                    clientRepository6.getClient().isAnonymous()) {
                                /*
                                 * If it is requested to set the new address as destination
                                 * address, select along with setting the new address as
                                 * destination.
                                 * */

                                LatLon clientTempLatLon = clientRepository6.getClientLocation();
                                // Falls back to the new address's own coordinates when the client
                                // has no stored location.
                                if (clientTempLatLon == null) {
                                    clientTempLatLon = saveNewAddressDTO.getAddedAddress().getLatLon();
                                }
                                addressRepository.confirmAddressSelection(
                                        saveNewAddressDTO.getAddedAddress(), clientTempLatLon,
                                        new AddressRepository.ConfirmAddressCallback() {
                                            @Override
                                            public void onError(PromptModel promptModel) {
                                                output6.showPrompt(promptModel);
                                            }

                                            @Override
                                            public void onError(int errorCode) {
                                                output6.showErrorPrompt(errorCode);
                                            }

                                            @Override
                                            public void onAlreadyConfirmed() {
                                                // Both confirm outcomes show the same -406 toast
                                                // prompt and set the destination once it finishes;
                                                // they differ only in what comes next.
                                                WaitingThread promptThread = output6.showPrompt(new PromptModel(-406, null, toastBoList));
                                                promptThread.wait(() -> onAddAddressConfirmed(saveNewAddressDTO, addressInteractorReq));
                                            }

                                            @Override
                                            public void onConfirmSuccess(PromptModel promptModel) {
                                                WaitingThread promptThread = output6.showPrompt(new PromptModel(-406, null, toastBoList));
                                                promptThread.wait(() -> onAddAddressConfirmedWithSave(saveNewAddressDTO, addressInteractorReq, addressMode));
                                            }

                                            // The already-confirmed ending refreshes the screen
                                            // instead of opening the editor.
                                            public final void onAddAddressConfirmed(SaveNewAddressDTO saveNewAddressDTO1,
                                                                                    AddressIReq addressInteractorReq1) {
                                                addressRepository.setDestinationAddress(saveNewAddressDTO1.getAddedAddress());
                                                getAnalyticsHelper().sendAppsFlyerEventWithParams(AFEvents.AddAddress.INSTANCE, null);
                                                trackAddressAdded(addressInteractorReq1.getAddressData());
                                                getAnalyticsHelper().logFirebaseEvent(FirebaseEvent.ADD_ADDRESS_COMPLETE, null);
                                                output6.showMapPermissionError();
                                                output6.onRefresh();
                                            }

                                            public final void onAddAddressConfirmedWithSave(SaveNewAddressDTO saveNewAddressDTO1,
                                                                                            AddressIReq addressInteractorReq1, int addressType) {
                                                addressRepository.setDestinationAddress(saveNewAddressDTO1.getAddedAddress());
                                                getAnalyticsHelper().sendAppsFlyerEventWithParams(AFEvents.AddAddress.INSTANCE, null);

                                                trackAddressAdded(addressInteractorReq1.getAddressData());
                                                getAnalyticsHelper().logFirebaseEvent(FirebaseEvent.ADD_ADDRESS_COMPLETE, null);
                                                // The third argument is true only when the mode
                                                // passed to onAddPromptResult equals 4.
                                                output6.showAddressEditor(saveNewAddressDTO1.getAddedAddress(), true, addressType == 4);
                                                /*
                                                 * Reset the stored public-address flag.
                                                 * */
                                                setPublicAddress(false);
                                            }
                                        }, false);
                            } else {
                                // Without the destination step the same add events are sent, and
                                // the editor opens with both flags false.
                                getAnalyticsHelper().sendAppsFlyerEventWithParams(AFEvents.AddAddress.INSTANCE, null);
                                trackAddressAdded(addressInteractorReq.getAddressData());
                                getAnalyticsHelper().logFirebaseEvent(FirebaseEvent.ADD_ADDRESS_COMPLETE, null);
                                output6.showAddressEditor(saveNewAddressDTO.getAddedAddress(), false, false);
                            }
                        }

                        @Override
                        public void onAddressLimitReached() {
                            output6.showMapPermissionError();
                            output6.onRefresh();
                        }

                        @Override
                        public void onSaveBlocked(PromptModel promptModel) {
                            output6.showPrompt(promptModel);
                        }
                    });
        } else {
            // "No" is tracked for any prompt id other than 0, and also for id 0 when the address
            // data is null.
            trackConfirmationPopup(HumanizedNames.NAME_NO.getValue());
        }
    }

    /**
     * Fires only if the text is still current, then clears the field. For example, typing "abc",
     * deleting to "ab" and retyping "abc" schedules two "abc" calls; the first sends the request
     * and clears the field, so the second finds "" and stops, and only one request goes out.
     */
    public final void fireAutoComplete(String inputText) {
        if (autoCompleteText.equals(inputText)) {
            HashMap<FirebaseParam, Object> paramMap = new HashMap<>();
            paramMap.put(FirebaseParam.AUTOCOMPLETE_TEXT, inputText);
            getAnalyticsHelper().logFirebaseEvent(FirebaseEvent.AUTOCOMPLETE_REQUEST, paramMap);
            output6.showAddressMessage(inputText);
            autoCompleteText = "";
        }
    }

    @Override
    public boolean isWithinServiceArea(LatLon latLon) {
        LatLon addressLatLon = currentAddress.getLatLon();
        return addressLatLon.getLatitude() == latLon.getLatitude() &&
                addressLatLon.getLongitude() == latLon.getLongitude();
    }

    /**
     * Result 0 is tracked as go-to-settings and any other result as dismissed.
     */
    public final void onLocationPermissionResult(int result, String value) {
        if (result == 0) {
            trackLocationPermissionClicked(HumanizedNames.NAME_ADDRESS_GO_SETTINGS.getValue());
        } else {
            trackLocationPermissionClicked(HumanizedNames.NAME_ADDRESS_DISMISSED.getValue());
        }
    }

    @Override
    public void onDestroyed() {
        addressRepository.removeListener(propertyChangeListener);
        clientRepository6.removeListener(propertyChangeListener);
        configurationRepository7.removeListener(propertyChangeListener);

        configurationRepository7.setSearchEnabled(false);
        configurationRepository7.setCustomerId(null);
        configurationRepository7.setRecentSearches(null);
        mapsApiJsonResponses.clear();
        geoCodePlaceIds.clear();
    }

    public final void onLocationTimeout() {
        output6.showErrorPrompt(-206);
    }

    /**
     * Runs on the thread started by setMapInteractionEnabled and polls once a second, up to 60
     * checks; a location set after 3.5 s is seen at the 4 s check. Both outcomes reach the output
     * through mainThread, while the warning event on timeout is sent from this thread.
     */
    public final void waitForClientLocation() {
        int controlDuration = 0;
        try {
            // Wait for the client location to be set within 60 seconds
            while (controlDuration < 60000 && clientRepository6.getClientLocation() == null) {
                Thread.sleep(1000);
                controlDuration += 1000;
            }
            if (clientRepository6.getClientLocation() == null) {
                mainThread.execute(this::onLocationTimeout);
                clearAddressFields();
            } else {
                mainThread.execute(output6::showLocationUnavailable);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the caught exception cleared, then reports the same
            // -206 error as a timeout.
            Thread.currentThread().interrupt();
            output6.showErrorPrompt(-206);
            clearAddressFields();
        }
    }

    @Override
    public void fetchDeliveryInfo() {
        getAnalyticsHelper().sendEventWithService(CoreEvents.AddressFormRetrieved.INSTANCE, configurationRepository7.getCurrentActiveService());
    }

    /**
     * Add counterpart of showConfirmAddressPrompt: it builds the same -241 prompt, fills in the
     * full address in the same way and routes the click to onAddPromptResult.
     */
    public final void showNewAddressPrompt(final AddressIReq addressInteractorReq, LatLon position, int addressMode) {
        DialogBO dialogBO = output6.createAddressDialog(addressInteractorReq.getAddressData(), isLocationEnabled());
        final ArrayList toastBoList = output6.createToastList(isLocationEnabled());

        if (addressInteractorReq.getAddressData() != null) {
            addressInteractorReq.getAddressData().setFullAddress(output6.buildAddressSpannable(addressInteractorReq.getAddressData(),
                    false).toString().replace("\n", ""));
        }
        output6.showPromptWithClick(new PromptModel(-241, dialogBO, null),
                (promptId, buttonId) -> onAddPromptResult(addressInteractorReq, position, toastBoList, addressMode, promptId, buttonId));
    }

    /**
     * Sends mostly filled-or-empty flags rather than the values themselves; StateFilled is true
     * only for a US country code with a state set. The map holds this interactor's own history
     * lists, not copies.
     */
    public final void trackAddressAdded(AddressIReqData requestData) {
        HashMap<BaseParams, Object> params = new HashMap<>();
        params.put(CommonParams.ServiceType.INSTANCE, configurationRepository7.getCurrentActiveService());
        // An icon code outside 19, 23 and 25 is reported as an empty address type.
        params.put(CommonParams.AddressType.INSTANCE, getAddressLabel(requestData.getAddressIcon()));
        params.put(CommonParams.StreetNameFilled.INSTANCE, !TextUtils.isEmpty(requestData.getStreetName()));
        params.put(CommonParams.AptNoFilled.INSTANCE, !TextUtils.isEmpty(requestData.getBuildingNoPopUp()));
        params.put(CommonParams.FloorFilled.INSTANCE, !TextUtils.isEmpty(requestData.getFloor()));
        params.put(CommonParams.DoorNoFilled.INSTANCE, !TextUtils.isEmpty(requestData.getFlatNo()));
        params.put(CommonParams.PostCodeFilled.INSTANCE, !TextUtils.isEmpty(requestData.getPostalCode()));
        params.put(CommonParams.DoorBellNameFilled.INSTANCE, !TextUtils.isEmpty(requestData.getDoorbellName()));
        params.put(CommonParams.EntranceFilled.INSTANCE, !TextUtils.isEmpty(requestData.getEntrance()));
        params.put(CommonParams.DigicodeFilled.INSTANCE, !TextUtils.isEmpty(requestData.getDigicode()));
        params.put(CommonParams.MapsApiJsonResponse.INSTANCE, mapsApiJsonResponses);
        params.put(CommonParams.GeoCodePlaceId.INSTANCE, geoCodePlaceIds);
        params.put(CommonParams.StateFilled.INSTANCE, Enums.AvailableCountries.Companion.isUsAddress(requestData.getCountryCode()) &&
                !TextUtils.isEmpty(requestData.getState()));
        params.put(CommonParams.BuildingNameFilled.INSTANCE, !TextUtils.isEmpty(requestData.getBuildingName()));
        params.put(CommonParams.AddressDirectionFilled.INSTANCE, !TextUtils.isEmpty(requestData.getAddressDescription()));
        getAnalyticsHelper().sendEventWithParams(CoreEvents.AddressAdded.INSTANCE, params);
    }

    @Override
    public void showAddressTypeDialog(int addressType) {
        addressMode = addressType;
        prepareAddressForEdit();
        ReverseGeoCoding reverseGeoCoding =
                configurationRepository7 != null && configurationRepository7.getConfig() != null &&
                        configurationRepository7.getConfig().getReverseGeoCoding() != null ?
                        configurationRepository7.getConfig().getReverseGeoCoding() :
                        new ReverseGeoCoding();
        output6.showReverseGeocodeResult(reverseGeoCoding);
        getAnalyticsHelper().logFirebaseEvent(FirebaseEvent.ADD_ADDRESS_START, null);
    }

    /**
     * The single current address id is sent inside a one-element list.
     */
    public final void trackEditMapRetrieved(List tagList) {
        HashMap<BaseParams, Object> params = new HashMap<>();
        params.put(CommonParams.ServiceType.INSTANCE, configurationRepository7.getCurrentActiveService());
        params.put(CommonParams.NameMissingField.INSTANCE, tagList);
        final ArrayList<String> addressIds = new ArrayList<>();
        addressIds.add(currentAddress.getId());
        params.put(CommonParams.AddressId.INSTANCE, addressIds);
        getAnalyticsHelper().sendEventWithParams(CoreEvents.AddressEditMapRetrieved.INSTANCE, params);
    }

    /**
     * Each "changed" flag compares a currentAddress field with its request counterpart after
     * nonNullString, and several pairs are named differently, such as aptNo with buildingNoPopUp
     * and doorNo with flatNo. For example, floor "" against "" gives false, while "2" against "3"
     * gives true.
     */
    public final void trackAddressEdited(AddressIReqData data, boolean fromList,
                                         boolean didMapUsed) {
        HashMap<BaseParams, Object> params = new HashMap<>();
        params.put(CommonParams.ServiceType.INSTANCE, configurationRepository7.getCurrentActiveService());
        if (fromList) {
            params.put(CommonParams.Source.INSTANCE, SegmentSource.ADDRESS_LIST.getValue());
        } else {
            params.put(CommonParams.Source.INSTANCE, HumanizedNames.NAME_BOTTOM_SHEET.getValue());
        }
        params.put(CommonParams.MapUsed.INSTANCE, didMapUsed);
        params.put(CommonParams.StreetNameChanged.INSTANCE,
                !nonNullString(currentAddress.getStreetName()).equals(nonNullString(data.getStreetName())));
        params.put(CommonParams.AptNoChanged.INSTANCE,
                !nonNullString(currentAddress.getAptNo()).equals(nonNullString(data.getBuildingNoPopUp())));
        params.put(CommonParams.FloorChanged.INSTANCE,
                !nonNullString(currentAddress.getFloor()).equals(nonNullString(data.getFloor())));
        params.put(CommonParams.DoorNoChanged.INSTANCE,
                !nonNullString(currentAddress.getDoorNo()).equals(nonNullString(data.getFlatNo())));
        params.put(CommonParams.PosCodeChanged.INSTANCE,
                !nonNullString(currentAddress.getPostCode()).equals(nonNullString(data.getPostalCode())));
        params.put(CommonParams.StateChanged.INSTANCE,
                !nonNullString(currentAddress.getState()).equals(nonNullString(data.getState())));
        params.put(CommonParams.BuildingNameChanged.INSTANCE,
                !nonNullString(currentAddress.getBuildingName()).equals(nonNullString(data.getBuildingName())));
        params.put(CommonParams.DoorBellNameChanged.INSTANCE,
                !nonNullString(currentAddress.getDoorbellName()).equals(nonNullString(data.getDoorbellName())));
        params.put(CommonParams.AddressDirectionChanged.INSTANCE,
                !nonNullString(currentAddress.getDescription()).equals(nonNullString(data.getAddressDescription())));
        getAnalyticsHelper().sendEventWithParams(CoreEvents.AddressEdited.INSTANCE, params);
    }

    public final void trackConfirmationPopup(String answer) {
        HashMap<BaseParams, Object> params = new HashMap<>();
        params.put(CommonParams.ServiceType.INSTANCE, configurationRepository7.getCurrentActiveService());
        params.put(CommonParams.ActionType.INSTANCE, answer);
        getAnalyticsHelper().sendEventWithParams(CoreEvents.ConfirmationFullAddressPopup.INSTANCE, params);
    }

    public final void trackEditDeliveryLocation(String screenName) {
        HashMap<BaseParams, Object> params = new HashMap<>();
        params.put(CommonParams.ServiceType.INSTANCE, configurationRepository7.getCurrentActiveService());
        params.put(CommonParams.Source.INSTANCE, screenName);
        getAnalyticsHelper().sendEventWithParams(CoreEvents.EditDeliveryLocation.INSTANCE, params);
    }

    @Override
    public void saveAddress(AddressIReq addressInteractorReq, LatLon position, int addressMode, boolean fromList, boolean mapUsed) {
        if (this.addressMode != -1) {
            if (isLocationEnabled()) {
                showConfirmAddressPrompt(configurationRepository7.getLastCouponCode(), addressInteractorReq, position, fromList, mapUsed);
            } else {
                showNewAddressPrompt(addressInteractorReq, position, addressMode);
            }
        }
    }

    public final void trackLocationPermissionClicked(String action) {
        HashMap<BaseParams, Object> params = new HashMap<>();
        params.put(CommonParams.ServiceType.INSTANCE, configurationRepository7.getCurrentActiveService());
        params.put(CommonParams.Source.INSTANCE, HumanizedNames.NAME_ADDRESS_SCREEN.getValue());
        params.put(CommonParams.ActionType.INSTANCE, action);
        getAnalyticsHelper().sendEventWithParams(CoreEvents.LocationPermissionClicked.INSTANCE, params);
    }

    public final void setPublicAddress(boolean isNewPublicAddress) {
        keyValueDataStore.putBoolean("is_public", isNewPublicAddress);
    }

    /**
     * Works on the list returned by getAddresses. The first entry with a matching id is removed
     * and the replacement is appended at the end, so [a, b, c] with b replaced becomes [a, c, b'].
     * With no match nothing is added, and addressId must be non-null because equals is called on
     * it.
     */
    public final void replaceClientAddress(AddressBO addressBO, String addressId) {
        AddressBO addressToRemove = null;
        for (int i = 0; i < clientRepository6.getAddresses().size(); i++) {
            if (addressId.equals(clientRepository6.getAddresses().get(i).getId())) {
                addressToRemove = clientRepository6.getAddresses().get(i);
                clientRepository6.getAddresses().remove(i);
                break;
            }
        }
        if (addressToRemove != null) {
            clientRepository6.getAddresses().add(addressBO);
        }
    }
}
