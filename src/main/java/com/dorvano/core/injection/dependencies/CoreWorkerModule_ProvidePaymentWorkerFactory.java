/*
 * Builds a PaymentWorker from a ClientRepository and a PaymentRepository. get() resolves both
 * providers and passes them to the static providePaymentWorker, which delegates to
 * CoreWorkerModule.INSTANCE and rejects null. The PaymentRepository it consumes is the type
 * produced by the payment repository factory, so resolving this worker can in turn pull in the
 * application object, the gateway data store and the key-value store.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreWorkerModule_ProvidePaymentWorkerFactory implements Factory<PaymentWorker> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Stores the providers only, so neither repository is built until get() is called.
   */
  public CoreWorkerModule_ProvidePaymentWorkerFactory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  @Override
  public PaymentWorker get() {
    // The client repository is resolved first, then the payment repository, each once per call.
    return providePaymentWorker(clientRepositoryProvider.get(), paymentRepositoryProvider.get());
  }

  public static CoreWorkerModule_ProvidePaymentWorkerFactory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new CoreWorkerModule_ProvidePaymentWorkerFactory(clientRepositoryProvider, paymentRepositoryProvider);
  }

  public static PaymentWorker providePaymentWorker(ClientRepository clientRepository,
      PaymentRepository paymentRepository) {
    // checkNotNullFromProvides throws if the module returns null, so the worker handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(CoreWorkerModule.INSTANCE.providePaymentWorker(clientRepository, paymentRepository));
  }
}
