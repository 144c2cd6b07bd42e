/*
 * Fills the injectable fields of TaxiAddressFromMapActivity from five providers held since
 * construction. injectMembers first sets the three fields declared on TaxiBaseActivity through
 * that class's injector. It then sets the activity's own PlacesHelper and view model factory
 * fields through the static helpers below, which can also be called on their own.
 */
package com.dorvano.getirtaxi.feature.address.map;

import com.dorvano.core.injection.dependencies.ActivityPlacesHelper;
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper;
import com.dorvano.getirtaxi.base.TaxiBaseActivity_MembersInjector;
import com.dorvano.getirtaxi.data.remote.api.LoadingHelper;
import com.dorvano.getirtaxi.util.delegation.apprestarter.AppRestarter;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Records that one injected field carries the ActivityPlacesHelper qualifier, matching the
 * annotation on injectPlacesHelper.
 */
@QualifierMetadata({
    "com.dorvano.core.injection.dependencies.ActivityPlacesHelper"
})
@DaggerGenerated
public final class TaxiAddressFromMapActivity_MembersInjector implements MembersInjector<TaxiAddressFromMapActivity> {
    public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

    public final Provider<LoadingHelper> loadingHelperProvider;

    public final Provider<AppRestarter> appRestarterProvider;

    public final Provider<PlacesHelper> placesHelperProvider;

    // Supplies TaxiAddressFromMapViewModel.Factory, whose create method takes a PlacesHelper from
    // the caller rather than from the graph.
    public final Provider<TaxiAddressFromMapViewModel.Factory> taxiAddressFromMapViewModelFactoryProvider;

    public TaxiAddressFromMapActivity_MembersInjector(
        Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
        Provider<LoadingHelper> loadingHelperProvider, Provider<AppRestarter> appRestarterProvider,
        Provider<PlacesHelper> placesHelperProvider,
        Provider<TaxiAddressFromMapViewModel.Factory> taxiAddressFromMapViewModelFactoryProvider) {
        this.themePreferenceProviderProvider = themePreferenceProviderProvider;
        this.loadingHelperProvider = loadingHelperProvider;
        this.appRestarterProvider = appRestarterProvider;
        this.placesHelperProvider = placesHelperProvider;
        this.taxiAddressFromMapViewModelFactoryProvider = taxiAddressFromMapViewModelFactoryProvider;
    }

    // Static alternative to the constructor that returns the injector under its MembersInjector
    // interface, taking the same five providers in the same order.
    public static MembersInjector<TaxiAddressFromMapActivity> create(
        Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
        Provider<LoadingHelper> loadingHelperProvider, Provider<AppRestarter> appRestarterProvider,
        Provider<PlacesHelper> placesHelperProvider,
        Provider<TaxiAddressFromMapViewModel.Factory> taxiAddressFromMapViewModelFactoryProvider) {
        return new TaxiAddressFromMapActivity_MembersInjector(themePreferenceProviderProvider, loadingHelperProvider, appRestarterProvider, placesHelperProvider, taxiAddressFromMapViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(TaxiAddressFromMapActivity instance) {
        // Base class fields are set first, each resolved eagerly with get() at the moment of
        // injection.
        TaxiBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
        TaxiBaseActivity_MembersInjector.injectLoadingHelper(instance, loadingHelperProvider.get());
        TaxiBaseActivity_MembersInjector.injectAppRestarter(instance, appRestarterProvider.get());
        // Wrapped in DoubleCheck.lazy, so placesHelperProvider is not called until the activity
        // first calls get() on the field, and every later get() returns that same instance.
        injectPlacesHelper(instance, DoubleCheck.lazy(placesHelperProvider));
        injectTaxiAddressFromMapViewModelFactory(instance, taxiAddressFromMapViewModelFactoryProvider.get());
    }

    @ActivityPlacesHelper
    @InjectedFieldSignature("com.dorvano.getirtaxi.feature.address.map.TaxiAddressFromMapActivity.placesHelper")
    public static void injectPlacesHelper(TaxiAddressFromMapActivity instance, Lazy<PlacesHelper> placesHelper) {
        // Assigns the field directly, so placesHelper must stay accessible from this package or
        // injection stops compiling.
        instance.placesHelper = placesHelper;
    }

    @InjectedFieldSignature("com.dorvano.getirtaxi.feature.address.map.TaxiAddressFromMapActivity.taxiAddressFromMapViewModelFactory")
    public static void injectTaxiAddressFromMapViewModelFactory(TaxiAddressFromMapActivity instance,
        TaxiAddressFromMapViewModel.Factory taxiAddressFromMapViewModelFactory) {
        instance.taxiAddressFromMapViewModelFactory = taxiAddressFromMapViewModelFactory;
    }
}
