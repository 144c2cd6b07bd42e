/*
 * Creates GetPermissionPreferencesUseCase objects for Dagger from a dispatcher provider and a
 * permission preferences repository provider. Construction only stores the two providers. The
 * dependencies are resolved lazily on each get() call, which passes them to newInstance and
 * returns a new use case.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.profile.permissionpreferences;

import com.dorvano.finance.gfdashboard.domain.repository.profile.PermissionPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata lists the IO qualifier among those this binding's dependencies use, and
 * the empty scope metadata marks the use case as unscoped.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class GetPermissionPreferencesUseCase_Factory implements Factory<GetPermissionPreferencesUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PermissionPreferencesRepository> repositoryProvider;

  public GetPermissionPreferencesUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PermissionPreferencesRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPermissionPreferencesUseCase get() {
    // Nothing is cached, so two calls return two distinct use case objects.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetPermissionPreferencesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PermissionPreferencesRepository> repositoryProvider) {
    return new GetPermissionPreferencesUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static GetPermissionPreferencesUseCase newInstance(CoroutineDispatcher dispatcher,
      PermissionPreferencesRepository repository) {
    return new GetPermissionPreferencesUseCase(dispatcher, repository);
  }
}
