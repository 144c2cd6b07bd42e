/*
 * Requests that drive the address list interactor. AddressListInteractor implements every one,
 * reports back through AddressListInteractorOutput, and isEditAddressEnabled is the only method
 * that returns a value.
 */
package com.dorvano.core.feature.addresslist;

import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.commonfeatures.model.business.AddressBO;

public interface AddressListInteractorInput extends BaseInteractorInput {
    void deleteAddress(String addressId);

    boolean isEditAddressEnabled();

    void trackScreenView(int source);

    void fetchAddresses();

    @Override
    void trackScreen(String screenName);

    void requestLocationPermission();

    void confirmAddress(AddressBO selectedAddress, int source);

    @Override
    void onDestroyed();

    void trackAddNewAddress();

    void onAddressSelected(AddressBO selectedAddress);

}
