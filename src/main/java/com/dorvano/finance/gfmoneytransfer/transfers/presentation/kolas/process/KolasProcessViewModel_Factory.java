/*
 * Builds KolasProcessViewModel instances from eight providers: the init, execute and confirm use
 * cases, session storage, the confirm string mapper, the signing use case, the saved state handle
 * and the text manager. create wraps the providers in a factory. get resolves every provider and
 * passes the values to newInstance, which calls the view model constructor. Each get call builds a
 * new view model, so the factory holds no view model state, only the providers.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas.process;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionStorageManager;
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.customtransfer.CustomTransferConfirmStringMapper;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferConfirmUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferExecuteUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.customtransfer.CustomTransferInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KolasProcessViewModel_Factory implements Factory<KolasProcessViewModel> {
    /**
     * All eight provider fields are final and set once in the constructor; none of them is checked
     * for null here, so a missing provider fails only when get is called.
     */
    public final Provider<CustomTransferInitUseCase> initUseCaseProvider;

    public final Provider<CustomTransferExecuteUseCase> executeUseCaseProvider;

    public final Provider<CustomTransferConfirmUseCase> confirmUseCaseProvider;

    public final Provider<SessionStorageManager> sessionStorageManagerProvider;

    public final Provider<CustomTransferConfirmStringMapper> confirmStringMapperProvider;

    public final Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> signUseCaseProvider;

    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<GFTextManager> textManagerProvider;

    public KolasProcessViewModel_Factory(
            Provider<CustomTransferInitUseCase> initUseCaseProvider,
            Provider<CustomTransferExecuteUseCase> executeUseCaseProvider,
            Provider<CustomTransferConfirmUseCase> confirmUseCaseProvider,
            Provider<SessionStorageManager> sessionStorageManagerProvider,
            Provider<CustomTransferConfirmStringMapper> confirmStringMapperProvider,
            Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> signUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<GFTextManager> textManagerProvider) {
        this.initUseCaseProvider = initUseCaseProvider;
        this.executeUseCaseProvider = executeUseCaseProvider;
        this.confirmUseCaseProvider = confirmUseCaseProvider;
        this.sessionStorageManagerProvider = sessionStorageManagerProvider;
        this.confirmStringMapperProvider = confirmStringMapperProvider;
        this.signUseCaseProvider = signUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.textManagerProvider = textManagerProvider;
    }

    /**
     * Calls get on every provider at each invocation, so any dependency that is not scoped comes
     * back new for each view model.
     */
    @Override
    public KolasProcessViewModel get() {
        // The argument order must match newInstance and the view model constructor; two parameters
        // of the same type in swapped order would compile but wire the wrong object.
        return newInstance(initUseCaseProvider.get(), executeUseCaseProvider.get(), confirmUseCaseProvider.get(), sessionStorageManagerProvider.get(), confirmStringMapperProvider.get(), signUseCaseProvider.get(), savedStateHandleProvider.get(), textManagerProvider.get());
    }

    /**
     * Static entry point that wraps the given providers without resolving them; nothing is built
     * until get is called.
     */
    public static KolasProcessViewModel_Factory create(
            Provider<CustomTransferInitUseCase> initUseCaseProvider,
            Provider<CustomTransferExecuteUseCase> executeUseCaseProvider,
            Provider<CustomTransferConfirmUseCase> confirmUseCaseProvider,
            Provider<SessionStorageManager> sessionStorageManagerProvider,
            Provider<CustomTransferConfirmStringMapper> confirmStringMapperProvider,
            Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> signUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<GFTextManager> textManagerProvider) {
        return new KolasProcessViewModel_Factory(initUseCaseProvider, executeUseCaseProvider, confirmUseCaseProvider, sessionStorageManagerProvider, confirmStringMapperProvider, signUseCaseProvider, savedStateHandleProvider, textManagerProvider);
    }

    /**
     * Builds the view model directly from already resolved values, so callers holding the
     * dependencies can skip the providers.
     */
    public static KolasProcessViewModel newInstance(CustomTransferInitUseCase initUseCase,
            CustomTransferExecuteUseCase executeUseCase,
            CustomTransferConfirmUseCase confirmUseCase,
            SessionStorageManager sessionStorageManager,
            CustomTransferConfirmStringMapper confirmStringMapper,
            TransactionSignUseCase<ConfirmModel, SuccessModel> signUseCase,
            SavedStateHandle savedStateHandle, GFTextManager textManager) {
        return new KolasProcessViewModel(initUseCase, executeUseCase, confirmUseCase, sessionStorageManager, confirmStringMapper, signUseCase, savedStateHandle, textManager);
    }
}
