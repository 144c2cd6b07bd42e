/*
 * Builds GFAddAddressWithMapViewModel instances for Dagger. get() pulls a SavedStateHandle from
 * its provider and passes it to newInstance, which calls the view model's constructor. create
 * wraps a given provider in a new factory.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addaddresswithmap;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GFAddAddressWithMapViewModel_Factory implements Factory<GFAddAddressWithMapViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public GFAddAddressWithMapViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public GFAddAddressWithMapViewModel get() {
        // Each call asks the provider again and constructs a new view model, so nothing is cached
        // here.
        return newInstance(savedStateHandleProvider.get());
    }

    public static GFAddAddressWithMapViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider) {
        return new GFAddAddressWithMapViewModel_Factory(savedStateHandleProvider);
    }

    public static GFAddAddressWithMapViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new GFAddAddressWithMapViewModel(savedStateHandle);
    }
}
