/*
 * Assembles GetConversationHistoryUseCase from a TaxiRepository, a FormatMessageTimeUseCase and a
 * CoroutineDispatcher, each fetched from its Provider only inside get(). The metadata records the
 * IoDispatcher qualifier among them.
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
public final class GetConversationHistoryUseCase_Factory implements Factory<GetConversationHistoryUseCase> {
  public final Provider<TaxiRepository> taxiRepositoryProvider;

  // This is a Provider of the formatter use case itself, so whichever binding supplies
  // FormatMessageTimeUseCase decides whether the formatter is shared or rebuilt on each call.
  public final Provider<FormatMessageTimeUseCase> formatMessageTimeUseCaseProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // There are no null checks, so a missing provider shows up only when get() runs.
  public GetConversationHistoryUseCase_Factory(Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<FormatMessageTimeUseCase> formatMessageTimeUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.formatMessageTimeUseCaseProvider = formatMessageTimeUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Reads the three providers in the order repository, formatter, dispatcher, which matches the
  // parameters of newInstance; each call yields a new use case.
  @Override
  public GetConversationHistoryUseCase get() {
    return newInstance(taxiRepositoryProvider.get(), formatMessageTimeUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetConversationHistoryUseCase_Factory create(
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<FormatMessageTimeUseCase> formatMessageTimeUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetConversationHistoryUseCase_Factory(taxiRepositoryProvider, formatMessageTimeUseCaseProvider, coroutineDispatcherProvider);
  }

  // The argument order here is repository then formatter, while
  // SendConversationMessageUseCase_Factory takes the formatter first, so the two signatures are
  // not interchangeable.
  public static GetConversationHistoryUseCase newInstance(TaxiRepository taxiRepository,
      FormatMessageTimeUseCase formatMessageTimeUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetConversationHistoryUseCase(taxiRepository, formatMessageTimeUseCase, coroutineDispatcher);
  }
}
