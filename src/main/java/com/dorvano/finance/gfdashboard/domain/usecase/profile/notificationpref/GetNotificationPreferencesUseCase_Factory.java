/*
 * Supplies GetNotificationPreferencesUseCase objects to Dagger by combining a coroutine dispatcher
 * provider with a notification preferences repository provider. create stores the two providers in
 * a new factory. get() asks each provider for a value and forwards the pair to newInstance, so
 * every call constructs a separate use case.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.notificationpref;

import com.dorvano.finance.gfdashboard.domain.repository.profile.NotificationPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class GetNotificationPreferencesUseCase_Factory implements Factory<GetNotificationPreferencesUseCase> {
  /**
   * Stored as given, with no null check, so a null provider surfaces as an exception only when
   * get() runs.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<NotificationPreferencesRepository> repositoryProvider;

  public GetNotificationPreferencesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationPreferencesRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationPreferencesUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetNotificationPreferencesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationPreferencesRepository> repositoryProvider) {
    return new GetNotificationPreferencesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * The parameters run dispatcher then repository, the same order get() uses when it resolves the
   * providers.
   */
  public static GetNotificationPreferencesUseCase newInstance(CoroutineDispatcher dispatcher,
      NotificationPreferencesRepository repository) {
    return new GetNotificationPreferencesUseCase(dispatcher, repository);
  }
}
