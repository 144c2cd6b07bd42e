/*
 * Creates GetSearchAddressSuggestionsUseCase instances for Dagger. It uses providers for a
 * MoovRepository, a MoovSearchAddressUIMapper and a CoroutineDispatcher, which are stored once at
 * construction. Every get resolves those providers and hands the resulting objects to newInstance,
 * which calls the use case constructor in the same argument order.
 */
package com.dorvano.getirmoov.domain.usecase.searchaddress;

import com.dorvano.getirmoov.domain.mapper.MoovSearchAddressUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The named qualifier makes Dagger inject a specific CoroutineDispatcher binding rather than an
 * unqualified one. With no scope recorded, instances are never shared.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetSearchAddressSuggestionsUseCase_Factory implements Factory<GetSearchAddressSuggestionsUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovSearchAddressUIMapper> searchAddressMapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetSearchAddressSuggestionsUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovSearchAddressUIMapper> searchAddressMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.searchAddressMapperProvider = searchAddressMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSearchAddressSuggestionsUseCase get() {
    // Resolves repository, mapper and dispatcher in order on each call and returns a new instance.
    // Provider results are passed along unchanged, even if null.
    return newInstance(repositoryProvider.get(), searchAddressMapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Does the same as the constructor; exposed as a static method.
   */
  public static GetSearchAddressSuggestionsUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovSearchAddressUIMapper> searchAddressMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSearchAddressSuggestionsUseCase_Factory(repositoryProvider, searchAddressMapperProvider, dispatcherProvider);
  }

  /**
   * Constructs the use case straight from supplied dependencies, without going through providers.
   */
  public static GetSearchAddressSuggestionsUseCase newInstance(MoovRepository repository,
      MoovSearchAddressUIMapper searchAddressMapper, CoroutineDispatcher dispatcher) {
    return new GetSearchAddressSuggestionsUseCase(repository, searchAddressMapper, dispatcher);
  }
}
