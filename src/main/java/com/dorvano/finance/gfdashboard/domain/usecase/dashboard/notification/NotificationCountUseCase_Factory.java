/*
 * Creates NotificationCountUseCase instances on demand. It holds lazy sources for the two
 * constructor arguments, a CoroutineDispatcher and a NotificationRepository.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification;

import com.dorvano.finance.gfdashboard.domain.repository.dashboard.notification.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class NotificationCountUseCase_Factory implements Factory<NotificationCountUseCase> {
  /**
   * Public and final; assigned once in the constructor and read on every `get()`.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<NotificationRepository> repositoryProvider;

  public NotificationCountUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationCountUseCase get() {
    // Nothing is memoised: each call resolves both providers and constructs a new use case. Any
    // sharing of the dispatcher or repository comes from how those providers are bound.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as the static entry point.
   */
  public static NotificationCountUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationCountUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static NotificationCountUseCase newInstance(CoroutineDispatcher dispatcher,
      NotificationRepository repository) {
    return new NotificationCountUseCase(dispatcher, repository);
  }
}
