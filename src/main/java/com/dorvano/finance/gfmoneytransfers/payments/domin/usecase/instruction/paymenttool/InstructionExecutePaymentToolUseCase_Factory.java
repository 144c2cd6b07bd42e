/*
 * Creates InstructionExecutePaymentToolUseCase instances on demand. It keeps two providers, one
 * for an IO-qualified CoroutineDispatcher and one for InstructionRepository. Each get() fetches a
 * value from both and passes them through newInstance to the use case constructor. Because nothing
 * is stored after construction, repeated calls produce distinct use case objects.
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
 * Records the IO qualifier on the dispatcher dependency; no scope annotation is carried, so
 * instances are unscoped.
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
public final class InstructionExecutePaymentToolUseCase_Factory implements Factory<InstructionExecutePaymentToolUseCase> {
    // Final and assigned once in the constructor; it is read again on every get().
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<InstructionRepository> repositoryProvider;

    public InstructionExecutePaymentToolUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                                        Provider<InstructionRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public InstructionExecutePaymentToolUseCase get() {
        // Java's left-to-right argument order means the dispatcher is obtained before the
        // repository on each call.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static InstructionExecutePaymentToolUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
                                                                      Provider<InstructionRepository> repositoryProvider) {
        return new InstructionExecutePaymentToolUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    // Builds the use case from concrete dependencies, so callers that already hold both values can
    // skip the providers.
    public static InstructionExecutePaymentToolUseCase newInstance(CoroutineDispatcher dispatcher,
                                                                   InstructionRepository repository) {
        return new InstructionExecutePaymentToolUseCase(dispatcher, repository);
    }
}
