/*
 * Dagger factory that builds DobBiometricPermissionViewModel from three use cases. It holds one
 * provider per use case. get() draws a value from each provider and passes all three to
 * newInstance, which calls the view model constructor in the same argument order. create() is the
 * static way to wrap the providers, and newInstance can also be called directly with ready-made
 * use cases, without any providers.
 */
package com.dorvano.finance.gfkyc.dob.ui.biometric;

import com.dorvano.finance.gfkyc.dob.domain.usecase.GetTransactionIdUseCase;
import com.dorvano.finance.gfkyc.dob.domain.usecase.NfcGetInfoUseCase;
import com.dorvano.finance.gfkyc.dob.domain.usecase.SaveIdentificationOptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DobBiometricPermissionViewModel_Factory implements Factory<DobBiometricPermissionViewModel> {
  public final Provider<GetTransactionIdUseCase> getTransactionIdUseCaseProvider;

  public final Provider<NfcGetInfoUseCase> nfcGetInfoUseCaseProvider;

  public final Provider<SaveIdentificationOptionsUseCase> saveIdentificationOptionsUseCaseProvider;

  public DobBiometricPermissionViewModel_Factory(
      Provider<GetTransactionIdUseCase> getTransactionIdUseCaseProvider,
      Provider<NfcGetInfoUseCase> nfcGetInfoUseCaseProvider,
      Provider<SaveIdentificationOptionsUseCase> saveIdentificationOptionsUseCaseProvider) {
    this.getTransactionIdUseCaseProvider = getTransactionIdUseCaseProvider;
    this.nfcGetInfoUseCaseProvider = nfcGetInfoUseCaseProvider;
    this.saveIdentificationOptionsUseCaseProvider = saveIdentificationOptionsUseCaseProvider;
  }

  @Override
  public DobBiometricPermissionViewModel get() {
    // Each call asks every provider again, and the factory keeps no instance itself. Whether the
    // use cases are shared or fresh therefore depends only on how the providers are scoped.
    return newInstance(getTransactionIdUseCaseProvider.get(), nfcGetInfoUseCaseProvider.get(), saveIdentificationOptionsUseCaseProvider.get());
  }

  public static DobBiometricPermissionViewModel_Factory create(
      Provider<GetTransactionIdUseCase> getTransactionIdUseCaseProvider,
      Provider<NfcGetInfoUseCase> nfcGetInfoUseCaseProvider,
      Provider<SaveIdentificationOptionsUseCase> saveIdentificationOptionsUseCaseProvider) {
    return new DobBiometricPermissionViewModel_Factory(getTransactionIdUseCaseProvider, nfcGetInfoUseCaseProvider, saveIdentificationOptionsUseCaseProvider);
  }

  /**
   * Argument order must match the constructor: the transaction-id use case, then the NFC info use
   * case, then the identification-options use case.
   */
  public static DobBiometricPermissionViewModel newInstance(
      GetTransactionIdUseCase getTransactionIdUseCase, NfcGetInfoUseCase nfcGetInfoUseCase,
      SaveIdentificationOptionsUseCase saveIdentificationOptionsUseCase) {
    return new DobBiometricPermissionViewModel(getTransactionIdUseCase, nfcGetInfoUseCase, saveIdentificationOptionsUseCase);
  }
}
