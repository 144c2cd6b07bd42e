/*
 * Callbacks the interactor uses to hand results onward. AddressListPresenter implements them and
 * forwards each one to its AddressListPresenterOutput.
 */
package com.dorvano.core.feature.addresslist;

import com.dorvano.common.feature.base.BaseInteractorOutput;
import com.dorvano.commonfeatures.model.business.AddressBO;

import java.util.ArrayList;

public interface AddressListInteractorOutput extends BaseInteractorOutput {
    void onAddressDeleted(String addressId);

    void onAddressConfirmFailed();

    void showAddresses(ArrayList<AddressBO> filteredAddresses, String yandexKey);

    void deliverAddress(AddressBO addressBO);

}
