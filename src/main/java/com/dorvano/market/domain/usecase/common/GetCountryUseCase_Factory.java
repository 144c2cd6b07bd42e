/*
 * Produces GetCountryUseCase from a ConfigurationRepository and a CoroutineDispatcher.
 * Construction stores the two providers without querying them, so dependency values are obtained
 * only when get() is called. get() hands the values to newInstance, which calls the use case
 * constructor. create is the static counterpart of the constructor, and newInstance also serves
 * code that has both values in hand.
 */
package com.dorvano.market.domain.usecase.common;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetCountryUseCase_Factory implements Factory<GetCountryUseCase> {
  public final Provider<ConfigurationRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCountryUseCase_Factory(Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCountryUseCase get() {
    // A provider that throws stops the build before the constructor runs. Because this factory
    // keeps no instance, repeated calls build repeated use cases.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCountryUseCase_Factory create(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCountryUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetCountryUseCase newInstance(ConfigurationRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetCountryUseCase(repository, dispatcher);
  }
}
