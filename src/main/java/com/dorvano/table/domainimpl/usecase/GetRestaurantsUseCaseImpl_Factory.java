/*
 * Gives Dagger a way to build GetRestaurantsUseCaseImpl from providers of the
 * IODispatcher-qualified coroutine context, the restaurants API and the restaurants mapper. create
 * captures the providers, and get resolves them and hands construction to newInstance. Nothing is
 * memoized, so repeated get calls each build a new use case.
 */
package com.dorvano.table.domainimpl.usecase;

import com.dorvano.table.api.RestaurantsApi;
import com.dorvano.table.domainimpl.mapper.RestaurantsMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.IODispatcher")
public final class GetRestaurantsUseCaseImpl_Factory implements Factory<GetRestaurantsUseCaseImpl> {
  /**
   * The fields are final and set once in the constructor, so the set of providers a factory uses
   * cannot change after create.
   */
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<RestaurantsApi> restaurantsApiProvider;

  public final Provider<RestaurantsMapper> mapperProvider;

  public GetRestaurantsUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<RestaurantsApi> restaurantsApiProvider,
      Provider<RestaurantsMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.restaurantsApiProvider = restaurantsApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetRestaurantsUseCaseImpl get() {
    return newInstance(contextProvider.get(), restaurantsApiProvider.get(), mapperProvider.get());
  }

  /**
   * Only calls the constructor and adds no checks or caching of its own.
   */
  public static GetRestaurantsUseCaseImpl_Factory create(Provider<CoroutineContext> contextProvider,
      Provider<RestaurantsApi> restaurantsApiProvider,
      Provider<RestaurantsMapper> mapperProvider) {
    return new GetRestaurantsUseCaseImpl_Factory(contextProvider, restaurantsApiProvider, mapperProvider);
  }

  public static GetRestaurantsUseCaseImpl newInstance(CoroutineContext context,
      RestaurantsApi restaurantsApi, RestaurantsMapper mapper) {
    return new GetRestaurantsUseCaseImpl(context, restaurantsApi, mapper);
  }
}
