/*
 * Builds HomeViewModel instances for dependency injection from six providers: a location service,
 * use cases for the home configuration, cuisines and restaurants, a coroutine scope and an
 * analytics helper. get() resolves every provider anew on each call and passes the values to
 * newInstance(), which calls the constructor, so each get() yields a separate view model.
 * QualifierMetadata records that one binding here uses the DefaultCoroutineScope qualifier.
 */
package com.dorvano.table.home;

import com.dorvano.locationservices.LocationService;
import com.dorvano.table.commonui.components.TableAnalyticsHelper;
import com.dorvano.table.usecase.GetCuisinesUseCase;
import com.dorvano.table.usecase.GetHomeConfigurationUseCase;
import com.dorvano.table.usecase.GetRestaurantsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.DefaultCoroutineScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public final Provider<LocationService> locationServiceProvider;

  public final Provider<GetHomeConfigurationUseCase> homeConfigurationUseCaseProvider;

  // Held as a Provider so the scope is looked up at each get() rather than once when the factory
  // is built.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<GetCuisinesUseCase> cuisinesUseCaseProvider;

  public final Provider<GetRestaurantsUseCase> restaurantsUseCaseProvider;

  public final Provider<TableAnalyticsHelper> analyticsHelperProvider;

  // Stores the providers without calling them. The constructor argument order is the order that
  // get() and newInstance() use.
  public HomeViewModel_Factory(Provider<LocationService> locationServiceProvider,
      Provider<GetHomeConfigurationUseCase> homeConfigurationUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetCuisinesUseCase> cuisinesUseCaseProvider,
      Provider<GetRestaurantsUseCase> restaurantsUseCaseProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.homeConfigurationUseCaseProvider = homeConfigurationUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.cuisinesUseCaseProvider = cuisinesUseCaseProvider;
    this.restaurantsUseCaseProvider = restaurantsUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are called left to right in constructor order, so the scope is read third, between
    // the configuration use case and the cuisines use case.
    return newInstance(locationServiceProvider.get(), homeConfigurationUseCaseProvider.get(), coroutineScopeProvider.get(), cuisinesUseCaseProvider.get(), restaurantsUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<LocationService> locationServiceProvider,
      Provider<GetHomeConfigurationUseCase> homeConfigurationUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetCuisinesUseCase> cuisinesUseCaseProvider,
      Provider<GetRestaurantsUseCase> restaurantsUseCaseProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    return new HomeViewModel_Factory(locationServiceProvider, homeConfigurationUseCaseProvider, coroutineScopeProvider, cuisinesUseCaseProvider, restaurantsUseCaseProvider, analyticsHelperProvider);
  }

  // Takes resolved dependencies directly, so a caller that already has them can build a view model
  // without providers.
  public static HomeViewModel newInstance(LocationService locationService,
      GetHomeConfigurationUseCase homeConfigurationUseCase, CoroutineScope coroutineScope,
      GetCuisinesUseCase cuisinesUseCase, GetRestaurantsUseCase restaurantsUseCase,
      TableAnalyticsHelper analyticsHelper) {
    return new HomeViewModel(locationService, homeConfigurationUseCase, coroutineScope, cuisinesUseCase, restaurantsUseCase, analyticsHelper);
  }
}
