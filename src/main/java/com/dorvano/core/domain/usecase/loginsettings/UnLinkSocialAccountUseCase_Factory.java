/*
 * Supplies UnLinkSocialAccountUseCase objects for Dagger. The factory stores a dispatcher provider
 * and a ClientRepository provider, resolves both in get(), and passes them to newInstance, which
 * invokes the use case constructor. No scope is recorded, so repeated get() calls return distinct
 * use cases.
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
public final class UnLinkSocialAccountUseCase_Factory implements Factory<UnLinkSocialAccountUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> repositoryProvider;

  public UnLinkSocialAccountUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnLinkSocialAccountUseCase get() {
    // Argument order must follow newInstance's parameter order of dispatcher, then repository.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static UnLinkSocialAccountUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    return new UnLinkSocialAccountUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static UnLinkSocialAccountUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository repository) {
    return new UnLinkSocialAccountUseCase(dispatcher, repository);
  }
}
