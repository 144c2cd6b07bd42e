/*
 * Builds InvoiceCountryPopUpViewModel from a single CoreDependencyProvider. get() reads the
 * provider and passes the value to newInstance, which calls the constructor.
 */
package com.dorvano.core.feature.invoicecountryoptions;

import com.dorvano.core.base.CoreDependencyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvoiceCountryPopUpViewModel_Factory implements Factory<InvoiceCountryPopUpViewModel> {
    public final Provider<CoreDependencyProvider> coreDependencyProvider;

    public InvoiceCountryPopUpViewModel_Factory(Provider<CoreDependencyProvider> provider) {
        this.coreDependencyProvider = provider;
    }

    public static InvoiceCountryPopUpViewModel_Factory create(Provider<CoreDependencyProvider> provider) {
        return new InvoiceCountryPopUpViewModel_Factory(provider);
    }

    public static InvoiceCountryPopUpViewModel newInstance(CoreDependencyProvider dependencyProvider) {
        return new InvoiceCountryPopUpViewModel(dependencyProvider);
    }

    @Override
    public InvoiceCountryPopUpViewModel get() {
        // Every call creates a separate view model instance.
        return newInstance(this.coreDependencyProvider.get());
    }
}
