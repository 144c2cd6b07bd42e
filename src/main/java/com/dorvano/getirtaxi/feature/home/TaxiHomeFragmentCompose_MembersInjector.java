/*
 * Fills three fields of a TaxiHomeFragmentCompose from providers: the ViewModel factory, the
 * navigator and the home prompt factory. The constructor, or create, keeps one provider per field.
 * injectMembers then gets a value from each provider and passes it to the matching static setter.
 * The static setters can also be called on their own to set one field.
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
public final class TaxiHomeFragmentCompose_MembersInjector implements MembersInjector<TaxiHomeFragmentCompose> {
    /**
     * The Provider fields are raw, so injectMembers casts each get() result back to its type; the
     * constructor's typed parameters decide which provider goes into which field.
     */
    public final Provider taxiHomePromptFactoryProvider;
    public final Provider taxiNavigatorProvider;
    public final Provider viewModelFactoryProvider;

    /**
     * Parameter order is ViewModel factory, navigator, prompt factory, which is not the order the
     * fields are declared in.
     */
    public TaxiHomeFragmentCompose_MembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<TaxiNavigator> provider2, Provider<TaxiHomePromptFactory> provider3) {
        this.viewModelFactoryProvider = provider;
        this.taxiNavigatorProvider = provider2;
        this.taxiHomePromptFactoryProvider = provider3;
    }

    public static MembersInjector<TaxiHomeFragmentCompose> create(Provider<ViewModelProvider.Factory> provider, Provider<TaxiNavigator> provider2, Provider<TaxiHomePromptFactory> provider3) {
        return new TaxiHomeFragmentCompose_MembersInjector(provider, provider2, provider3);
    }

    @InjectedFieldSignature("com.dorvano.getirtaxi.feature.home.TaxiHomeFragmentCompose.taxiHomePromptFactory")
    public static void injectTaxiHomePromptFactory(TaxiHomeFragmentCompose taxiHomeFragmentCompose, TaxiHomePromptFactory taxiHomePromptFactory) {
        taxiHomeFragmentCompose.taxiHomePromptFactory = taxiHomePromptFactory;
    }

    @InjectedFieldSignature("com.dorvano.getirtaxi.feature.home.TaxiHomeFragmentCompose.taxiNavigator")
    public static void injectTaxiNavigator(TaxiHomeFragmentCompose taxiHomeFragmentCompose, TaxiNavigator taxiNavigator) {
        taxiHomeFragmentCompose.taxiNavigator = taxiNavigator;
    }

    @InjectedFieldSignature("com.dorvano.getirtaxi.feature.home.TaxiHomeFragmentCompose.viewModelFactory")
    public static void injectViewModelFactory(TaxiHomeFragmentCompose taxiHomeFragmentCompose, ViewModelProvider.Factory factory) {
        taxiHomeFragmentCompose.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(TaxiHomeFragmentCompose taxiHomeFragmentCompose) {
        // Sets the fields in a fixed order: ViewModel factory, then navigator, then prompt
        // factory, calling each provider's get once per injection.
        injectViewModelFactory(taxiHomeFragmentCompose, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        injectTaxiNavigator(taxiHomeFragmentCompose, (TaxiNavigator) this.taxiNavigatorProvider.get());
        injectTaxiHomePromptFactory(taxiHomeFragmentCompose, (TaxiHomePromptFactory) this.taxiHomePromptFactoryProvider.get());
    }
}
