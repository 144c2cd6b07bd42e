/*
 * Creates GetRentCancelInfoUseCase instances for Dagger using a MoovRepository provider and a
 * CoroutineDispatcher provider. create wraps the providers and get resolves them in that order.
 * newInstance then passes the two values to the use case constructor.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so each request for the use case goes back to get and constructs another
 * instance.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetRentCancelInfoUseCase_Factory implements Factory<GetRentCancelInfoUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetRentCancelInfoUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRentCancelInfoUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetRentCancelInfoUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetRentCancelInfoUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * This can be used without providers when both dependencies are already resolved; the argument
   * order follows the constructor.
   */
  public static GetRentCancelInfoUseCase newInstance(MoovRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetRentCancelInfoUseCase(repository, dispatcher);
  }
}
