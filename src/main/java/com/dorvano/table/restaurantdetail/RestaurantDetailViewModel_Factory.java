/*
 * Creates RestaurantDetailViewModel objects from six providers: a coroutine scope, a location
 * service, three use cases and an analytics helper. get fetches one value from each provider and
 * passes them in constructor order to newInstance, which calls the constructor directly. create
 * only wraps the providers. The class's QualifierMetadata records DefaultCoroutineScope as the one
 * qualifier among its dependencies.
 */
package com.dorvano.table.restaurantdetail;

import com.dorvano.locationservices.LocationService;
import com.dorvano.table.commonui.components.TableAnalyticsHelper;
import com.dorvano.table.usecase.CreateOrderUseCase;
import com.dorvano.table.usecase.GetRestaurantDetailsConfigurationUseCase;
import com.dorvano.table.usecase.GetRestaurantDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.DefaultCoroutineScope")
@DaggerGenerated
public final class RestaurantDetailViewModel_Factory implements Factory<RestaurantDetailViewModel> {
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<GetRestaurantDetailsUseCase> getRestaurantDetailsUseCaseProvider;

  public final Provider<CreateOrderUseCase> createOrderUseCaseProvider;

  public final Provider<TableAnalyticsHelper> tableAnalyticsHelperProvider;

  public final Provider<GetRestaurantDetailsConfigurationUseCase> getRestaurantDetailsConfigurationUseCaseProvider;

  /**
   * The constructor only stores the providers; nothing is fetched until get runs, so building the
   * factory does not touch any dependency.
   */
  public RestaurantDetailViewModel_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GetRestaurantDetailsUseCase> getRestaurantDetailsUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<TableAnalyticsHelper> tableAnalyticsHelperProvider,
      Provider<GetRestaurantDetailsConfigurationUseCase> getRestaurantDetailsConfigurationUseCaseProvider) {
    this.scopeProvider = scopeProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.getRestaurantDetailsUseCaseProvider = getRestaurantDetailsUseCaseProvider;
    this.createOrderUseCaseProvider = createOrderUseCaseProvider;
    this.tableAnalyticsHelperProvider = tableAnalyticsHelperProvider;
    this.getRestaurantDetailsConfigurationUseCaseProvider = getRestaurantDetailsConfigurationUseCaseProvider;
  }

  @Override
  public RestaurantDetailViewModel get() {
    // Every call builds a new view model and fetches all six dependencies again, so any reuse of
    // objects must come from the providers themselves.
    return newInstance(scopeProvider.get(), locationServiceProvider.get(), getRestaurantDetailsUseCaseProvider.get(), createOrderUseCaseProvider.get(), tableAnalyticsHelperProvider.get(), getRestaurantDetailsConfigurationUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and gives wiring code a static entry point that matches
   * newInstance.
   */
  public static RestaurantDetailViewModel_Factory create(
      Provider<CoroutineScope> scopeProvider, Provider<LocationService> locationServiceProvider,
      Provider<GetRestaurantDetailsUseCase> getRestaurantDetailsUseCaseProvider,
      Provider<CreateOrderUseCase> createOrderUseCaseProvider,
      Provider<TableAnalyticsHelper> tableAnalyticsHelperProvider,
      Provider<GetRestaurantDetailsConfigurationUseCase> getRestaurantDetailsConfigurationUseCaseProvider) {
    return new RestaurantDetailViewModel_Factory(scopeProvider, locationServiceProvider, getRestaurantDetailsUseCaseProvider, createOrderUseCaseProvider, tableAnalyticsHelperProvider, getRestaurantDetailsConfigurationUseCaseProvider);
  }

  /**
   * Static, so code that already holds the six dependencies can build a view model without
   * providers; it does no checks and passes the arguments in the same order get uses.
   */
  public static RestaurantDetailViewModel newInstance(CoroutineScope scope,
      LocationService locationService,
      GetRestaurantDetailsUseCase getRestaurantDetailsUseCase,
      CreateOrderUseCase createOrderUseCase, TableAnalyticsHelper tableAnalyticsHelper,
      GetRestaurantDetailsConfigurationUseCase getRestaurantDetailsConfigurationUseCase) {
    return new RestaurantDetailViewModel(scope, locationService, getRestaurantDetailsUseCase, createOrderUseCase, tableAnalyticsHelper, getRestaurantDetailsConfigurationUseCase);
  }
}
