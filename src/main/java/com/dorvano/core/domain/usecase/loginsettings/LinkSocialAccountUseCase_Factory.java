/*
 * Supplies LinkSocialAccountUseCase objects for Dagger. It keeps a dispatcher provider and a
 * ClientRepository provider, and get() resolves each once per call before newInstance runs the use
 * case constructor with them. The empty @ScopeMetadata means this factory never reuses a
 * previously built use case.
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
public final class LinkSocialAccountUseCase_Factory implements Factory<LinkSocialAccountUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> repositoryProvider;

  public LinkSocialAccountUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LinkSocialAccountUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * create is a static alternative to the public constructor that yields an identical factory from
   * the same two providers.
   */
  public static LinkSocialAccountUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    return new LinkSocialAccountUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LinkSocialAccountUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository repository) {
    return new LinkSocialAccountUseCase(dispatcher, repository);
  }
}
