/*
 * Supplies SaveFirstOrderEventUseCase instances to the dependency-injection graph by combining an
 * analytics repository, a client repository and a coroutine dispatcher taken from providers. get()
 * queries the three providers and routes the values through newInstance into the use case
 * constructor, giving a new object per call. create mirrors the constructor.
 */
package com.dorvano.food.domain.usecases.checkout;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.AnalyticsRepository;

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
public final class SaveFirstOrderEventUseCase_Factory implements Factory<SaveFirstOrderEventUseCase> {
  // Final and written only in the constructor, which accepts null without complaint. A null
  // provider throws a NullPointerException at the first get().
  public final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SaveFirstOrderEventUseCase_Factory(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveFirstOrderEventUseCase get() {
    // The analytics provider is asked first, then the client provider, then the dispatcher
    // provider, following Java's left-to-right argument evaluation.
    return newInstance(analyticsRepositoryProvider.get(), clientRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SaveFirstOrderEventUseCase_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveFirstOrderEventUseCase_Factory(analyticsRepositoryProvider, clientRepositoryProvider, dispatcherProvider);
  }

  // All three parameter types are distinct, so passing them in the wrong order fails to compile
  // instead of wiring the wrong dependency.
  public static SaveFirstOrderEventUseCase newInstance(AnalyticsRepository analyticsRepository,
      ClientRepository clientRepository, CoroutineDispatcher dispatcher) {
    return new SaveFirstOrderEventUseCase(analyticsRepository, clientRepository, dispatcher);
  }
}
