/*
 * Creates SendPopupLogUseCase objects for Dagger from two providers: the order repository and the
 * dispatcher picked by the IO-dispatcher qualifier in @QualifierMetadata. Building the factory is
 * cheap because it only keeps the providers, and the dependencies are pulled when get() runs.
 */
package com.dorvano.food.domain.usecases.foodHome;

import com.dorvano.food.repository.GetirFoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class SendPopupLogUseCase_Factory implements Factory<SendPopupLogUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SendPopupLogUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Resolves the repository and then the dispatcher, following Java's left-to-right argument
   * evaluation, and builds a fresh use case each time.
   */
  @Override
  public SendPopupLogUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static SendPopupLogUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SendPopupLogUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static SendPopupLogUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SendPopupLogUseCase(repository, dispatcher);
  }
}
