/*
 * Produces ProductDetailViewModel instances for Dagger. create stores a SavedStateHandle provider,
 * and each get asks that provider for a handle and passes it to newInstance, which calls the view
 * model's constructor. Callers that already hold a SavedStateHandle can call newInstance directly.
 */
package com.dorvano.finance.gfdob.presentation.products.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public ProductDetailViewModel_Factory(Provider<SavedStateHandle> provider) {
        this.savedStateHandleProvider = provider;
    }

    public static ProductDetailViewModel_Factory create(Provider<SavedStateHandle> provider) {
        return new ProductDetailViewModel_Factory(provider);
    }

    public static ProductDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new ProductDetailViewModel(savedStateHandle);
    }

    @Override
    public ProductDetailViewModel get() {
        // Each call constructs a fresh view model around whatever handle the provider returns at
        // that moment.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get());
    }
}
