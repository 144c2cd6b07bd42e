/*
 * Constructs WaterValidateBasketUseCase objects from a basket repository and a coroutine
 * dispatcher, the only two dependencies it needs. Unlike the other use-case factories in this
 * package, no data mapper is injected. create stores both providers, and get reads each once per
 * call before handing them to newInstance.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.water.temp.domain.repositories.WaterBasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaterValidateBasketUseCase_Factory implements Factory<WaterValidateBasketUseCase> {
  // Read only inside get, so the basket repository is not resolved when the factory itself is
  // created.
  private final Provider<WaterBasketRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterValidateBasketUseCase_Factory(Provider<WaterBasketRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterValidateBasketUseCase get() {
    // Two provider reads and one constructor call per invocation. The repository comes first to
    // match the newInstance parameter order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static WaterValidateBasketUseCase_Factory create(
      Provider<WaterBasketRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterValidateBasketUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Can be called directly with concrete arguments to build the use case without any providers.
  public static WaterValidateBasketUseCase newInstance(WaterBasketRepository repository,
      CoroutineDispatcher dispatcher) {
    return new WaterValidateBasketUseCase(repository, dispatcher);
  }
}
