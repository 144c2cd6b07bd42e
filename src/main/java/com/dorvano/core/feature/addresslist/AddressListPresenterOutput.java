/*
 * Calls the presenter makes on the address list view; each one mirrors an
 * AddressListInteractorOutput callback that AddressListPresenter forwards.
 */
package com.dorvano.core.feature.addresslist;

import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.commonfeatures.model.business.AddressBO;

import java.util.ArrayList;

public interface AddressListPresenterOutput extends BasePresenterOutput {

    void onAddressDeleted(String addressId);

    void showSelectedAddress(AddressBO addressBO);

    void showAddressConfirmFailed();

    void showAddresses(ArrayList<AddressBO> filteredAddresses, String yandexKey);
}
