/*
 * Builds MakePurchaseUseCaseImpl objects from providers of a payment worker, a client repository
 * and a configuration repository. The injector calls create once with the three providers, then
 * calls get for each instance; get resolves each dependency and passes it to newInstance. Unlike
 * the other use case factories, it takes no coroutine context, and its qualifier metadata is
 * empty.
 */
package com.dorvano.donation.domainimpl;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MakePurchaseUseCaseImpl_Factory implements Factory<MakePurchaseUseCaseImpl> {
  /**
   * Plain type binding, since no qualifier is listed for any dependency.
   */
  public final Provider<PaymentWorker> workerProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MakePurchaseUseCaseImpl_Factory(Provider<PaymentWorker> workerProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.workerProvider = workerProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MakePurchaseUseCaseImpl get() {
    // Providers are read in worker, client, configuration order to match the constructor, and each
    // call returns a new, uncached object.
    return newInstance(workerProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static MakePurchaseUseCaseImpl_Factory create(Provider<PaymentWorker> workerProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MakePurchaseUseCaseImpl_Factory(workerProvider, clientRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * Lets callers with resolved dependencies build the use case without providers.
   */
  public static MakePurchaseUseCaseImpl newInstance(PaymentWorker worker,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository) {
    return new MakePurchaseUseCaseImpl(worker, clientRepository, configurationRepository);
  }
}
