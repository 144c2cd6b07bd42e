/*
 * Holds providers for seven of MasterPassViewModel's eight constructor arguments and builds the
 * view model once a PaymentHelper is supplied. createViewModel resolves each provider, puts the
 * given helper in the fifth position and calls newInstance, which only passes the arguments on to
 * the constructor. The class implements no factory interface itself;
 * MasterPassViewModel_Factory_Impl adapts it to MasterPassViewModel.Factory.
 */
package com.dorvano.core.feature.masterpass.v2;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata: nothing here caches, and each createViewModel call returns a new view
 * model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasterPassViewModel_Factory {
  /**
   * Named without a Provider suffix, but it is a Provider of CoreDependencyProvider like the other
   * fields.
   */
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<PaymentWorker> paymentWorkerProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Stores the seven providers unresolved; none is called until createViewModel runs.
   */
  public MasterPassViewModel_Factory(Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentWorker> paymentWorkerProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.paymentWorkerProvider = paymentWorkerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  /**
   * PaymentHelper is the only argument not drawn from a provider, so the caller decides which
   * helper each view model gets. Every call also runs get() on all seven providers, in constructor
   * order, before building.
   */
  public MasterPassViewModel createViewModel(PaymentHelper paymentHelper) {
    return newInstance(coreDependencyProvider.get(), clientRepositoryProvider.get(), paymentRepositoryProvider.get(), configurationRepositoryProvider.get(), paymentHelper, paymentWorkerProvider.get(), analyticsHelperProvider.get(), resourceHelperProvider.get());
  }

  public static MasterPassViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<PaymentWorker> paymentWorkerProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new MasterPassViewModel_Factory(coreDependencyProvider, clientRepositoryProvider, paymentRepositoryProvider, configurationRepositoryProvider, paymentWorkerProvider, analyticsHelperProvider, resourceHelperProvider);
  }

  /**
   * Argument order is coreDependencyProvider, clientRepository, paymentRepository,
   * configurationRepository, paymentHelper, paymentWorker, analyticsHelper, resourceHelper.
   * Callers must keep paymentHelper fifth.
   */
  public static MasterPassViewModel newInstance(CoreDependencyProvider coreDependencyProvider,
      ClientRepository clientRepository, PaymentRepository paymentRepository,
      ConfigurationRepository configurationRepository, PaymentHelper paymentHelper,
      PaymentWorker paymentWorker, AnalyticsHelper analyticsHelper, ResourceHelper resourceHelper) {
    return new MasterPassViewModel(coreDependencyProvider, clientRepository, paymentRepository, configurationRepository, paymentHelper, paymentWorker, analyticsHelper, resourceHelper);
  }
}
