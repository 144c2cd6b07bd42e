/*
 * Builds the payment success view model from a receipt use case provider. The static create method
 * wraps the provider in a factory, get fetches one use case per call, and newInstance passes it to
 * the view model constructor, giving a new view model each time.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.success;

import com.dorvano.finance.gfmoneytransfer.common.domain.usecase.ReceiptUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PaymentSuccessScreenViewModel_Factory implements Factory<PaymentSuccessScreenViewModel> {
    public final Provider<ReceiptUseCase> receiptUseCaseProvider;

    public PaymentSuccessScreenViewModel_Factory(Provider<ReceiptUseCase> receiptUseCaseProvider) {
        super();
        this.receiptUseCaseProvider = receiptUseCaseProvider;
    }

    @Override
    public PaymentSuccessScreenViewModel get() {
        // One use case is pulled per call, so whether view models share it depends on how its
        // provider is bound.
        return PaymentSuccessScreenViewModel_Factory.newInstance(this.receiptUseCaseProvider.get());
    }

    public static PaymentSuccessScreenViewModel_Factory create(Provider<ReceiptUseCase> receiptUseCaseProvider) {
        return new PaymentSuccessScreenViewModel_Factory(receiptUseCaseProvider);
    }

    public static PaymentSuccessScreenViewModel newInstance(ReceiptUseCase receiptUseCase) {
        return new PaymentSuccessScreenViewModel(receiptUseCase);
    }
}
