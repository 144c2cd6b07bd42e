/*
 * Builds GFAddressInfoViewModel instances for Dagger from five providers: a SavedStateHandle, the
 * address save and update use cases, the districts-and-city use case and the text manager. get()
 * asks each provider once and passes the results to newInstance in constructor order. create()
 * only stores the providers in a new factory and fetches nothing.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcommon.common.domain.usecase.DistrictsAndCityUseCase;
import com.dorvano.finance.gfcommon.common.domain.usecase.UpdateAddressUseCase;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.address.AddressSaveUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GFAddressInfoViewModel_Factory implements Factory <GFAddressInfoViewModel> {
    /**
     * Providers are kept instead of values, so nothing is resolved until get() runs. Each get()
     * then asks all five providers again.
     */
    public final Provider <SavedStateHandle> savedStateHandleProvider;

    public final Provider <AddressSaveUseCase> addressSaveUseCaseProvider;

    public final Provider <UpdateAddressUseCase> updateAddressUseCaseProvider;

    public final Provider <DistrictsAndCityUseCase> districtsAndCityUseCaseProvider;

    public final Provider <GFTextManager> textManagerProvider;

    public GFAddressInfoViewModel_Factory(Provider <SavedStateHandle> savedStateHandleProvider,
                                          Provider <AddressSaveUseCase> addressSaveUseCaseProvider,
                                          Provider <UpdateAddressUseCase> updateAddressUseCaseProvider,
                                          Provider <DistrictsAndCityUseCase> districtsAndCityUseCaseProvider,
                                          Provider <GFTextManager> textManagerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.addressSaveUseCaseProvider = addressSaveUseCaseProvider;
        this.updateAddressUseCaseProvider = updateAddressUseCaseProvider;
        this.districtsAndCityUseCaseProvider = districtsAndCityUseCaseProvider;
        this.textManagerProvider = textManagerProvider;
    }

    @Override
    public GFAddressInfoViewModel get() {
        // Arguments follow the constructor's order: handle, save use case, update use case,
        // districts-and-city use case, text manager. Every call builds a new view model; this
        // factory keeps none.
        return newInstance(savedStateHandleProvider.get(), addressSaveUseCaseProvider.get(),
                updateAddressUseCaseProvider.get(), districtsAndCityUseCaseProvider.get(),
                textManagerProvider.get());
    }

    public static GFAddressInfoViewModel_Factory create(Provider <SavedStateHandle> savedStateHandleProvider,
                                                        Provider <AddressSaveUseCase> addressSaveUseCaseProvider,
                                                        Provider <UpdateAddressUseCase> updateAddressUseCaseProvider,
                                                        Provider <DistrictsAndCityUseCase> districtsAndCityUseCaseProvider,
                                                        Provider <GFTextManager> textManagerProvider) {
        return new GFAddressInfoViewModel_Factory(savedStateHandleProvider, addressSaveUseCaseProvider,
                updateAddressUseCaseProvider, districtsAndCityUseCaseProvider, textManagerProvider);
    }

    /**
     * Static path that builds the view model from values already in hand, bypassing the providers.
     * get() uses it too, so both routes run the same constructor call.
     */
    public static GFAddressInfoViewModel newInstance(SavedStateHandle savedStateHandle,
                                                     AddressSaveUseCase addressSaveUseCase,
                                                     UpdateAddressUseCase updateAddressUseCase,
                                                     DistrictsAndCityUseCase districtsAndCityUseCase,
                                                     GFTextManager textManager) {
        return new GFAddressInfoViewModel(savedStateHandle, addressSaveUseCase, updateAddressUseCase,
                districtsAndCityUseCase, textManager);
    }
}
