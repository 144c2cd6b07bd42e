/*
 * Wires NotificationExtraInfoUseCase for Dagger by pairing a CoroutineDispatcher provider with a
 * NotificationRepository provider. `get()` resolves them and constructs the use case through the
 * static `newInstance` helper.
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
public final class NotificationExtraInfoUseCase_Factory implements Factory<NotificationExtraInfoUseCase> {
  /**
   * Resolved anew on each `get()`; the provider decides whether the same dispatcher object is
   * returned.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<NotificationRepository> repositoryProvider;

  public NotificationExtraInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationExtraInfoUseCase get() {
    // Both providers are queried in field order, and a separate NotificationExtraInfoUseCase is
    // returned on each call.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static NotificationExtraInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new NotificationExtraInfoUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Takes concrete dependencies, so callers that already hold them can build the use case without
   * any provider.
   */
  public static NotificationExtraInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      NotificationRepository repository) {
    return new NotificationExtraInfoUseCase(dispatcher, repository);
  }
}
