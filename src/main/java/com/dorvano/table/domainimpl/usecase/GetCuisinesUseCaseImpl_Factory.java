/*
 * Builds GetCuisinesUseCaseImpl from a coroutine context, a CuisinesApi and a CuisinesMapper.
 * create stores one Provider for each, and every call to get resolves all three and hands them to
 * newInstance. The mapper provider can be a CuisinesMapper_Factory, which yields a new mapper per
 * request. QualifierMetadata records com.dorvano.table.di.IODispatcher as the qualifier Dagger
 * matches for this factory.
 */
package com.dorvano.table.domainimpl.usecase;

import com.dorvano.table.api.CuisinesApi;
import com.dorvano.table.domainimpl.mapper.CuisinesMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({
    "com.dorvano.table.di.IODispatcher"
})
public final class GetCuisinesUseCaseImpl_Factory implements Factory<GetCuisinesUseCaseImpl> {
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<CuisinesApi> cuisinesApiProvider;

  public final Provider<CuisinesMapper> cuisinesMapperProvider;

  public GetCuisinesUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<CuisinesApi> cuisinesApiProvider, Provider<CuisinesMapper> cuisinesMapperProvider) {
    this.contextProvider = contextProvider;
    this.cuisinesApiProvider = cuisinesApiProvider;
    this.cuisinesMapperProvider = cuisinesMapperProvider;
  }

  // No result is cached: each call resolves the providers afresh in argument order and constructs
  // a new use case.
  @Override
  public GetCuisinesUseCaseImpl get() {
    return newInstance(contextProvider.get(), cuisinesApiProvider.get(), cuisinesMapperProvider.get());
  }

  public static GetCuisinesUseCaseImpl_Factory create(Provider<CoroutineContext> contextProvider,
      Provider<CuisinesApi> cuisinesApiProvider, Provider<CuisinesMapper> cuisinesMapperProvider) {
    return new GetCuisinesUseCaseImpl_Factory(contextProvider, cuisinesApiProvider, cuisinesMapperProvider);
  }

  // Argument order follows the use case's constructor; this method only forwards the three values.
  public static GetCuisinesUseCaseImpl newInstance(CoroutineContext context, CuisinesApi cuisinesApi,
      CuisinesMapper cuisinesMapper) {
    return new GetCuisinesUseCaseImpl(context, cuisinesApi, cuisinesMapper);
  }
}
