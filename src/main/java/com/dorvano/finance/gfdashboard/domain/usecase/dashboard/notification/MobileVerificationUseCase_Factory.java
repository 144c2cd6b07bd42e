/*
 * Produces MobileVerificationUseCase objects through Dagger's Factory contract. The static
 * `create` method wraps a dispatcher provider and a NotificationRepository provider. `get()` pulls
 * one value from each and forwards them to `newInstance`.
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
public final class MobileVerificationUseCase_Factory implements Factory<MobileVerificationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<NotificationRepository> repositoryProvider;

  public MobileVerificationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MobileVerificationUseCase get() {
    // The dispatcher is resolved first and the repository second, matching the use case's
    // constructor parameters. Every call yields a fresh use case because this factory keeps no
    // reference to earlier ones.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MobileVerificationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationRepository> repositoryProvider) {
    return new MobileVerificationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Direct construction path: the caller supplies both dependencies itself and no provider is
   * consulted.
   */
  public static MobileVerificationUseCase newInstance(CoroutineDispatcher dispatcher,
      NotificationRepository repository) {
    return new MobileVerificationUseCase(dispatcher, repository);
  }
}
