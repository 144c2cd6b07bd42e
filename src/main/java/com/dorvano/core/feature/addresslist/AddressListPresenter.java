/*
 * Forwards interactor results to the address list view. It holds that view only through a
 * WeakReference, so every forwarding method checks that the reference still resolves and drops the
 * call once it has been cleared. Some calls are renamed on the way: onAddressConfirmFailed becomes
 * showAddressConfirmFailed, and deliverAddress becomes showSelectedAddress.
 */
package com.dorvano.core.feature.addresslist;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BasePresenter;
import com.dorvano.common.feature.base.BasePresenterOutput;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AddressListPresenter extends BasePresenter implements AddressListInteractorOutput {

    /**
     * Weak so that this presenter does not keep the view alive; every use must null-check get().
     */
    public final WeakReference<AddressListPresenterOutput> output;


    public AddressListPresenter(MainThread mainThread, WeakReference<BasePresenterOutput> view, WeakReference<AddressListPresenterOutput> output, PromptFactory promptFactory, ResourceHelper resourceHelper, Logger logger) {
        super(mainThread, view, promptFactory, resourceHelper, logger);
        this.output = output;
    }

    @Override
    public void onAddressDeleted(String addressId) {
        // A cleared reference silently drops the notification; nothing is queued for later.
        if (output.get() != null) {
            output.get().onAddressDeleted(addressId);
        }
    }

    @Override
    public void onAddressConfirmFailed() {
        if (output.get() != null) {
            output.get().showAddressConfirmFailed();
        }
    }

    @Override
    public void showAddresses(ArrayList<AddressBO> filteredAddresses, String yandexKey) {
        if (output.get() != null) {
            output.get().showAddresses(filteredAddresses, yandexKey);
        }
    }

    @Override
    public void deliverAddress(AddressBO addressBO) {
        if (output.get() != null) {
            // The delivered address reaches the view under a different name: showSelectedAddress.
            output.get().showSelectedAddress(addressBO);
        }
    }
}
