/*
 * Builds MoovRouteWithLocationViewModel instances for Dagger from six dependencies: the location
 * service and settings, use cases for cached zones, app settings and address lookup by location,
 * and an event helper. The factory keeps one Provider for each dependency. get() draws one value
 * from each provider and passes them to newInstance(), which calls the ViewModel constructor.
 * Adding a ViewModel constructor parameter means adding a field, a constructor argument and a
 * get() argument here, each in the same position.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

import com.dorvano.getirmoov.domain.usecase.home.GetAndSaveCachedZonesUseCase;
import com.dorvano.getirmoov.domain.usecase.home.GetAppSettingsUseCase;
import com.dorvano.getirmoov.domain.usecase.searchaddress.GetAddressByLocationUseCase;
import com.dorvano.getirmoov.util.helper.MoovEventHelper;
import com.dorvano.locationservices.LocationService;
import com.dorvano.locationservices.LocationSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovRouteWithLocationViewModel_Factory implements Factory<MoovRouteWithLocationViewModel> {
  /**
   * Each provider is read once per get() call, so every new ViewModel receives whatever instance
   * the binding's scope yields at that moment.
   */
  public final Provider<LocationService> locationServiceProvider;

  public final Provider<LocationSettings> locationSettingsProvider;

  public final Provider<GetAndSaveCachedZonesUseCase> getAndSaveCachedZonesUseCaseProvider;

  public final Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider;

  public final Provider<GetAddressByLocationUseCase> getAddressByLocationUseCaseProvider;

  public final Provider<MoovEventHelper> moovEventHelperProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public MoovRouteWithLocationViewModel_Factory(
      Provider<LocationService> locationServiceProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<GetAndSaveCachedZonesUseCase> getAndSaveCachedZonesUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationUseCaseProvider,
      Provider<MoovEventHelper> moovEventHelperProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.locationSettingsProvider = locationSettingsProvider;
    this.getAndSaveCachedZonesUseCaseProvider = getAndSaveCachedZonesUseCaseProvider;
    this.getAppSettingsUseCaseProvider = getAppSettingsUseCaseProvider;
    this.getAddressByLocationUseCaseProvider = getAddressByLocationUseCaseProvider;
    this.moovEventHelperProvider = moovEventHelperProvider;
  }

  @Override
  public MoovRouteWithLocationViewModel get() {
    // Providers are called left to right in constructor order. If one throws, no ViewModel is
    // created and the providers after it are never asked.
    return newInstance(locationServiceProvider.get(), locationSettingsProvider.get(), getAndSaveCachedZonesUseCaseProvider.get(), getAppSettingsUseCaseProvider.get(), getAddressByLocationUseCaseProvider.get(), moovEventHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static MoovRouteWithLocationViewModel_Factory create(
      Provider<LocationService> locationServiceProvider,
      Provider<LocationSettings> locationSettingsProvider,
      Provider<GetAndSaveCachedZonesUseCase> getAndSaveCachedZonesUseCaseProvider,
      Provider<GetAppSettingsUseCase> getAppSettingsUseCaseProvider,
      Provider<GetAddressByLocationUseCase> getAddressByLocationUseCaseProvider,
      Provider<MoovEventHelper> moovEventHelperProvider) {
    return new MoovRouteWithLocationViewModel_Factory(locationServiceProvider, locationSettingsProvider, getAndSaveCachedZonesUseCaseProvider, getAppSettingsUseCaseProvider, getAddressByLocationUseCaseProvider, moovEventHelperProvider);
  }

  /**
   * A caller that already holds the six dependencies can build the ViewModel directly here,
   * without any provider.
   */
  public static MoovRouteWithLocationViewModel newInstance(LocationService locationService,
      LocationSettings locationSettings,
      GetAndSaveCachedZonesUseCase getAndSaveCachedZonesUseCase,
      GetAppSettingsUseCase getAppSettingsUseCase, GetAddressByLocationUseCase getAddressByLocationUseCase,
      MoovEventHelper moovEventHelper) {
    return new MoovRouteWithLocationViewModel(locationService, locationSettings, getAndSaveCachedZonesUseCase, getAppSettingsUseCase, getAddressByLocationUseCase, moovEventHelper);
  }
}
