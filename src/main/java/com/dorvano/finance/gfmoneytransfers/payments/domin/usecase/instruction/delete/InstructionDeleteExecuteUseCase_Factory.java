/*
 * Produces InstructionDeleteExecuteUseCase objects from two injected providers: one yields the
 * IO-qualified CoroutineDispatcher and the other the InstructionRepository. get() pulls one value
 * from each and passes them to newInstance, which invokes the use case constructor directly.
 * Neither this class nor its static helpers keep the result, so each request gets a separate use
 * case.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.delete;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO qualifier named here applies to the dispatcher binding; no scope is recorded.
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
public final class InstructionDeleteExecuteUseCase_Factory implements Factory<InstructionDeleteExecuteUseCase> {
    // Set once in the constructor and read on every get(); the final modifier keeps it from being
    // reassigned.
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<InstructionRepository> repositoryProvider;

    public InstructionDeleteExecuteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                                   Provider<InstructionRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public InstructionDeleteExecuteUseCase get() {
        // Resolves the dispatcher before the repository, because Java evaluates arguments left to
        // right, then delegates construction.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static InstructionDeleteExecuteUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
                                                                 Provider<InstructionRepository> repositoryProvider) {
        return new InstructionDeleteExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    // Builds the use case from concrete values, so callers that already hold both dependencies
    // need no providers.
    public static InstructionDeleteExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
                                                              InstructionRepository repository) {
        return new InstructionDeleteExecuteUseCase(dispatcher, repository);
    }
}
