/*
 * Supplies PasswordTokenUseCase objects from three providers: a coroutine dispatcher, a
 * PasswordTokenRepository and a GFCommonBankContainer. get() reads each provider once per call, in
 * that order, and passes the values to newInstance, which calls the three-argument use case
 * constructor. The factory holds only the providers, so a new use case is made on each request.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gflogin.domain.repository.legacy.PasswordTokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class PasswordTokenUseCase_Factory implements Factory<PasswordTokenUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PasswordTokenRepository> repositoryProvider;

  /**
   * Third dependency; its position in get() and newInstance must match the use case constructor's
   * third parameter.
   */
  public final Provider<GFCommonBankContainer> containerProvider;

  public PasswordTokenUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PasswordTokenRepository> repositoryProvider,
      Provider<GFCommonBankContainer> containerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.containerProvider = containerProvider;
  }

  @Override
  public PasswordTokenUseCase get() {
    // Each call pulls dispatcher, repository and container in that order and returns a new use
    // case.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), containerProvider.get());
  }

  /**
   * Same as calling the constructor; null providers are accepted here and fail only when get()
   * runs.
   */
  public static PasswordTokenUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PasswordTokenRepository> repositoryProvider,
      Provider<GFCommonBankContainer> containerProvider) {
    return new PasswordTokenUseCase_Factory(dispatcherProvider, repositoryProvider, containerProvider);
  }

  /**
   * Builds the use case from values already in hand, in the same argument order as the
   * constructor.
   */
  public static PasswordTokenUseCase newInstance(CoroutineDispatcher dispatcher,
      PasswordTokenRepository repository, GFCommonBankContainer container) {
    return new PasswordTokenUseCase(dispatcher, repository, container);
  }
}
