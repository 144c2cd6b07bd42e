/*
 * Supplies ThirdPartyOrderUseCase to Dagger from a provider of the IO-qualified coroutine
 * dispatcher and a provider of CompleteOrderRepository. The static create method builds the
 * factory around the two providers. The get method reads both providers for each call and forwards
 * their values to newInstance, which calls the constructor. No use case is cached, so each get
 * call yields a new one.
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
public final class ThirdPartyOrderUseCase_Factory implements Factory<ThirdPartyOrderUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CompleteOrderRepository> completeOrderRepositoryProvider;

  public ThirdPartyOrderUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CompleteOrderRepository> completeOrderRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.completeOrderRepositoryProvider = completeOrderRepositoryProvider;
  }

  @Override
  public ThirdPartyOrderUseCase get() {
    // The dispatcher is passed before the repository, matching the constructor call in
    // newInstance.
    return newInstance(dispatcherProvider.get(), completeOrderRepositoryProvider.get());
  }

  public static ThirdPartyOrderUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CompleteOrderRepository> completeOrderRepositoryProvider) {
    return new ThirdPartyOrderUseCase_Factory(dispatcherProvider, completeOrderRepositoryProvider);
  }

  /**
   * Lets code that already holds both dependencies build the use case without any provider lookup.
   */
  public static ThirdPartyOrderUseCase newInstance(CoroutineDispatcher dispatcher,
      CompleteOrderRepository completeOrderRepository) {
    return new ThirdPartyOrderUseCase(dispatcher, completeOrderRepository);
  }
}
