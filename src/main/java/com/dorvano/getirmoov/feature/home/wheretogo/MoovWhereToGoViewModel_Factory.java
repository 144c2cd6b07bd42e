/*
 * Builds MoovWhereToGoViewModel instances for Dagger from a location service, use cases for route
 * suggestions, package suggestions and route bundles, and an event helper. One Provider per
 * dependency is stored. get() draws a value from each and passes them to newInstance(), which
 * calls the ViewModel constructor. The argument order here puts the event helper before the bundle
 * use case, and it must match the constructor exactly.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

import com.dorvano.getirmoov.domain.usecase.searchaddress.GetPackageSuggestionsUseCase;
import com.dorvano.getirmoov.domain.usecase.searchaddress.GetRouteSuggestionsUseCase;
import com.dorvano.getirmoov.domain.usecase.searchaddress.MoovRouteBundleUseCase;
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
public final class MoovWhereToGoViewModel_Factory implements Factory<MoovWhereToGoViewModel> {
  /**
   * Providers are read again on every get() call, so whether ViewModels share instances depends on
   * each binding's scope.
   */
  public final Provider<LocationService> locationServiceProvider;

  public final Provider<GetRouteSuggestionsUseCase> getRouteSuggestionsUseCaseProvider;

  public final Provider<GetPackageSuggestionsUseCase> getPackageSuggestionsUseCaseProvider;

  public final Provider<MoovEventHelper> moovEventHelperProvider;

  public final Provider<MoovRouteBundleUseCase> moovRouteBundleUseCaseProvider;

  public MoovWhereToGoViewModel_Factory(Provider<LocationService> locationServiceProvider,
      Provider<GetRouteSuggestionsUseCase> getRouteSuggestionsUseCaseProvider,
      Provider<GetPackageSuggestionsUseCase> getPackageSuggestionsUseCaseProvider,
      Provider<MoovEventHelper> moovEventHelperProvider,
      Provider<MoovRouteBundleUseCase> moovRouteBundleUseCaseProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.getRouteSuggestionsUseCaseProvider = getRouteSuggestionsUseCaseProvider;
    this.getPackageSuggestionsUseCaseProvider = getPackageSuggestionsUseCaseProvider;
    this.moovEventHelperProvider = moovEventHelperProvider;
    this.moovRouteBundleUseCaseProvider = moovRouteBundleUseCaseProvider;
  }

  @Override
  public MoovWhereToGoViewModel get() {
    // Values are fetched left to right; a provider that throws stops the build before the
    // ViewModel exists.
    return newInstance(locationServiceProvider.get(), getRouteSuggestionsUseCaseProvider.get(), getPackageSuggestionsUseCaseProvider.get(), moovEventHelperProvider.get(), moovRouteBundleUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, keeping the same parameter order.
   */
  public static MoovWhereToGoViewModel_Factory create(
      Provider<LocationService> locationServiceProvider,
      Provider<GetRouteSuggestionsUseCase> getRouteSuggestionsUseCaseProvider,
      Provider<GetPackageSuggestionsUseCase> getPackageSuggestionsUseCaseProvider,
      Provider<MoovEventHelper> moovEventHelperProvider,
      Provider<MoovRouteBundleUseCase> moovRouteBundleUseCaseProvider) {
    return new MoovWhereToGoViewModel_Factory(locationServiceProvider, getRouteSuggestionsUseCaseProvider, getPackageSuggestionsUseCaseProvider, moovEventHelperProvider, moovRouteBundleUseCaseProvider);
  }

  /**
   * Builds the ViewModel directly from ready dependencies, skipping the providers.
   */
  public static MoovWhereToGoViewModel newInstance(LocationService locationService,
      GetRouteSuggestionsUseCase getRouteSuggestionsUseCase,
      GetPackageSuggestionsUseCase getPackageSuggestionsUseCase,
      MoovEventHelper moovEventHelper, MoovRouteBundleUseCase moovRouteBundleUseCase) {
    return new MoovWhereToGoViewModel(locationService, getRouteSuggestionsUseCase, getPackageSuggestionsUseCase, moovEventHelper, moovRouteBundleUseCase);
  }
}
