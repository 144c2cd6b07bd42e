/*
 * Builds MoovRouteWithAddressViewModel from four dependencies: an app-settings use case, an
 * address-suggestion use case, an event helper and a location service. An instance keeps one
 * Provider per dependency. get() draws a value from each and passes them to the static
 * newInstance, which calls the constructor in the same fixed order. create() wraps the constructor
 * so callers can obtain a factory without naming it.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

import com.dorvano.getirmoov.domain.usecase.home.GetAppSettingsUseCase;
import com.dorvano.getirmoov.domain.usecase.searchaddress.GetSearchAddressSuggestionsUseCase;
import com.dorvano.getirmoov.util.helper.MoovEventHelper;
import com.dorvano.locationservices.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovRouteWithAddressViewModel_Factory implements Factory<MoovRouteWithAddressViewModel> {
  /**
   * All four providers are stored as given and read only inside get(), so constructing the factory
   * resolves nothing.
   */
  public final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  /**
   * Supplies the suggestion use case, which newInstance passes as the second constructor argument.
   */
  public final Provider<GetSearchAddressSuggestionsUseCase> searchAddressSuggestionsUseCaseProvider;

  public final Provider<MoovEventHelper> eventHelperProvider;

  /**
   * Last in every parameter list; keep it last if the ViewModel constructor changes.
   */
  public final Provider<LocationService> locationServiceProvider;

  public MoovRouteWithAddressViewModel_Factory(
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetSearchAddressSuggestionsUseCase> searchAddressSuggestionsUseCaseProvider,
      Provider<MoovEventHelper> eventHelperProvider,
      Provider<LocationService> locationServiceProvider) {
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.searchAddressSuggestionsUseCaseProvider = searchAddressSuggestionsUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public MoovRouteWithAddressViewModel get() {
    // Each call yields a new ViewModel, and the four providers are queried in order: settings,
    // suggestions, event helper, location service.
    return newInstance(getAppSettingsUseCaseProvider.get(), searchAddressSuggestionsUseCaseProvider.get(), eventHelperProvider.get(), locationServiceProvider.get());
  }

  public static MoovRouteWithAddressViewModel_Factory create(
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetSearchAddressSuggestionsUseCase> searchAddressSuggestionsUseCaseProvider,
      Provider<MoovEventHelper> eventHelperProvider,
      Provider<LocationService> locationServiceProvider) {
    // Parameters pass straight through in declaration order, so a reordering here must match the
    // constructor above.
    return new MoovRouteWithAddressViewModel_Factory(getAppSettingsUseCaseProvider, searchAddressSuggestionsUseCaseProvider, eventHelperProvider, locationServiceProvider);
  }

  public static MoovRouteWithAddressViewModel newInstance(
      GetAppSettingsUseCase getAppSettingsUseCase,
      GetSearchAddressSuggestionsUseCase searchAddressSuggestionsUseCase,
      MoovEventHelper eventHelper, LocationService locationService) {
    // Bypasses the providers, so callers holding concrete values, such as tests, can build the
    // ViewModel directly.
    return new MoovRouteWithAddressViewModel(getAppSettingsUseCase, searchAddressSuggestionsUseCase, eventHelper, locationService);
  }
}
