/*
 * Builds GetNotificationListUseCase instances for Dagger from two providers, one for a
 * CoroutineDispatcher and one for a NotificationRepository. Both are held in public final fields
 * that the constructor sets once.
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
 * Dagger metadata: the scope annotation carries no value, and the qualifier annotation names the
 * IO qualifier used by a dependency of this binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class GetNotificationListUseCase_Factory implements Factory<GetNotificationListUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<NotificationRepository> repositoryProvider;

  public GetNotificationListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationListUseCase get() {
    // Each call asks both providers again and constructs a fresh use case through `newInstance`.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetNotificationListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new GetNotificationListUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Takes already-resolved values, for callers that bypass the providers.
   */
  public static GetNotificationListUseCase newInstance(CoroutineDispatcher dispatcher,
      NotificationRepository repository) {
    return new GetNotificationListUseCase(dispatcher, repository);
  }
}
