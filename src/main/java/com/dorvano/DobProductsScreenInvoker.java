/*
 * Acts as a one-argument function bound to a screen's address selection. The constructor captures
 * a view model, a context, a UI state handler and three pieces of view data in final fields. Each
 * invoke forwards all six, plus its argument cast to address view data, to the address-selection
 * handler reached through DobProductsScreenKt, so repeated calls reuse the same captured objects.
 * An argument of another type fails with ClassCastException before the handler runs.
 */
package com.dorvano;

import android.content.Context;

import com.dorvano.finance.gfbase.state.UIStateHandler;
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData;
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitProductItemViewData;
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitViewData;
import com.dorvano.finance.gfdob.presentation.addressv3.products.DobProductsViewModel;
import com.dorvano.finance.gfdob.presentation.addressv3.products.screen.DobProductsScreenKt;

import kotlin.jvm.functions.Function1;

public final class DobProductsScreenInvoker implements Function1 {
    /**
     * Address view data captured at construction, passed separately from the address that invoke
     * receives.
     */
    public final DobProductInitAddressViewData addressViewData;
    public final Context context;
    public final DobProductInitViewData initViewData;
    public final DobProductInitProductItemViewData productItemViewData;
    public final UIStateHandler stateHandler;
    public final DobProductsViewModel viewModel;

    public DobProductsScreenInvoker(DobProductsViewModel dobProductsViewModel, Context context, UIStateHandler uIStateHandler, DobProductInitViewData dobProductInitViewData, DobProductInitProductItemViewData dobProductInitProductItemViewData, DobProductInitAddressViewData dobProductInitAddressViewData) {
        this.viewModel = dobProductsViewModel;
        this.context = context;
        this.stateHandler = uIStateHandler;
        this.initViewData = dobProductInitViewData;
        this.productItemViewData = dobProductInitProductItemViewData;
        this.addressViewData = dobProductInitAddressViewData;
    }

    @Override
    public final Object invoke(Object address) {
        // A null argument passes the cast and reaches the handler as null.
        return DobProductsScreenKt.access$selectAddressClicked(this.viewModel, this.context, this.stateHandler, this.initViewData, this.productItemViewData, this.addressViewData, (DobProductInitAddressViewData) address);
    }
}
