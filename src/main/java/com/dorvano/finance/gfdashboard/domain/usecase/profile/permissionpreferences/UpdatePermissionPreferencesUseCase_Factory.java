/*
 * Supplies UpdatePermissionPreferencesUseCase objects to Dagger by pairing a coroutine dispatcher
 * provider with a permission preferences repository provider. create and the constructor only
 * capture the providers. get() pulls one value from each and passes them, dispatcher first, to
 * newInstance, which calls the use case constructor directly.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.permissionpreferences;

import com.dorvano.finance.gfdashboard.domain.repository.profile.PermissionPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class UpdatePermissionPreferencesUseCase_Factory implements Factory<UpdatePermissionPreferencesUseCase> {
  /**
   * The field is public and final, so code outside the factory can read the provider, but it stays
   * fixed for the factory's lifetime.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PermissionPreferencesRepository> repositoryProvider;

  public UpdatePermissionPreferencesUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PermissionPreferencesRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePermissionPreferencesUseCase get() {
    // A new use case is built on every call. Whether calls share a dispatcher or repository
    // depends on what the providers return.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static UpdatePermissionPreferencesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PermissionPreferencesRepository> repositoryProvider) {
    return new UpdatePermissionPreferencesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static UpdatePermissionPreferencesUseCase newInstance(CoroutineDispatcher dispatcher,
      PermissionPreferencesRepository repository) {
    return new UpdatePermissionPreferencesUseCase(dispatcher, repository);
  }
}
