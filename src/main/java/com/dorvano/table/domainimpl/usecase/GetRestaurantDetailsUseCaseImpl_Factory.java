/*
 * Creates GetRestaurantDetailsUseCaseImpl for Dagger from an IODispatcher-qualified coroutine
 * context, the restaurants API and the details mapper. A component gets the factory through
 * create. Each later get call resolves all three providers and forwards the values to newInstance,
 * so every call yields a separate use case object.
 */
package com.dorvano.table.domainimpl.usecase;

import com.dorvano.table.api.RestaurantsApi;
import com.dorvano.table.domainimpl.mapper.RestaurantDetailsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.IODispatcher")
public final class GetRestaurantDetailsUseCaseImpl_Factory implements Factory<GetRestaurantDetailsUseCaseImpl> {
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<RestaurantsApi> restaurantsApiProvider;

  public final Provider<RestaurantDetailsMapper> mapperProvider;

  public GetRestaurantDetailsUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<RestaurantsApi> restaurantsApiProvider,
      Provider<RestaurantDetailsMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.restaurantsApiProvider = restaurantsApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetRestaurantDetailsUseCaseImpl get() {
    // No null checks happen here, so whatever each provider returns is passed unchanged into the
    // use case constructor.
    return newInstance(contextProvider.get(), restaurantsApiProvider.get(), mapperProvider.get());
  }

  public static GetRestaurantDetailsUseCaseImpl_Factory create(
      Provider<CoroutineContext> contextProvider, Provider<RestaurantsApi> restaurantsApiProvider,
      Provider<RestaurantDetailsMapper> mapperProvider) {
    return new GetRestaurantDetailsUseCaseImpl_Factory(contextProvider, restaurantsApiProvider, mapperProvider);
  }

  /**
   * Because this is static, other Dagger code can construct the use case without holding a factory
   * instance.
   */
  public static GetRestaurantDetailsUseCaseImpl newInstance(CoroutineContext context,
      RestaurantsApi restaurantsApi, RestaurantDetailsMapper mapper) {
    return new GetRestaurantDetailsUseCaseImpl(context, restaurantsApi, mapper);
  }
}
