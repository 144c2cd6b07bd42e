/*
 * Dagger factory for QRWithdrawalViewModel built from three providers: a SavedStateHandle, a
 * QRWithdrawalConstantsUseCase and a QROverdraftCheckUseCase. get pulls one value from each
 * provider, in the order stated, and passes them to newInstance, which builds a new view model on
 * every call. create only wraps the constructor, so holding the factory fetches nothing until get
 * runs.
 */
package com.dorvano.finance.gfacc.account.ui.qrwithdrawal;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.QROverdraftCheckUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.QRWithdrawalConstantsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QRWithdrawalViewModel_Factory implements Factory<QRWithdrawalViewModel> {
  /**
   * Asked for a handle each time get runs. No handle is kept on the factory.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Queried on each get call. Sharing of the returned use case between view models depends on the
   * provider, not on this factory.
   */
  public final Provider<QRWithdrawalConstantsUseCase> qrWithdrawalConstantsUseCaseProvider;

  /**
   * Queried last in get, after the handle and constants use case providers.
   */
  public final Provider<QROverdraftCheckUseCase> qrOverdraftCheckUseCaseProvider;

  public QRWithdrawalViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QRWithdrawalConstantsUseCase> qrWithdrawalConstantsUseCaseProvider,
      Provider<QROverdraftCheckUseCase> qrOverdraftCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.qrWithdrawalConstantsUseCaseProvider = qrWithdrawalConstantsUseCaseProvider;
    this.qrOverdraftCheckUseCaseProvider = qrOverdraftCheckUseCaseProvider;
  }

  @Override
  public QRWithdrawalViewModel get() {
    // Each call yields a new view model. If any provider throws, no view model is built and the
    // exception reaches the caller.
    return newInstance(savedStateHandleProvider.get(), qrWithdrawalConstantsUseCaseProvider.get(), qrOverdraftCheckUseCaseProvider.get());
  }

  public static QRWithdrawalViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<QRWithdrawalConstantsUseCase> qrWithdrawalConstantsUseCaseProvider,
      Provider<QROverdraftCheckUseCase> qrOverdraftCheckUseCaseProvider) {
    return new QRWithdrawalViewModel_Factory(savedStateHandleProvider, qrWithdrawalConstantsUseCaseProvider, qrOverdraftCheckUseCaseProvider);
  }

  public static QRWithdrawalViewModel newInstance(SavedStateHandle savedStateHandle,
      QRWithdrawalConstantsUseCase qrWithdrawalConstantsUseCase,
      QROverdraftCheckUseCase qrOverdraftCheckUseCase) {
    // Arguments are passed straight to the constructor in the same order: the handle, the
    // constants use case, then the overdraft check use case.
    return new QRWithdrawalViewModel(savedStateHandle, qrWithdrawalConstantsUseCase, qrOverdraftCheckUseCase);
  }
}
