/*
 * Produces GetOrderSuccessDataUseCase objects from an OrderSuccessRepository and a
 * CoroutineDispatcher. The factory keeps one provider for each dependency. get() asks both
 * providers for a value and passes the pair to newInstance(), which is the single place the
 * constructor is called. create() and the public constructor only store the providers.
 */
package com.dorvano.common.order_success;

import com.dorvano.core.repository.order_success.OrderSuccessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class GetOrderSuccessDataUseCase_Factory implements Factory<GetOrderSuccessDataUseCase> {
  public final Provider<OrderSuccessRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetOrderSuccessDataUseCase_Factory(Provider<OrderSuccessRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetOrderSuccessDataUseCase get() {
    // The repository provider is read first and the dispatcher provider second. Every get() call
    // builds a fresh use case, so any sharing comes from the providers, not from this factory.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetOrderSuccessDataUseCase_Factory create(
      Provider<OrderSuccessRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetOrderSuccessDataUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetOrderSuccessDataUseCase newInstance(OrderSuccessRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetOrderSuccessDataUseCase(repository, dispatcher);
  }
}
