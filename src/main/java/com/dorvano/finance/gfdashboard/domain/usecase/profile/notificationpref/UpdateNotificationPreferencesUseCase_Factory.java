/*
 * Builds UpdateNotificationPreferencesUseCase objects for Dagger from two providers, a coroutine
 * dispatcher and a notification preferences repository. Both fields are final, so the providers
 * are set once through create or the constructor and never replaced. Each get() resolves them anew
 * and constructs the use case through newInstance, keeping no instance between calls.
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
public final class UpdateNotificationPreferencesUseCase_Factory implements Factory<UpdateNotificationPreferencesUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<NotificationPreferencesRepository> repositoryProvider;

  public UpdateNotificationPreferencesUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationPreferencesRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateNotificationPreferencesUseCase get() {
    // If either provider throws, the exception passes straight to the caller and no use case is
    // built.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static UpdateNotificationPreferencesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationPreferencesRepository> repositoryProvider) {
    return new UpdateNotificationPreferencesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets a caller that already holds a dispatcher and a repository build the use case without any
   * provider.
   */
  public static UpdateNotificationPreferencesUseCase newInstance(CoroutineDispatcher dispatcher,
      NotificationPreferencesRepository repository) {
    return new UpdateNotificationPreferencesUseCase(dispatcher, repository);
  }
}
