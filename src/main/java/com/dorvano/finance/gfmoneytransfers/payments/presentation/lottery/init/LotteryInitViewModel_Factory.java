/*
 * Builds LotteryInitViewModel for Dagger from six providers: the saved state handle, the init,
 * confirm and execute use cases, the confirm string mapper, and the transaction sign use case
 * typed on ConfirmModel and SuccessModel. create wraps the providers in a factory, get pulls one
 * value from each provider and passes them to newInstance, and newInstance calls the constructor
 * directly. The argument order in get, create and newInstance matches the constructor, so adding
 * or reordering a dependency means changing all three together.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.signing.TransactionSignUseCase;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel;
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel;
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.lottery.LotteryConfirmStringMapper;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.lottery.LotteryConfirmUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.lottery.LotteryExecuteUseCase;
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.lottery.LotteryInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LotteryInitViewModel_Factory implements Factory<LotteryInitViewModel> {
    /**
     * Providers are kept instead of values, so each dependency is resolved when get runs, not when
     * the factory is built.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<LotteryInitUseCase> initUseCaseProvider;

    public final Provider<LotteryConfirmUseCase> confirmUseCaseProvider;

    public final Provider<LotteryExecuteUseCase> executeUseCaseProvider;

    public final Provider<LotteryConfirmStringMapper> mapperProvider;

    public final Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> signUseCaseProvider;

    public LotteryInitViewModel_Factory(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<LotteryInitUseCase> initUseCaseProvider,
            Provider<LotteryConfirmUseCase> confirmUseCaseProvider,
            Provider<LotteryExecuteUseCase> executeUseCaseProvider,
            Provider<LotteryConfirmStringMapper> mapperProvider,
            Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> signUseCaseProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.initUseCaseProvider = initUseCaseProvider;
        this.confirmUseCaseProvider = confirmUseCaseProvider;
        this.executeUseCaseProvider = executeUseCaseProvider;
        this.mapperProvider = mapperProvider;
        this.signUseCaseProvider = signUseCaseProvider;
    }

    @Override
    public LotteryInitViewModel get() {
        // Each call yields a new view model; whether its dependencies are shared depends on each
        // provider's scope. Providers are called left to right, starting with
        // savedStateHandleProvider.
        return newInstance(savedStateHandleProvider.get(), initUseCaseProvider.get(), confirmUseCaseProvider.get(), executeUseCaseProvider.get(), mapperProvider.get(), signUseCaseProvider.get());
    }

    /**
     * Does the same as the constructor, with no caching, so each call returns a separate factory.
     */
    public static LotteryInitViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<LotteryInitUseCase> initUseCaseProvider, Provider<LotteryConfirmUseCase> confirmUseCaseProvider, Provider<LotteryExecuteUseCase> executeUseCaseProvider, Provider<LotteryConfirmStringMapper> mapperProvider, Provider<TransactionSignUseCase<ConfirmModel, SuccessModel>> signUseCaseProvider) {
        return new LotteryInitViewModel_Factory(savedStateHandleProvider, initUseCaseProvider, confirmUseCaseProvider, executeUseCaseProvider, mapperProvider, signUseCaseProvider);
    }

    /**
     * Skips the providers, so callers that already hold the six values can build the view model
     * without a factory.
     */
    public static LotteryInitViewModel newInstance(SavedStateHandle savedStateHandle, LotteryInitUseCase initUseCase, LotteryConfirmUseCase confirmUseCase, LotteryExecuteUseCase executeUseCase, LotteryConfirmStringMapper mapper, TransactionSignUseCase<ConfirmModel, SuccessModel> signUseCase) {
        return new LotteryInitViewModel(savedStateHandle, initUseCase, confirmUseCase, executeUseCase, mapper, signUseCase);
    }
}
