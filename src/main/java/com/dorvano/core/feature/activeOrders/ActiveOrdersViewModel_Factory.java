/*
 * Builds ActiveOrdersViewModel instances for Dagger. The factory stores one Provider per
 * constructor dependency. Each get() call pulls a value from every provider and passes them to
 * newInstance, which is the only place here that calls the view model's constructor. create just
 * wraps six providers without resolving any of them, so no dependency is looked up until get runs.
 * The argument order in get, create and newInstance matches the constructor's order, so adding or
 * reordering a dependency means changing all three together.
 */
package com.dorvano.core.feature.activeOrders;

import com.dorvano.common.activeorders.GetActiveOrdersUseCase;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.feature.activeOrders.ab.ActiveOrdersABTestProvider;
import com.dorvano.core.feature.activeOrders.ab.eta.EtaVisibilityABTestProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata with no value marks this binding as unscoped, so every get() builds a new view
 * model instead of reusing one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveOrdersViewModel_Factory implements Factory<ActiveOrdersViewModel> {
  /**
   * Providers are kept instead of resolved values so that each get() can ask for instances at
   * build time. Whether a provider hands back a shared object or a new one depends on how that
   * dependency is bound.
   */
  public final Provider<GetActiveOrdersUseCase> activeOrdersUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<TaskTrackerManager> taskTrackerManagerProvider;

  public final Provider<ActiveOrdersABTestProvider> activeOrdersABTestProviderProvider;

  public final Provider<EtaVisibilityABTestProvider> etaVisibilityABTestProviderProvider;

  public final Provider<CoreDependencyProvider> coreDependencyProviderProvider;

  public ActiveOrdersViewModel_Factory(
      Provider<GetActiveOrdersUseCase> activeOrdersUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<TaskTrackerManager> taskTrackerManagerProvider,
      Provider<ActiveOrdersABTestProvider> activeOrdersABTestProviderProvider,
      Provider<EtaVisibilityABTestProvider> etaVisibilityABTestProviderProvider,
      Provider<CoreDependencyProvider> coreDependencyProviderProvider) {
    this.activeOrdersUseCaseProvider = activeOrdersUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.taskTrackerManagerProvider = taskTrackerManagerProvider;
    this.activeOrdersABTestProviderProvider = activeOrdersABTestProviderProvider;
    this.etaVisibilityABTestProviderProvider = etaVisibilityABTestProviderProvider;
    this.coreDependencyProviderProvider = coreDependencyProviderProvider;
  }

  @Override
  public ActiveOrdersViewModel get() {
    // The providers are queried left to right in constructor order. If any of them throws, the
    // exception propagates and no view model is built.
    return newInstance(activeOrdersUseCaseProvider.get(), clientRepositoryProvider.get(), taskTrackerManagerProvider.get(), activeOrdersABTestProviderProvider.get(), etaVisibilityABTestProviderProvider.get(), coreDependencyProviderProvider.get());
  }

  /**
   * This static entry point only stores the providers. A provider whose target cannot be built
   * does not fail here; it fails later, when get is called.
   */
  public static ActiveOrdersViewModel_Factory create(
      Provider<GetActiveOrdersUseCase> activeOrdersUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<TaskTrackerManager> taskTrackerManagerProvider,
      Provider<ActiveOrdersABTestProvider> activeOrdersABTestProviderProvider,
      Provider<EtaVisibilityABTestProvider> etaVisibilityABTestProviderProvider,
      Provider<CoreDependencyProvider> coreDependencyProviderProvider) {
    return new ActiveOrdersViewModel_Factory(activeOrdersUseCaseProvider, clientRepositoryProvider, taskTrackerManagerProvider, activeOrdersABTestProviderProvider, etaVisibilityABTestProviderProvider, coreDependencyProviderProvider);
  }

  /**
   * Builds the view model from instances the caller has already resolved, bypassing the providers
   * entirely.
   */
  public static ActiveOrdersViewModel newInstance(GetActiveOrdersUseCase activeOrdersUseCase,
      ClientRepository clientRepository, TaskTrackerManager taskTrackerManager,
      ActiveOrdersABTestProvider activeOrdersABTestProvider,
      EtaVisibilityABTestProvider etaVisibilityABTestProvider,
      CoreDependencyProvider coreDependencyProvider) {
    return new ActiveOrdersViewModel(activeOrdersUseCase, clientRepository, taskTrackerManager, activeOrdersABTestProvider, etaVisibilityABTestProvider, coreDependencyProvider);
  }
}
