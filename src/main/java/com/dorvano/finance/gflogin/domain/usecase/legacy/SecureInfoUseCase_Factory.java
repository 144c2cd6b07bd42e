/*
 * Supplies SecureInfoUseCase objects by reading a coroutine dispatcher and a
 * SecurityInfoRepository from two stored providers and passing them to the use case constructor.
 * Both providers are read on each get() call, so the factory hands out a new use case every time
 * and holds no other state.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy;

import com.dorvano.finance.gflogin.domain.repository.legacy.SecurityInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SecureInfoUseCase_Factory implements Factory<SecureInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The repository is typed as SecurityInfoRepository, the use case's second constructor argument.
   */
  public final Provider<SecurityInfoRepository> repositoryProvider;

  public SecureInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SecurityInfoRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SecureInfoUseCase get() {
    // The dispatcher is read before the repository, and a new use case is returned per call.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor; providers are not null-checked
   * here.
   */
  public static SecureInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SecurityInfoRepository> repositoryProvider) {
    return new SecureInfoUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Creates the use case straight from a dispatcher and repository, skipping the providers.
   */
  public static SecureInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      SecurityInfoRepository repository) {
    return new SecureInfoUseCase(dispatcher, repository);
  }
}
