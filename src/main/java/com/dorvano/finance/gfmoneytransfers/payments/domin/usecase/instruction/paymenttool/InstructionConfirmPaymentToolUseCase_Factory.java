/*
 * Provides InstructionConfirmPaymentToolUseCase objects to the injector. It is built, through
 * create or its constructor, from a provider of an IO-qualified CoroutineDispatcher and a provider
 * of InstructionRepository. get() resolves one value from each provider and passes them to
 * newInstance, which calls the use case constructor, so every call returns a separate instance.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.paymenttool;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata ties the dispatcher to IO, and the empty scope metadata means a new use
 * case on each request.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class InstructionConfirmPaymentToolUseCase_Factory implements Factory<InstructionConfirmPaymentToolUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<InstructionRepository> repositoryProvider;

    // Stores the providers without validation; if either is null, the failure appears when get()
    // calls it.
    public InstructionConfirmPaymentToolUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                                        Provider<InstructionRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public InstructionConfirmPaymentToolUseCase get() {
        // Asks the dispatcher provider first and the repository provider second, then hands both
        // values to newInstance.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static InstructionConfirmPaymentToolUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
                                                                      Provider<InstructionRepository> repositoryProvider) {
        return new InstructionConfirmPaymentToolUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    // Static constructor path that skips the providers; its parameters follow the use case
    // constructor's order.
    public static InstructionConfirmPaymentToolUseCase newInstance(CoroutineDispatcher dispatcher,
                                                                   InstructionRepository repository) {
        return new InstructionConfirmPaymentToolUseCase(dispatcher, repository);
    }
}
