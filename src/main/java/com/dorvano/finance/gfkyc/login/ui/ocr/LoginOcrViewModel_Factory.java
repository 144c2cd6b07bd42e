/*
 * Builds LoginOcrViewModel from three use-case providers. create stores the providers, and each
 * get call fetches one value per provider and hands them to newInstance, which calls the
 * constructor. The constructor, create and newInstance all take id-front, id-back, then
 * transaction-start, which differs from the field order.
 */
package com.dorvano.finance.gfkyc.login.ui.ocr;

import com.dorvano.finance.gfkyc.login.domain.usecase.IdBackUseCase;
import com.dorvano.finance.gfkyc.login.domain.usecase.IdFrontUseCase;
import com.dorvano.finance.gfkyc.login.domain.usecase.TransactionStartUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginOcrViewModel_Factory implements Factory<LoginOcrViewModel> {
    /**
     * Resolved on every get call rather than stored as values, so the scope of each binding
     * decides whether instances are shared.
     */
    public final Provider<IdBackUseCase> idBackUseCaseProvider;
    public final Provider<IdFrontUseCase> idFrontUseCaseProvider;
    public final Provider<TransactionStartUseCase> transactionStartUseCaseProvider;

    public LoginOcrViewModel_Factory(Provider<IdFrontUseCase> idFrontUseCaseProvider, Provider<IdBackUseCase> idBackUseCaseProvider, Provider<TransactionStartUseCase> transactionStartUseCaseProvider) {
        this.idFrontUseCaseProvider = idFrontUseCaseProvider;
        this.idBackUseCaseProvider = idBackUseCaseProvider;
        this.transactionStartUseCaseProvider = transactionStartUseCaseProvider;
    }

    @Override
    public LoginOcrViewModel get() {
        // Returns a new view model on each call, with the arguments in id-front, id-back,
        // transaction-start order.
        return newInstance((IdFrontUseCase) this.idFrontUseCaseProvider.get(), (IdBackUseCase) this.idBackUseCaseProvider.get(), (TransactionStartUseCase) this.transactionStartUseCaseProvider.get());
    }

    public static LoginOcrViewModel_Factory create(Provider<IdFrontUseCase> idFrontUseCaseProvider, Provider<IdBackUseCase> idBackUseCaseProvider, Provider<TransactionStartUseCase> transactionStartUseCaseProvider) {
        return new LoginOcrViewModel_Factory(idFrontUseCaseProvider, idBackUseCaseProvider, transactionStartUseCaseProvider);
    }

    /**
     * Builds the view model directly from values the caller already has, skipping the providers.
     */
    public static LoginOcrViewModel newInstance(IdFrontUseCase idFrontUseCase, IdBackUseCase idBackUseCase, TransactionStartUseCase transactionStartUseCase) {
        return new LoginOcrViewModel(idFrontUseCase, idBackUseCase, transactionStartUseCase);
    }
}
