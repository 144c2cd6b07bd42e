/*
 * A Dagger factory for GetTrackOrderDetailUseCase, which needs an active-orders repository, a
 * configuration repository and a CoroutineDispatcher. On each call, get() reads the three
 * providers in that order and passes the values to newInstance, which constructs a new use case.
 * The qualifier metadata records the GetirIoDispatcher qualifier among this binding's qualifiers.
 * That qualifier decides which dispatcher binding the component wires in.
 */
package com.dorvano.core.feature.trackorderdetail;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.activeorders.repository.ActiveOrdersRepository;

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
public final class GetTrackOrderDetailUseCase_Factory implements Factory<GetTrackOrderDetailUseCase> {
  private final Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Whatever dispatcher the component binds here goes straight to the use case. The factory does
  // not choose or switch threads itself.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetTrackOrderDetailUseCase_Factory(
      Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.activeOrdersRepositoryProvider = activeOrdersRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTrackOrderDetailUseCase get() {
    return newInstance(activeOrdersRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Only stores the three providers, so none of them is resolved until get() runs.
  public static GetTrackOrderDetailUseCase_Factory create(
      Provider<ActiveOrdersRepository> activeOrdersRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetTrackOrderDetailUseCase_Factory(activeOrdersRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // Static so callers that already hold the values can build the use case without providers. The
  // arguments reach the constructor in the same order they are given.
  public static GetTrackOrderDetailUseCase newInstance(
      ActiveOrdersRepository activeOrdersRepository,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetTrackOrderDetailUseCase(activeOrdersRepository, configurationRepository, dispatcher);
  }
}
