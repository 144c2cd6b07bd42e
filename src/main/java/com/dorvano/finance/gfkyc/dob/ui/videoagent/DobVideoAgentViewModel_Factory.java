/*
 * Builds DobVideoAgentViewModel for Dagger from four providers: queue, attached data and payment
 * parameter use cases, plus the environment manager. get resolves all four at call time and passes
 * them to newInstance in constructor order. create wraps the providers, and newInstance builds the
 * view model from values that are already resolved. A change to the view model's constructor must
 * be matched in all three places.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoagent;

import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gfkyc.dob.domain.usecase.AttachedDataUseCase;
import com.dorvano.finance.gfkyc.dob.domain.usecase.GetPaymentParametersUseCase;
import com.dorvano.finance.gfkyc.dob.domain.usecase.GetQueueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DobVideoAgentViewModel_Factory implements Factory<DobVideoAgentViewModel> {
  /**
   * Like the other three providers, this is kept unresolved until get runs, so building the
   * factory never touches the queue use case.
   */
  public final Provider<GetQueueUseCase> getQueueUseCaseProvider;

  public final Provider<AttachedDataUseCase> attachedDataUseCaseProvider;

  public final Provider<GetPaymentParametersUseCase> getPaymentParametersUseCaseProvider;

  /**
   * The environment manager comes in through the same provider path as the use cases.
   */
  public final Provider<GFEnvironmentManager> gfEnvironmentManagerProvider;

  public DobVideoAgentViewModel_Factory(Provider<GetQueueUseCase> getQueueUseCaseProvider,
      Provider<AttachedDataUseCase> attachedDataUseCaseProvider,
      Provider<GetPaymentParametersUseCase> getPaymentParametersUseCaseProvider,
      Provider<GFEnvironmentManager> gfEnvironmentManagerProvider) {
    this.getQueueUseCaseProvider = getQueueUseCaseProvider;
    this.attachedDataUseCaseProvider = attachedDataUseCaseProvider;
    this.getPaymentParametersUseCaseProvider = getPaymentParametersUseCaseProvider;
    this.gfEnvironmentManagerProvider = gfEnvironmentManagerProvider;
  }

  @Override
  public DobVideoAgentViewModel get() {
    // Each call constructs a new view model; whether the four dependencies are shared between
    // calls depends on how their providers are scoped.
    return newInstance(getQueueUseCaseProvider.get(), attachedDataUseCaseProvider.get(), getPaymentParametersUseCaseProvider.get(), gfEnvironmentManagerProvider.get());
  }

  /**
   * Only stores the four providers; no dependency is resolved here.
   */
  public static DobVideoAgentViewModel_Factory create(
      Provider<GetQueueUseCase> getQueueUseCaseProvider,
      Provider<AttachedDataUseCase> attachedDataUseCaseProvider,
      Provider<GetPaymentParametersUseCase> getPaymentParametersUseCaseProvider,
      Provider<GFEnvironmentManager> gfEnvironmentManagerProvider) {
    return new DobVideoAgentViewModel_Factory(getQueueUseCaseProvider, attachedDataUseCaseProvider, getPaymentParametersUseCaseProvider, gfEnvironmentManagerProvider);
  }

  /**
   * Lets callers construct the view model directly, with arguments in the same order as its
   * constructor.
   */
  public static DobVideoAgentViewModel newInstance(GetQueueUseCase getQueueUseCase,
      AttachedDataUseCase attachedDataUseCase, GetPaymentParametersUseCase getPaymentParametersUseCase,
      GFEnvironmentManager gfEnvironmentManager) {
    return new DobVideoAgentViewModel(getQueueUseCase, attachedDataUseCase, getPaymentParametersUseCase, gfEnvironmentManager);
  }
}
