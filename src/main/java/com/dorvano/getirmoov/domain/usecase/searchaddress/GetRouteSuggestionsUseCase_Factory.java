/*
 * Builds GetRouteSuggestionsUseCase objects for Dagger from a MoovRepository, a
 * MoovRouteSuggestionsUIMapper and a CoroutineDispatcher, all held behind providers. create or the
 * constructor records the providers once. get resolves them on each request and forwards the
 * values to newInstance, which invokes the use case constructor with arguments in the matching
 * order.
 */
package com.dorvano.getirmoov.domain.usecase.searchaddress;

import com.dorvano.getirmoov.domain.mapper.MoovRouteSuggestionsUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger uses the qualifier named here to select a particular CoroutineDispatcher binding. Because
 * no scope is recorded, nothing is cached.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetRouteSuggestionsUseCase_Factory implements Factory<GetRouteSuggestionsUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovRouteSuggestionsUIMapper> routeSuggestionsMapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRouteSuggestionsUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovRouteSuggestionsUIMapper> routeSuggestionsMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.routeSuggestionsMapperProvider = routeSuggestionsMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRouteSuggestionsUseCase get() {
    // Each call resolves the three providers from left to right and creates a new use case. Values
    // reach the constructor without null checks.
    return newInstance(repositoryProvider.get(), routeSuggestionsMapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static counterpart to the constructor, storing the same three providers.
   */
  public static GetRouteSuggestionsUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovRouteSuggestionsUIMapper> routeSuggestionsMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRouteSuggestionsUseCase_Factory(repositoryProvider, routeSuggestionsMapperProvider, dispatcherProvider);
  }

  /**
   * Lets code that already has the dependencies build the use case without any providers, such as
   * in tests.
   */
  public static GetRouteSuggestionsUseCase newInstance(MoovRepository repository,
      MoovRouteSuggestionsUIMapper routeSuggestionsMapper, CoroutineDispatcher dispatcher) {
    return new GetRouteSuggestionsUseCase(repository, routeSuggestionsMapper, dispatcher);
  }
}
