/*
 * Supplies ReadAllNotificationUseCase instances. `create` captures providers for a dispatcher and
 * a NotificationRepository, and `get()` turns them into a new use case each time it is called.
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
public final class ReadAllNotificationUseCase_Factory implements Factory<ReadAllNotificationUseCase> {
  /**
   * Held for the factory's lifetime and dereferenced only inside `get()`, so the dispatcher is not
   * looked up until a use case is requested.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<NotificationRepository> repositoryProvider;

  public ReadAllNotificationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReadAllNotificationUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static ReadAllNotificationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new ReadAllNotificationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Constructor wrapper that `get()` also uses. The argument order is dispatcher then repository,
   * the same as the use case's constructor.
   */
  public static ReadAllNotificationUseCase newInstance(CoroutineDispatcher dispatcher,
      NotificationRepository repository) {
    return new ReadAllNotificationUseCase(dispatcher, repository);
  }
}
