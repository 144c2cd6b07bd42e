/*
 * Builds RemoveNotificationUseCase objects from a CoroutineDispatcher provider and a
 * NotificationRepository provider. Both are fixed at construction and resolved only when `get()`
 * runs.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification;

import com.dorvano.finance.gfdashboard.domain.repository.dashboard.notification.NotificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger metadata: the scope annotation has no value, and the qualifier annotation names the IO
 * qualifier used by one of this binding's dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class RemoveNotificationUseCase_Factory implements Factory<RemoveNotificationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<NotificationRepository> repositoryProvider;

  public RemoveNotificationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveNotificationUseCase get() {
    // Every call produces a distinct use case and no result is stored, so callers that want one
    // shared instance must keep it themselves.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RemoveNotificationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new RemoveNotificationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies.
   */
  public static RemoveNotificationUseCase newInstance(CoroutineDispatcher dispatcher,
      NotificationRepository repository) {
    return new RemoveNotificationUseCase(dispatcher, repository);
  }
}
