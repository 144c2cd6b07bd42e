package com.dorvano.getirmoov.di;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.domain.worker.PrioritisedCardWorker;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity-scoped payment consumer binding. The CommonPaymentHelper qualifier recorded here must
 * stay in step with the module method's annotations.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.core.injection.dependencies.CommonPaymentHelper")
@DaggerGenerated
public final class MoovActivityModule_ProvidePaymentConsumerFactory implements Factory<MoovPaymentConsumer> {
  public final MoovActivityModule module;

  public final Provider<PaymentWorker> paymentWorkerProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<PrioritisedCardWorker> prioritisedCardWorkerProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<MainThread> mainThreadProvider;

  /**
   * Only stores the five providers. None is resolved until get() is called.
   */
  public MoovActivityModule_ProvidePaymentConsumerFactory(MoovActivityModule module,
      Provider<PaymentWorker> paymentWorkerProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PrioritisedCardWorker> prioritisedCardWorkerProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.paymentWorkerProvider = paymentWorkerProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.prioritisedCardWorkerProvider = prioritisedCardWorkerProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public MoovPaymentConsumer get() {
    // Arguments follow providePaymentConsumer's parameter order. Every call resolves all five
    // dependencies and builds a new consumer unless the surrounding scope caches it.
    return providePaymentConsumer(module, paymentWorkerProvider.get(), paymentHelperProvider.get(), prioritisedCardWorkerProvider.get(), keyValueDataStoreProvider.get(), mainThreadProvider.get());
  }

  /**
   * All five providers have distinct types, so passing them in the wrong order fails to compile
   * instead of wiring the wrong dependency.
   */
  public static MoovActivityModule_ProvidePaymentConsumerFactory create(MoovActivityModule module,
      Provider<PaymentWorker> paymentWorkerProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PrioritisedCardWorker> prioritisedCardWorkerProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MainThread> mainThreadProvider) {
    return new MoovActivityModule_ProvidePaymentConsumerFactory(module, paymentWorkerProvider, paymentHelperProvider, prioritisedCardWorkerProvider, keyValueDataStoreProvider, mainThreadProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MoovPaymentConsumer providePaymentConsumer(MoovActivityModule module, PaymentWorker paymentWorker,
      PaymentHelper paymentHelper, PrioritisedCardWorker prioritisedCardWorker,
      KeyValueDataStore keyValueDataStore, MainThread mainThread) {
    return Preconditions.checkNotNullFromProvides(module.providePaymentConsumer(paymentWorker, paymentHelper, prioritisedCardWorker, keyValueDataStore, mainThread));
  }
}
