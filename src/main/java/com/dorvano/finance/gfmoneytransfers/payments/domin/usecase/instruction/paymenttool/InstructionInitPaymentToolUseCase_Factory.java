/*
 * Supplies InstructionInitPaymentToolUseCase objects to the dependency graph. The constructor and
 * create both capture a provider for the IO-qualified CoroutineDispatcher and a provider for
 * InstructionRepository. Each get() resolves both providers and builds a new use case with
 * newInstance, so the factory keeps no use case between calls.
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
 * Names IO as the qualifier on the dispatcher binding; the empty ScopeMetadata attaches no scope.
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
public final class InstructionInitPaymentToolUseCase_Factory implements Factory<InstructionInitPaymentToolUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<InstructionRepository> repositoryProvider;

    // The providers are saved as passed in, so a null provider only fails when get() first calls
    // it.
    public InstructionInitPaymentToolUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                                     Provider<InstructionRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public InstructionInitPaymentToolUseCase get() {
        // Resolves the dispatcher and then the repository, fresh on every call, before delegating
        // to newInstance.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static InstructionInitPaymentToolUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
                                                                   Provider<InstructionRepository> repositoryProvider) {
        return new InstructionInitPaymentToolUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    // Constructs the use case directly from resolved values; the order is dispatcher first, then
    // repository.
    public static InstructionInitPaymentToolUseCase newInstance(CoroutineDispatcher dispatcher,
                                                                InstructionRepository repository) {
        return new InstructionInitPaymentToolUseCase(dispatcher, repository);
    }
}
