/*
 * Declares the operations a caller issues for the address feature: location and permission checks,
 * geocoding in both directions, saving, removing and listing addresses, map events and prompts.
 * Most members return void, so their results must reach the caller by another route. Only the
 * boolean checks, the country query and the saved-title list answer directly.
 */
package com.dorvano.core.feature.address;

import androidx.annotation.NonNull;

import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.common.util.Enums;
import com.dorvano.core.domain.model.interactorrequest.AddressIReq;

import java.util.List;

public interface AddressInteractorInput extends BaseInteractorInput {
    boolean isLocationEnabled();

    boolean hasLocationPermission();

    void requestCurrentLocation();

    /**
     * The geocoding input is a single int whose meaning is given by the accompanying
     * GeocodingInputType value.
     */
    void geocodeAddress(Enums.GeocodingInputType inputType, int inputValue);

    boolean isWithinServiceArea(LatLon latLon);

    /**
     * The request object and the location travel as separate arguments, along with a numeric
     * location type and two flags; with no return value, the outcome is not reported through this
     * call.
     */
    void saveAddress(AddressIReq addressIReq, LatLon location, int locationType, boolean enableDelivery, boolean deleted);

    void refreshAddressList();

    void onBackPressed();

    void setSearchVisible(boolean isVisible);

    void showAddressTypeDialog(int addressType);

    void updateAddressTitle(final String newTitle, int createdAddressId);

    void loadSavedAddresses();

    void updateAddressTags(String id, boolean isEnable, List<String> value);

    void reverseGeocode(LatLon latLon);

    Enums.AvailableCountries getAvailableCountries();

    void setSelectedLocation(LatLon selectedLocation);

    void confirmAddress();

    void onAddressSaved();

    void clearAddressFields();

    void showAddressError(String key, int errorType);

    List<String> getSavedAddressTitles();

    void onMapReady();

    void resetMapCamera();

    void onMapMoved();

    void setMapInteractionEnabled(boolean enabled);

    void removeAddress(final int id);

    void selectAddressType(int addressType);

    void setAddressTitle(@NonNull String addressTitle);

    void searchAddress(String text);

    void showPrompt(PromptModel promptModel);

    void fetchDeliveryInfo();

    /**
     * The four overrides below restate BaseInteractorInput members with unchanged signatures and
     * add no new contract.
     */
    @Override
    void trackScreen(String key);

    @Override
    void updateLastActiveTime();

    @Override
    boolean isRestartTimeoutExceeded();

    @Override
    void onDestroyed();
}
