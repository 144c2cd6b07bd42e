/*
 * Builds CompleteOrderUseCase objects from an IO-qualified CoroutineDispatcher and a
 * CompleteOrderRepository supplied through Providers. get() resolves the dispatcher and then the
 * repository each time it runs and returns a new use case from newInstance; the factory's only
 * state is the two final provider fields.
 */
package com.dorvano.finance.gfdob.domain.usecase;

import com.dorvano.finance.gfdob.domain.repository.CompleteOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class CompleteOrderUseCase_Factory implements Factory<CompleteOrderUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CompleteOrderRepository> completeOrderRepositoryProvider;

  /**
   * No null checks are made on the providers; a null one fails only when get() calls it.
   */
  public CompleteOrderUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CompleteOrderRepository> completeOrderRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.completeOrderRepositoryProvider = completeOrderRepositoryProvider;
  }

  @Override
  public CompleteOrderUseCase get() {
    return newInstance(dispatcherProvider.get(), completeOrderRepositoryProvider.get());
  }

  public static CompleteOrderUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CompleteOrderRepository> completeOrderRepositoryProvider) {
    return new CompleteOrderUseCase_Factory(dispatcherProvider, completeOrderRepositoryProvider);
  }

  /**
   * Parameter order matches the use case constructor: dispatcher, then repository.
   */
  public static CompleteOrderUseCase newInstance(CoroutineDispatcher dispatcher,
      CompleteOrderRepository completeOrderRepository) {
    return new CompleteOrderUseCase(dispatcher, completeOrderRepository);
  }
}
