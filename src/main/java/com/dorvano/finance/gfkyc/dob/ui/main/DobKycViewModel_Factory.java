/*
 * Builds DobKycViewModel instances from providers for the environment manager, the storage manager
 * and the phase-change use case. The graph calls create once to wrap the providers. Each later get
 * resolves all three and passes them to newInstance, which calls the view model constructor.
 */
package com.dorvano.finance.gfkyc.dob.ui.main;

import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gfcore.manager.GFStorageManager;
import com.dorvano.finance.gfkyc.dob.domain.usecase.ChangeApplicationProcessPhaseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DobKycViewModel_Factory implements Factory<DobKycViewModel> {
  /**
   * Providers are kept unresolved until get runs, so whether a view model receives a shared or a
   * fresh dependency depends on that provider's own scope, not on this factory.
   */
  public final Provider<GFEnvironmentManager> environmentManagerProvider;

  public final Provider<GFStorageManager> storageManagerProvider;

  public final Provider<ChangeApplicationProcessPhaseUseCase> changeApplicationProcessPhaseUseCaseProvider;

  public DobKycViewModel_Factory(
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<GFStorageManager> storageManagerProvider,
      Provider<ChangeApplicationProcessPhaseUseCase> changeApplicationProcessPhaseUseCaseProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.changeApplicationProcessPhaseUseCaseProvider = changeApplicationProcessPhaseUseCaseProvider;
  }

  @Override
  public DobKycViewModel get() {
    // Values are fetched in constructor order. If any provider throws, construction stops, that
    // exception reaches the caller, and no view model is returned.
    return newInstance(environmentManagerProvider.get(), storageManagerProvider.get(), changeApplicationProcessPhaseUseCaseProvider.get());
  }

  public static DobKycViewModel_Factory create(
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<GFStorageManager> storageManagerProvider,
      Provider<ChangeApplicationProcessPhaseUseCase> changeApplicationProcessPhaseUseCaseProvider) {
    return new DobKycViewModel_Factory(environmentManagerProvider, storageManagerProvider, changeApplicationProcessPhaseUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the three concrete dependencies build the view model with no
   * providers involved.
   */
  public static DobKycViewModel newInstance(GFEnvironmentManager environmentManager,
      GFStorageManager storageManager,
      ChangeApplicationProcessPhaseUseCase changeApplicationProcessPhaseUseCase) {
    return new DobKycViewModel(environmentManager, storageManager, changeApplicationProcessPhaseUseCase);
  }
}
