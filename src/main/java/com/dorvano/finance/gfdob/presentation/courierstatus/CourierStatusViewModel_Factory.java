/*
 * Builds CourierStatusViewModel instances from three providers. The factory holds the providers,
 * and each get call pulls one value from each of them and passes the values to the constructor
 * through newInstance. The static create method wraps a set of providers in a new factory, while
 * newInstance serves callers that already hold the three dependencies.
 */
package com.dorvano.finance.gfdob.presentation.courierstatus;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdob.domain.usecase.CompleteOrderUseCase;
import com.dorvano.finance.gfdob.domain.usecase.ThirdPartyOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourierStatusViewModel_Factory implements Factory<CourierStatusViewModel> {
  /**
   * Each provider is kept unresolved until get runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CompleteOrderUseCase> completeOrderUseCaseProvider;

  public final Provider<ThirdPartyOrderUseCase> thirdPartyOrderUseCaseProvider;

  public CourierStatusViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CompleteOrderUseCase> completeOrderUseCaseProvider,
      Provider<ThirdPartyOrderUseCase> thirdPartyOrderUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.completeOrderUseCaseProvider = completeOrderUseCaseProvider;
    this.thirdPartyOrderUseCaseProvider = thirdPartyOrderUseCaseProvider;
  }

  @Override
  public CourierStatusViewModel get() {
    // The providers are queried on every call, in constructor order, so a new view model is built
    // each time; whether its dependencies are shared depends only on each provider's own scoping.
    return newInstance(savedStateHandleProvider.get(), completeOrderUseCaseProvider.get(), thirdPartyOrderUseCaseProvider.get());
  }

  public static CourierStatusViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CompleteOrderUseCase> completeOrderUseCaseProvider,
      Provider<ThirdPartyOrderUseCase> thirdPartyOrderUseCaseProvider) {
    return new CourierStatusViewModel_Factory(savedStateHandleProvider, completeOrderUseCaseProvider, thirdPartyOrderUseCaseProvider);
  }

  /**
   * Calls the constructor directly with no provider lookup; the argument order must match the
   * CourierStatusViewModel constructor.
   */
  public static CourierStatusViewModel newInstance(SavedStateHandle savedStateHandle,
      CompleteOrderUseCase completeOrderUseCase, ThirdPartyOrderUseCase thirdPartyOrderUseCase) {
    return new CourierStatusViewModel(savedStateHandle, completeOrderUseCase, thirdPartyOrderUseCase);
  }
}
