/*
 * Writes the fragment's two injected fields from their providers. The places helper is wrapped in
 * a Lazy, so it is resolved on first use rather than at injection time. The ViewModel factory is
 * fetched at once. The static inject methods assign the fields directly and can be called one at a
 * time or together through injectMembers.
 */
package com.dorvano.getirtaxi.feature.address.search;

import com.dorvano.core.injection.dependencies.FragmentPlacesHelper;
import com.dorvano.core.util.mobilservicesbridge.PlacesHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "com.dorvano.core.injection.dependencies.FragmentPlacesHelper"
})
public final class TaxiAddressSearchFragment_MembersInjector implements MembersInjector<TaxiAddressSearchFragment> {
  public final Provider<PlacesHelper> placesHelperProvider;

  public final Provider<TaxiAddressSearchViewModel.Factory> viewModelFactoryProvider;

  public TaxiAddressSearchFragment_MembersInjector(Provider<PlacesHelper> placesHelperProvider,
      Provider<TaxiAddressSearchViewModel.Factory> viewModelFactoryProvider) {
    this.placesHelperProvider = placesHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaxiAddressSearchFragment> create(
      Provider<PlacesHelper> placesHelperProvider,
      Provider<TaxiAddressSearchViewModel.Factory> viewModelFactoryProvider) {
    return new TaxiAddressSearchFragment_MembersInjector(placesHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaxiAddressSearchFragment instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once and caches the result,
    // so every later get on the fragment's field returns the same helper.
    injectPlacesHelper(instance, DoubleCheck.lazy(placesHelperProvider));
    // Fetched once per injectMembers call and stored as-is.
    injectTaxiAddressSearchViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The FragmentPlacesHelper qualifier selects which PlacesHelper binding feeds this field.
  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.address.search.TaxiAddressSearchFragment.placesHelper")
  @FragmentPlacesHelper
  public static void injectPlacesHelper(TaxiAddressSearchFragment instance,
      Lazy<PlacesHelper> placesHelper) {
    instance.placesHelper = placesHelper;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.feature.address.search.TaxiAddressSearchFragment.taxiAddressSearchViewModelFactory")
  public static void injectTaxiAddressSearchViewModelFactory(TaxiAddressSearchFragment instance,
      TaxiAddressSearchViewModel.Factory taxiAddressSearchViewModelFactory) {
    instance.taxiAddressSearchViewModelFactory = taxiAddressSearchViewModelFactory;
  }
}
