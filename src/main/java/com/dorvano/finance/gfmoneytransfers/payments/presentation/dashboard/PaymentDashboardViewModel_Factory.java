/*
 * Builds PaymentDashboardViewModel instances for Dagger from eight providers, one for each
 * constructor argument. The constructor and create() only store the providers. Each get() call
 * resolves all eight, in constructor order, and passes them to newInstance, the only place that
 * calls the view model constructor. Adding, removing or reordering a constructor parameter means
 * changing the fields, both constructors, create(), get() and newInstance() together, keeping the
 * same order in each. A mismatch would pass the wrong argument or fail to compile.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfbase.manager.SessionStorageManager;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.dashboard.DashboardPaymentInitUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.delete.InstructionDeleteConfirmUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.delete.InstructionDeleteExecuteUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.delete.RegisteredBillDeleteConfirmUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.registeredbill.delete.RegisteredBillDeleteExecuteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentDashboardViewModel_Factory implements Factory<PaymentDashboardViewModel> {
  /**
   * Asked for a value on each get(), so every view model built receives the handle this provider
   * supplies at that time.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<DashboardPaymentInitUseCase> dashboardPaymentInitUseCaseProvider;

  /**
   * The instruction delete confirm and execute providers are separate bindings; the view model
   * receives each as its own argument.
   */
  public final Provider<InstructionDeleteConfirmUseCase> instructionDeleteConfirmUseCaseProvider;

  public final Provider<InstructionDeleteExecuteUseCase> instructionDeleteExecuteUseCaseProvider;

  /**
   * Like the instruction pair, the registered bill delete confirm and execute use cases come from
   * two distinct providers and arrive as two constructor arguments.
   */
  public final Provider<RegisteredBillDeleteConfirmUseCase> registeredBillDeleteConfirmUseCaseProvider;

  public final Provider<RegisteredBillDeleteExecuteUseCase> registeredBillDeleteExecuteUseCaseProvider;

  /**
   * Manager providers are resolved per get() like the rest. Whether the view model sees a shared
   * session storage or auto refresh instance depends on those bindings' scopes.
   */
  public final Provider<SessionStorageManager> sessionStorageManagerProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public PaymentDashboardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DashboardPaymentInitUseCase> dashboardPaymentInitUseCaseProvider,
      Provider<InstructionDeleteConfirmUseCase> instructionDeleteConfirmUseCaseProvider,
      Provider<InstructionDeleteExecuteUseCase> instructionDeleteExecuteUseCaseProvider,
      Provider<RegisteredBillDeleteConfirmUseCase> registeredBillDeleteConfirmUseCaseProvider,
      Provider<RegisteredBillDeleteExecuteUseCase> registeredBillDeleteExecuteUseCaseProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dashboardPaymentInitUseCaseProvider = dashboardPaymentInitUseCaseProvider;
    this.instructionDeleteConfirmUseCaseProvider = instructionDeleteConfirmUseCaseProvider;
    this.instructionDeleteExecuteUseCaseProvider = instructionDeleteExecuteUseCaseProvider;
    this.registeredBillDeleteConfirmUseCaseProvider = registeredBillDeleteConfirmUseCaseProvider;
    this.registeredBillDeleteExecuteUseCaseProvider = registeredBillDeleteExecuteUseCaseProvider;
    this.sessionStorageManagerProvider = sessionStorageManagerProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  @Override
  public PaymentDashboardViewModel get() {
    // The providers are called in the order they are listed here, once each. If any one throws, no
    // view model is built and the exception propagates to the caller of get().
    return newInstance(savedStateHandleProvider.get(), dashboardPaymentInitUseCaseProvider.get(), instructionDeleteConfirmUseCaseProvider.get(), instructionDeleteExecuteUseCaseProvider.get(), registeredBillDeleteConfirmUseCaseProvider.get(), registeredBillDeleteExecuteUseCaseProvider.get(), sessionStorageManagerProvider.get(), autoRefreshManagerProvider.get());
  }

  public static PaymentDashboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DashboardPaymentInitUseCase> dashboardPaymentInitUseCaseProvider,
      Provider<InstructionDeleteConfirmUseCase> instructionDeleteConfirmUseCaseProvider,
      Provider<InstructionDeleteExecuteUseCase> instructionDeleteExecuteUseCaseProvider,
      Provider<RegisteredBillDeleteConfirmUseCase> registeredBillDeleteConfirmUseCaseProvider,
      Provider<RegisteredBillDeleteExecuteUseCase> registeredBillDeleteExecuteUseCaseProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    // Only wraps the providers; nothing is resolved until get() is called on the returned factory.
    return new PaymentDashboardViewModel_Factory(savedStateHandleProvider, dashboardPaymentInitUseCaseProvider, instructionDeleteConfirmUseCaseProvider, instructionDeleteExecuteUseCaseProvider, registeredBillDeleteConfirmUseCaseProvider, registeredBillDeleteExecuteUseCaseProvider, sessionStorageManagerProvider, autoRefreshManagerProvider);
  }

  public static PaymentDashboardViewModel newInstance(SavedStateHandle savedStateHandle,
      DashboardPaymentInitUseCase dashboardPaymentInitUseCase,
      InstructionDeleteConfirmUseCase instructionDeleteConfirmUseCase,
      InstructionDeleteExecuteUseCase instructionDeleteExecuteUseCase,
      RegisteredBillDeleteConfirmUseCase registeredBillDeleteConfirmUseCase,
      RegisteredBillDeleteExecuteUseCase registeredBillDeleteExecuteUseCase,
      SessionStorageManager sessionStorageManager, AutoRefreshManager autoRefreshManager) {
    // Arguments go to the view model constructor in the same order they are received here. Two
    // parameters of the same type would be swapped silently if the orders ever diverged.
    return new PaymentDashboardViewModel(savedStateHandle, dashboardPaymentInitUseCase, instructionDeleteConfirmUseCase, instructionDeleteExecuteUseCase, registeredBillDeleteConfirmUseCase, registeredBillDeleteExecuteUseCase, sessionStorageManager, autoRefreshManager);
  }
}
