/*
 * Builds RenewViewModel instances for Dagger from six providers: one saved state handle and five
 * renewal use cases. The providers are stored once at construction and never reassigned. Each get
 * call takes one value from each provider and passes the six values to newInstance, in the order
 * the view model constructor takes them. create and the public constructor are two ways to make
 * the same factory.
 */
package com.dorvano.finance.gfcards.ui.renew;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.RenewFinalizeUseCase;
import com.dorvano.finance.gfcards.domain.usecase.RenewGetAgreementUseCase;
import com.dorvano.finance.gfcards.domain.usecase.RenewInitializeUseCase;
import com.dorvano.finance.gfcards.domain.usecase.RenewSetCardSettingsUseCase;
import com.dorvano.finance.gfcards.domain.usecase.RenewSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenewViewModel_Factory implements Factory<RenewViewModel> {
  /**
   * The six fields are public and final, so only the constructor sets them. The five fields that
   * follow each hold one use case provider.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RenewInitializeUseCase> initializeUseCaseProvider;

  public final Provider<RenewSetCardSettingsUseCase> setCardSettingsUseCaseProvider;

  public final Provider<RenewGetAgreementUseCase> getAgreementUseCaseProvider;

  public final Provider<RenewSummaryUseCase> summaryUseCaseProvider;

  public final Provider<RenewFinalizeUseCase> finalizeUseCaseProvider;

  public RenewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RenewInitializeUseCase> initializeUseCaseProvider,
      Provider<RenewSetCardSettingsUseCase> setCardSettingsUseCaseProvider,
      Provider<RenewGetAgreementUseCase> getAgreementUseCaseProvider,
      Provider<RenewSummaryUseCase> summaryUseCaseProvider,
      Provider<RenewFinalizeUseCase> finalizeUseCaseProvider) {
    // Only stores the providers and does not call them, so no dependency is resolved until get
    // runs.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.initializeUseCaseProvider = initializeUseCaseProvider;
    this.setCardSettingsUseCaseProvider = setCardSettingsUseCaseProvider;
    this.getAgreementUseCaseProvider = getAgreementUseCaseProvider;
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.finalizeUseCaseProvider = finalizeUseCaseProvider;
  }

  @Override
  public RenewViewModel get() {
    // Every call asks all six providers again. Whether two view models share a use case instance
    // depends on how each provider is scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), initializeUseCaseProvider.get(), setCardSettingsUseCaseProvider.get(), getAgreementUseCaseProvider.get(), summaryUseCaseProvider.get(), finalizeUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six providers in the same order.
   */
  public static RenewViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RenewInitializeUseCase> initializeUseCaseProvider,
      Provider<RenewSetCardSettingsUseCase> setCardSettingsUseCaseProvider,
      Provider<RenewGetAgreementUseCase> getAgreementUseCaseProvider,
      Provider<RenewSummaryUseCase> summaryUseCaseProvider,
      Provider<RenewFinalizeUseCase> finalizeUseCaseProvider) {
    return new RenewViewModel_Factory(savedStateHandleProvider, initializeUseCaseProvider, setCardSettingsUseCaseProvider, getAgreementUseCaseProvider, summaryUseCaseProvider, finalizeUseCaseProvider);
  }

  /**
   * Can be called without a factory instance when the six values are already resolved.
   */
  public static RenewViewModel newInstance(SavedStateHandle savedStateHandle,
      RenewInitializeUseCase renewInitializeUseCase,
      RenewSetCardSettingsUseCase renewSetCardSettingsUseCase,
      RenewGetAgreementUseCase renewGetAgreementUseCase, RenewSummaryUseCase renewSummaryUseCase,
      RenewFinalizeUseCase renewFinalizeUseCase) {
    // Passes the six values to the constructor positionally, in the same order as the provider
    // fields are declared.
    return new RenewViewModel(savedStateHandle, renewInitializeUseCase, renewSetCardSettingsUseCase, renewGetAgreementUseCase, renewSummaryUseCase, renewFinalizeUseCase);
  }
}
