/*
 * Supplies GetSocialLoginSettingsUseCase objects for Dagger by pairing a CoroutineDispatcher with
 * a ClientRepository. Both providers are kept unresolved until get(), which fetches one value from
 * each and passes them to newInstance in dispatcher-then-repository order. No scope is recorded,
 * so each call builds a separate use case.
 */
package com.dorvano.core.domain.usecase.loginsettings;

import com.dorvano.common.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetSocialLoginSettingsUseCase_Factory implements Factory<GetSocialLoginSettingsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> repositoryProvider;

  public GetSocialLoginSettingsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSocialLoginSettingsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetSocialLoginSettingsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    return new GetSocialLoginSettingsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static GetSocialLoginSettingsUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository repository) {
    return new GetSocialLoginSettingsUseCase(dispatcher, repository);
  }
}
