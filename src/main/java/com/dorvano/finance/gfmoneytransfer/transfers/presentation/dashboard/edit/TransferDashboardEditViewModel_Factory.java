/*
 * Builds TransferDashboardEditViewModel for Dagger: get pulls an AutoRefreshManager and a
 * RegisteredReceiverListUseCase from the stored providers and passes them to newInstance, which
 * calls the constructor; create is the static way to build this factory.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard.edit;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferDashboardEditViewModel_Factory implements Factory<TransferDashboardEditViewModel> {
  public final Provider<AutoRefreshManager> managerProvider;

  public final Provider<RegisteredReceiverListUseCase> useCaseProvider;

  public TransferDashboardEditViewModel_Factory(Provider<AutoRefreshManager> managerProvider,
      Provider<RegisteredReceiverListUseCase> useCaseProvider) {
    this.managerProvider = managerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TransferDashboardEditViewModel get() {
    // Asks both providers on every call, in constructor order; whether each returns a fresh or a
    // shared object depends on that provider's binding.
    return newInstance(managerProvider.get(), useCaseProvider.get());
  }

  public static TransferDashboardEditViewModel_Factory create(
      Provider<AutoRefreshManager> managerProvider,
      Provider<RegisteredReceiverListUseCase> useCaseProvider) {
    return new TransferDashboardEditViewModel_Factory(managerProvider, useCaseProvider);
  }

  /**
   * Usable without any providers when both dependencies are already at hand.
   */
  public static TransferDashboardEditViewModel newInstance(AutoRefreshManager manager,
      RegisteredReceiverListUseCase useCase) {
    return new TransferDashboardEditViewModel(manager, useCase);
  }
}
