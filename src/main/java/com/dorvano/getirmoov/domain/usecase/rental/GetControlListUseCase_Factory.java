/*
 * Creates GetControlListUseCase instances for Dagger, resolving a MoovRepository, a
 * MoovControlListUIMapper and a CoroutineDispatcher from stored providers. create builds the
 * factory, and get turns the providers into values and calls newInstance. newInstance then invokes
 * the use case constructor with those values.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.mapper.MoovControlListUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetControlListUseCase_Factory implements Factory<GetControlListUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovControlListUIMapper> mapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The three providers are final and set once here; the factory has no other state.
   */
  public GetControlListUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovControlListUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetControlListUseCase get() {
    // Resolves the repository, then the mapper, then the dispatcher, and builds a new use case, so
    // two get calls yield two distinct objects.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * This is the static counterpart to the constructor; it resolves no provider.
   */
  public static GetControlListUseCase_Factory create(Provider<MoovRepository> repositoryProvider,
      Provider<MoovControlListUIMapper> mapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetControlListUseCase_Factory(repositoryProvider, mapperProvider, dispatcherProvider);
  }

  public static GetControlListUseCase newInstance(MoovRepository repository,
      MoovControlListUIMapper mapper, CoroutineDispatcher dispatcher) {
    return new GetControlListUseCase(repository, mapper, dispatcher);
  }
}
