/*
 * Builds GetirAccountHelperImpl instances for Dagger from five stored providers. Each get() asks
 * every provider for a value once and hands the results, in constructor order, to newInstance,
 * which simply calls the constructor. create wraps providers into a factory without resolving
 * anything, and newInstance can also be called directly with ready dependencies.
 */
package com.dorvano.common.util.helper.impl;

import com.dorvano.account.repository.GetirAccountHelperRepository;
import com.dorvano.client.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.worker.payment.PaymentWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetirAccountHelperImpl_Factory implements Factory<GetirAccountHelperImpl> {
  /**
   * Providers are held unresolved; no dependency is fetched until get() runs, so building the
   * factory never touches the repositories or the worker.
   */
  private final Provider<GetirAccountHelperRepository> getirAccountHelperRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PaymentHelper> paymentHelperProvider;

  private final Provider<PaymentWorker> paymentWorkerProvider;

  public GetirAccountHelperImpl_Factory(
      Provider<GetirAccountHelperRepository> getirAccountHelperRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentWorker> paymentWorkerProvider) {
    this.getirAccountHelperRepositoryProvider = getirAccountHelperRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.paymentWorkerProvider = paymentWorkerProvider;
  }

  @Override
  public GetirAccountHelperImpl get() {
    // Every call fetches each dependency again, so whether two helpers share a repository or
    // worker depends only on how those providers are scoped.
    return newInstance(
        getirAccountHelperRepositoryProvider.get(),
        clientRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        paymentHelperProvider.get(),
        paymentWorkerProvider.get());
  }

  /**
   * Static entry point that only stores the providers; equivalent to calling the constructor.
   */
  public static GetirAccountHelperImpl_Factory create(
      Provider<GetirAccountHelperRepository> getirAccountHelperRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentWorker> paymentWorkerProvider) {
    return new GetirAccountHelperImpl_Factory(
        getirAccountHelperRepositoryProvider,
        clientRepositoryProvider,
        configurationRepositoryProvider,
        paymentHelperProvider,
        paymentWorkerProvider);
  }

  public static GetirAccountHelperImpl newInstance(
      GetirAccountHelperRepository getirAccountHelperRepository,
      ClientRepository clientRepository,
      ConfigurationRepository configurationRepository,
      PaymentHelper paymentHelper,
      PaymentWorker paymentWorker) {
    // Arguments pass straight through in the order the GetirAccountHelperImpl constructor takes
    // them; changing that constructor means this method and get() must change with it.
    return new GetirAccountHelperImpl(
        getirAccountHelperRepository,
        clientRepository,
        configurationRepository,
        paymentHelper,
        paymentWorker);
  }
}
