/*
 * Builds TransferDashboardViewModel instances from nine providers. They supply the saved state
 * handle, the session storage and auto refresh managers, and six use cases: dashboard init, IBAN
 * and Kolas search verification, OCR, and the init and execute steps of registered receiver
 * deletion. get resolves every provider on each call and passes the values to newInstance, which
 * calls the view model constructor in the same fixed order. create and the constructor take the
 * providers in that order too.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfbase.manager.SessionStorageManager;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.dashboard.DashboardInitUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.ocr.OcrUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteDeleteUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitDeleteUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search.SearchVerifyIbanUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search.SearchVerifyKolasUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TransferDashboardViewModel_Factory implements Factory<TransferDashboardViewModel> {
    /**
     * Fields are declared alphabetically, which does not match the constructor's argument order;
     * go by the constructor when tracing which value lands where.
     */
    public final Provider<AutoRefreshManager> autoRefreshManagerProvider;
    public final Provider<DashboardInitUseCase> dashboardInitUseCaseProvider;
    public final Provider<OcrUseCase> ocrUseCaseProvider;
    public final Provider<RegisteredReceiverExecuteDeleteUseCase> registeredReceiverExecuteDeleteUseCaseProvider;
    public final Provider<RegisteredReceiverInitDeleteUseCase> registeredReceiverInitDeleteUseCaseProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<SearchVerifyIbanUseCase> searchVerifyIbanUseCaseProvider;
    public final Provider<SearchVerifyKolasUseCase> searchVerifyKolasUseCaseProvider;
    public final Provider<SessionStorageManager> sessionStorageManagerProvider;

    /**
     * Position carries the meaning: the third provider, session storage, becomes the view model
     * constructor's third argument through get and newInstance.
     */
    public TransferDashboardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<DashboardInitUseCase> dashboardInitUseCaseProvider, Provider<SessionStorageManager> sessionStorageManagerProvider, Provider<AutoRefreshManager> autoRefreshManagerProvider, Provider<SearchVerifyIbanUseCase> searchVerifyIbanUseCaseProvider, Provider<SearchVerifyKolasUseCase> searchVerifyKolasUseCaseProvider, Provider<OcrUseCase> ocrUseCaseProvider, Provider<RegisteredReceiverInitDeleteUseCase> registeredReceiverInitDeleteUseCaseProvider, Provider<RegisteredReceiverExecuteDeleteUseCase> registeredReceiverExecuteDeleteUseCaseProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.dashboardInitUseCaseProvider = dashboardInitUseCaseProvider;
        this.sessionStorageManagerProvider = sessionStorageManagerProvider;
        this.autoRefreshManagerProvider = autoRefreshManagerProvider;
        this.searchVerifyIbanUseCaseProvider = searchVerifyIbanUseCaseProvider;
        this.searchVerifyKolasUseCaseProvider = searchVerifyKolasUseCaseProvider;
        this.ocrUseCaseProvider = ocrUseCaseProvider;
        this.registeredReceiverInitDeleteUseCaseProvider = registeredReceiverInitDeleteUseCaseProvider;
        this.registeredReceiverExecuteDeleteUseCaseProvider = registeredReceiverExecuteDeleteUseCaseProvider;
    }

    /**
     * Static shortcut for the constructor with the same order: provider is the saved state handle,
     * provider3 the session storage manager and provider9 the execute-delete use case.
     */
    public static TransferDashboardViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<DashboardInitUseCase> provider2, Provider<SessionStorageManager> provider3, Provider<AutoRefreshManager> provider4, Provider<SearchVerifyIbanUseCase> provider5, Provider<SearchVerifyKolasUseCase> provider6, Provider<OcrUseCase> provider7, Provider<RegisteredReceiverInitDeleteUseCase> provider8, Provider<RegisteredReceiverExecuteDeleteUseCase> provider9) {
        return new TransferDashboardViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Builds a view model from values that are already resolved and asks no provider for anything,
     * which lets a caller pass its own instances.
     */
    public static TransferDashboardViewModel newInstance(SavedStateHandle savedStateHandle, DashboardInitUseCase dashboardInitUseCase, SessionStorageManager sessionStorageManager, AutoRefreshManager autoRefreshManager, SearchVerifyIbanUseCase searchVerifyIbanUseCase, SearchVerifyKolasUseCase searchVerifyKolasUseCase, OcrUseCase ocrUseCase, RegisteredReceiverInitDeleteUseCase registeredReceiverInitDeleteUseCase, RegisteredReceiverExecuteDeleteUseCase registeredReceiverExecuteDeleteUseCase) {
        return new TransferDashboardViewModel(savedStateHandle, dashboardInitUseCase, sessionStorageManager, autoRefreshManager, searchVerifyIbanUseCase, searchVerifyKolasUseCase, ocrUseCase, registeredReceiverInitDeleteUseCase, registeredReceiverExecuteDeleteUseCase);
    }

    @Override
    public TransferDashboardViewModel get() {
        // Each call resolves all nine providers again and returns a new view model; the factory
        // keeps no instance, so any reuse depends on whoever calls get.
        return newInstance(this.savedStateHandleProvider.get(), this.dashboardInitUseCaseProvider.get(), this.sessionStorageManagerProvider.get(), this.autoRefreshManagerProvider.get(), this.searchVerifyIbanUseCaseProvider.get(), this.searchVerifyKolasUseCaseProvider.get(), this.ocrUseCaseProvider.get(), this.registeredReceiverInitDeleteUseCaseProvider.get(), this.registeredReceiverExecuteDeleteUseCaseProvider.get());
    }
}
