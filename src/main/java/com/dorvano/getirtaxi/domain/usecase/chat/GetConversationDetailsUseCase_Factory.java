/*
 * Creates GetConversationDetailsUseCase objects from a TaxiRepository and a CoroutineDispatcher,
 * each pulled from its own Provider at get() time. The class-level metadata records the
 * IoDispatcher qualifier among those dependencies.
 */
package com.dorvano.getirtaxi.domain.usecase.chat;

import com.dorvano.getirtaxi.domain.repository.TaxiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetConversationDetailsUseCase_Factory implements Factory<GetConversationDetailsUseCase> {
  // Neither provider is checked for null here, so a null one fails with a NullPointerException
  // only when get() dereferences it.
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetConversationDetailsUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Resolves the repository first and then the dispatcher, and passes them in the order that
  // newInstance and the use case constructor expect; each call builds a new use case.
  @Override
  public GetConversationDetailsUseCase get() {
    return newInstance(taxiRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetConversationDetailsUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetConversationDetailsUseCase_Factory(taxiRepositoryProvider, coroutineDispatcherProvider);
  }

  public static GetConversationDetailsUseCase newInstance(TaxiRepository taxiRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetConversationDetailsUseCase(taxiRepository, coroutineDispatcher);
  }
}
