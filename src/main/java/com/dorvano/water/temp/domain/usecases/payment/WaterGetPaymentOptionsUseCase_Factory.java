/*
 * Produces WaterGetPaymentOptionsUseCase instances for the injection graph. It stores six
 * providers at construction: order repository, payment worker, main-thread executor, key-value
 * store, resource helper and dispatcher. Each get() queries every provider once, in that order,
 * and passes the results by position to newInstance. The factory holds no other state and caches
 * nothing, so two get() calls give two use cases, which may still share dependencies if the
 * providers return shared objects.
 */
package com.dorvano.water.temp.domain.usecases.payment;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.water.temp.domain.repositories.WaterOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterGetPaymentOptionsUseCase_Factory implements Factory<WaterGetPaymentOptionsUseCase> {
  public final Provider<WaterOrderRepository> orderRepositoryProvider;

  public final Provider<PaymentWorker> paymentWorkerProvider;

  /**
   * MainThread is injected as its own type, separate from the CoroutineDispatcher provider below,
   * so the use case receives two distinct execution handles.
   */
  public final Provider<MainThread> mainThreadProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterGetPaymentOptionsUseCase_Factory(
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<PaymentWorker> paymentWorkerProvider, Provider<MainThread> mainThreadProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.paymentWorkerProvider = paymentWorkerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterGetPaymentOptionsUseCase get() {
    // All six providers are called on every invocation. Any expensive work a provider does is
    // repeated each time a new use case is requested.
    return newInstance(orderRepositoryProvider.get(), paymentWorkerProvider.get(), mainThreadProvider.get(), keyValueDataStoreProvider.get(), resourceHelperProvider.get(), dispatcherProvider.get());
  }

  public static WaterGetPaymentOptionsUseCase_Factory create(
      Provider<WaterOrderRepository> orderRepositoryProvider,
      Provider<PaymentWorker> paymentWorkerProvider, Provider<MainThread> mainThreadProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterGetPaymentOptionsUseCase_Factory(orderRepositoryProvider, paymentWorkerProvider, mainThreadProvider, keyValueDataStoreProvider, resourceHelperProvider, dispatcherProvider);
  }

  /**
   * get() uses this path to construct the use case. Changing the use case's constructor requires
   * matching this parameter list, the argument list in get() and the signature of create.
   */
  public static WaterGetPaymentOptionsUseCase newInstance(WaterOrderRepository orderRepository,
      PaymentWorker paymentWorker, MainThread mainThread, KeyValueDataStore keyValueDataStore,
      ResourceHelper resourceHelper, CoroutineDispatcher dispatcher) {
    return new WaterGetPaymentOptionsUseCase(orderRepository, paymentWorker, mainThread, keyValueDataStore, resourceHelper, dispatcher);
  }
}
