/*
 * Supplies SetImageLoadedDateUseCase objects through Dagger's Factory interface, built from the
 * order repository and the dispatcher bound under the IO-dispatcher qualifier that
 * @QualifierMetadata records. The providers are captured at construction and resolved per request,
 * so the factory can exist before either dependency is ready.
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
public final class SetImageLoadedDateUseCase_Factory implements Factory<SetImageLoadedDateUseCase> {
  public final Provider<GetirFoodOrderRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SetImageLoadedDateUseCase_Factory(Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call yields a distinct use case made from whatever the providers return at that moment,
   * repository first.
   */
  @Override
  public SetImageLoadedDateUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static wiring helper, identical to calling the constructor.
   */
  public static SetImageLoadedDateUseCase_Factory create(
      Provider<GetirFoodOrderRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SetImageLoadedDateUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static SetImageLoadedDateUseCase newInstance(GetirFoodOrderRepository repository,
      CoroutineDispatcher dispatcher) {
    return new SetImageLoadedDateUseCase(repository, dispatcher);
  }
}
