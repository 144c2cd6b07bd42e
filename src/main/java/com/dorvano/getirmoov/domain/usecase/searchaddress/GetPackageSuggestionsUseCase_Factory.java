/*
 * Provides GetPackageSuggestionsUseCase objects to Dagger from three dependencies: a
 * MoovRepository, a MoovPackageSuggestionUIMapper and a CoroutineDispatcher, each kept as a
 * provider. After create or the constructor stores them, get resolves every provider and passes
 * the results to newInstance. newInstance then runs the use case constructor in the same parameter
 * order.
 */
package com.dorvano.getirmoov.domain.usecase.searchaddress;

import com.dorvano.getirmoov.domain.mapper.MoovPackageSuggestionUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The listed qualifier tells Dagger which dispatcher binding to inject. The scope metadata is
 * empty, so every get produces a separate object.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetPackageSuggestionsUseCase_Factory implements Factory<GetPackageSuggestionsUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovPackageSuggestionUIMapper> packageSuggestionMapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPackageSuggestionsUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovPackageSuggestionUIMapper> packageSuggestionMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.packageSuggestionMapperProvider = packageSuggestionMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPackageSuggestionsUseCase get() {
    // Resolves the repository, then the mapper, then the dispatcher on every call, and builds a
    // new instance from them. No checks are made on what the providers return.
    return newInstance(repositoryProvider.get(), packageSuggestionMapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static alternative to the constructor with the same effect.
   */
  public static GetPackageSuggestionsUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovPackageSuggestionUIMapper> packageSuggestionMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPackageSuggestionsUseCase_Factory(repositoryProvider, packageSuggestionMapperProvider, dispatcherProvider);
  }

  /**
   * Skips the providers so callers holding concrete dependencies can build the use case directly.
   */
  public static GetPackageSuggestionsUseCase newInstance(MoovRepository repository,
      MoovPackageSuggestionUIMapper packageSuggestionMapper, CoroutineDispatcher dispatcher) {
    return new GetPackageSuggestionsUseCase(repository, packageSuggestionMapper, dispatcher);
  }
}
