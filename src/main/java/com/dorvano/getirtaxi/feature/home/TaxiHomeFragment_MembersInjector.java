/*
 * Sets the injected fields of a TaxiHomeFragment: its ViewModel factory, its navigator and its
 * home prompt factory. One provider per field is stored at construction. injectMembers reads each
 * provider and writes the result through a static setter. These setters only assign the field, so
 * they can set a single dependency on their own.
 */
package com.dorvano.getirtaxi.feature.home;

import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirtaxi.feature.home.navigator.TaxiNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TaxiHomeFragment_MembersInjector implements MembersInjector<TaxiHomeFragment> {
    /**
     * Declared without type arguments; the casts in injectMembers restore the types that the
     * constructor's typed parameters guarantee.
     */
    public final Provider taxiHomePromptFactoryProvider;
    public final Provider taxiNavigatorProvider;
    public final Provider viewModelFactoryProvider;

    /**
     * Arguments arrive as ViewModel factory, navigator, prompt factory, and each one is assigned
     * to its own field by name.
     */
    public TaxiHomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<TaxiNavigator> provider2, Provider<TaxiHomePromptFactory> provider3) {
        this.viewModelFactoryProvider = provider;
        this.taxiNavigatorProvider = provider2;
        this.taxiHomePromptFactoryProvider = provider3;
    }

    public static MembersInjector<TaxiHomeFragment> create(Provider<ViewModelProvider.Factory> provider, Provider<TaxiNavigator> provider2, Provider<TaxiHomePromptFactory> provider3) {
        return new TaxiHomeFragment_MembersInjector(provider, provider2, provider3);
    }

    @InjectedFieldSignature("com.dorvano.getirtaxi.feature.home.TaxiHomeFragment.taxiHomePromptFactory")
    public static void injectTaxiHomePromptFactory(TaxiHomeFragment taxiHomeFragment, TaxiHomePromptFactory taxiHomePromptFactory) {
        taxiHomeFragment.taxiHomePromptFactory = taxiHomePromptFactory;
    }

    @InjectedFieldSignature("com.dorvano.getirtaxi.feature.home.TaxiHomeFragment.taxiNavigator")
    public static void injectTaxiNavigator(TaxiHomeFragment taxiHomeFragment, TaxiNavigator taxiNavigator) {
        taxiHomeFragment.taxiNavigator = taxiNavigator;
    }

    @InjectedFieldSignature("com.dorvano.getirtaxi.feature.home.TaxiHomeFragment.viewModelFactory")
    public static void injectViewModelFactory(TaxiHomeFragment taxiHomeFragment, ViewModelProvider.Factory factory) {
        taxiHomeFragment.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(TaxiHomeFragment taxiHomeFragment) {
        // Each call gets new values from the providers, in the order ViewModel factory, navigator,
        // prompt factory.
        injectViewModelFactory(taxiHomeFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectTaxiNavigator(taxiHomeFragment, (TaxiNavigator) this.taxiNavigatorProvider.get());
        injectTaxiHomePromptFactory(taxiHomeFragment, (TaxiHomePromptFactory) this.taxiHomePromptFactoryProvider.get());
    }
}
