/*
 * Dagger factory that builds SwiftProcessViewModel from nine providers. They cover the process,
 * confirm, execute and fee use cases, session storage, the confirm-string mapper, transaction
 * signing, the saved-state handle and text resources. The constructor and create only store the
 * providers. get reads each provider once per call and passes the values in a fixed order to
 * newInstance, which calls the view-model constructor. Nothing is cached here, so every get
 * returns a new view model.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionStorageManager;
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.swift.SwiftConfirmStringMapper;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftCalculateProcessFeeUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftConfirmUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftExecuteUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift.SwiftProcessUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SwiftProcessViewModel_Factory implements Factory<SwiftProcessViewModel> {
  /**
   * Providers are stored unresolved; each dependency is looked up only when get runs.
   */
  public final Provider<SwiftProcessUseCase> processUseCaseProvider;

  public final Provider<SwiftConfirmUseCase> confirmUseCaseProvider;

  public final Provider<SwiftExecuteUseCase> executeUseCaseProvider;

  public final Provider<SwiftCalculateProcessFeeUseCase> calculateProcessFeeUseCaseProvider;

  public final Provider<SessionStorageManager> sessionStorageManagerProvider;

  public final Provider<SwiftConfirmStringMapper> confirmStringMapperProvider;

  /**
   * Dagger matches bindings on the full generic type, so only a binding for exactly these two type
   * arguments satisfies this provider.
   */
  public final Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider;

  /**
   * Eighth in constructor order here, not first as in SwiftViewModel_Factory; keep the positions
   * in get and newInstance aligned with the constructor.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public SwiftProcessViewModel_Factory(
      Provider<SwiftProcessUseCase> processUseCaseProvider,
      Provider<SwiftConfirmUseCase> confirmUseCaseProvider,
      Provider<SwiftExecuteUseCase> executeUseCaseProvider,
      Provider<SwiftCalculateProcessFeeUseCase> calculateProcessFeeUseCaseProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<SwiftConfirmStringMapper> confirmStringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.processUseCaseProvider = processUseCaseProvider;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.calculateProcessFeeUseCaseProvider = calculateProcessFeeUseCaseProvider;
    this.sessionStorageManagerProvider = sessionStorageManagerProvider;
    this.confirmStringMapperProvider = confirmStringMapperProvider;
    this.transactionSignUseCaseProvider = transactionSignUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.textManagerProvider = textManagerProvider;
  }

  @Override
  public SwiftProcessViewModel get() {
    // Nine provider reads per call in constructor order. For example, two get calls make eighteen
    // reads and yield two distinct view models; any sharing comes from the bindings behind the
    // providers.
    return newInstance(processUseCaseProvider.get(), confirmUseCaseProvider.get(), executeUseCaseProvider.get(), calculateProcessFeeUseCaseProvider.get(), sessionStorageManagerProvider.get(), confirmStringMapperProvider.get(), transactionSignUseCaseProvider.get(), savedStateHandleProvider.get(), textManagerProvider.get());
  }

  /**
   * Static form of the constructor; it stores the nine providers without resolving any.
   */
  public static SwiftProcessViewModel_Factory create(
      Provider<SwiftProcessUseCase> processUseCaseProvider,
      Provider<SwiftConfirmUseCase> confirmUseCaseProvider,
      Provider<SwiftExecuteUseCase> executeUseCaseProvider,
      Provider<SwiftCalculateProcessFeeUseCase> calculateProcessFeeUseCaseProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<SwiftConfirmStringMapper> confirmStringMapperProvider,
      Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> transactionSignUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new SwiftProcessViewModel_Factory(processUseCaseProvider, confirmUseCaseProvider, executeUseCaseProvider, calculateProcessFeeUseCaseProvider, sessionStorageManagerProvider, confirmStringMapperProvider, transactionSignUseCaseProvider, savedStateHandleProvider, textManagerProvider);
  }

  /**
   * Builds the view model directly from ready values and skips every provider; the argument order
   * must match the constructor exactly.
   */
  public static SwiftProcessViewModel newInstance(SwiftProcessUseCase spuc, SwiftConfirmUseCase scuc,
      SwiftExecuteUseCase seuc, SwiftCalculateProcessFeeUseCase scpfuc,
      SessionStorageManager ssm, SwiftConfirmStringMapper scsm,
      TransactionSignUseCase<ConfirmModel, SuccessModel> tsuc, SavedStateHandle savedStateHandle,
      GFTextManager textManager) {
    // Each parameter type is different, so a swapped argument fails to compile instead of passing
    // the wrong value.
    return new SwiftProcessViewModel(spuc, scuc, seuc, scpfuc, ssm, scsm, tsuc, savedStateHandle, textManager);
  }
}
