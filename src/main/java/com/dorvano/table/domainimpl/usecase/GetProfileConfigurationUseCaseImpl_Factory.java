/*
 * Builds GetProfileConfigurationUseCaseImpl from a coroutine context, a ConfigurationApi and a
 * ProfileConfigurationMapper. create keeps the three providers, and get resolves them per request
 * before handing the results to newInstance. It follows the same pattern as the order
 * configuration factory, differing only in the mapper type, which
 * ProfileConfigurationMapper_Factory can supply. The ConfigurationApi is the same type the home
 * and order configuration use cases receive. QualifierMetadata names
 * com.dorvano.table.di.IODispatcher as the qualifier Dagger matches here.
 */
package com.dorvano.table.domainimpl.usecase;

import com.dorvano.table.api.ConfigurationApi;
import com.dorvano.table.domainimpl.mapper.ProfileConfigurationMapper;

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
public final class GetProfileConfigurationUseCaseImpl_Factory implements Factory<GetProfileConfigurationUseCaseImpl> {
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<ConfigurationApi> configurationApiProvider;

  public final Provider<ProfileConfigurationMapper> profileConfigurationMapperProvider;

  public GetProfileConfigurationUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<ProfileConfigurationMapper> profileConfigurationMapperProvider) {
    this.contextProvider = contextProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.profileConfigurationMapperProvider = profileConfigurationMapperProvider;
  }

  // Resolves the providers left to right on every call; if any of them throws, no use case is
  // built.
  @Override
  public GetProfileConfigurationUseCaseImpl get() {
    return newInstance(contextProvider.get(), configurationApiProvider.get(), profileConfigurationMapperProvider.get());
  }

  public static GetProfileConfigurationUseCaseImpl_Factory create(
      Provider<CoroutineContext> contextProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<ProfileConfigurationMapper> profileConfigurationMapperProvider) {
    return new GetProfileConfigurationUseCaseImpl_Factory(contextProvider, configurationApiProvider, profileConfigurationMapperProvider);
  }

  // Passes the three dependencies straight to the constructor, with no providers involved.
  public static GetProfileConfigurationUseCaseImpl newInstance(CoroutineContext context,
      ConfigurationApi configurationApi, ProfileConfigurationMapper profileConfigurationMapper) {
    return new GetProfileConfigurationUseCaseImpl(context, configurationApi, profileConfigurationMapper);
  }
}
