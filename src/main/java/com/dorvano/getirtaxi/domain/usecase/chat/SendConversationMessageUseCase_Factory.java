/*
 * Builds SendConversationMessageUseCase from a FormatMessageTimeUseCase, a TaxiRepository and a
 * CoroutineDispatcher, each obtained from its Provider only when get() runs. The metadata records
 * the IoDispatcher qualifier among them. Unlike the history factory, every signature here puts the
 * formatter first.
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
public final class SendConversationMessageUseCase_Factory implements Factory<SendConversationMessageUseCase> {
  // The field order follows the constructor and newInstance parameter order: formatter,
  // repository, dispatcher.
  public final Provider<FormatMessageTimeUseCase> formatMessageTimeUseCaseProvider;

  public final Provider<TaxiRepository> taxiRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SendConversationMessageUseCase_Factory(
      Provider<FormatMessageTimeUseCase> formatMessageTimeUseCaseProvider,
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.formatMessageTimeUseCaseProvider = formatMessageTimeUseCaseProvider;
    this.taxiRepositoryProvider = taxiRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Resolves the formatter, then the repository, then the dispatcher; if one provider throws, the
  // later ones are never called and no use case is created.
  @Override
  public SendConversationMessageUseCase get() {
    return newInstance(formatMessageTimeUseCaseProvider.get(), taxiRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static SendConversationMessageUseCase_Factory create(
      Provider<FormatMessageTimeUseCase> formatMessageTimeUseCaseProvider,
      Provider<TaxiRepository> taxiRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SendConversationMessageUseCase_Factory(formatMessageTimeUseCaseProvider, taxiRepositoryProvider, coroutineDispatcherProvider);
  }

  // The three parameter types differ, so passing them in the wrong order fails to compile instead
  // of mixing up dependencies at run time.
  public static SendConversationMessageUseCase newInstance(
      FormatMessageTimeUseCase formatMessageTimeUseCase, TaxiRepository taxiRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new SendConversationMessageUseCase(formatMessageTimeUseCase, taxiRepository, coroutineDispatcher);
  }
}
