/*
 * Builds InstructionDetailUseCase objects for dependency injection. The two providers given to
 * create or the constructor are kept, and each get() asks them for a CoroutineDispatcher and an
 * InstructionRepository and hands both to newInstance. Nothing is cached here, so every get()
 * returns a new use case.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that the dispatcher dependency is bound under the IO qualifier; the empty ScopeMetadata
 * records no scope.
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
public final class InstructionDetailUseCase_Factory implements Factory<InstructionDetailUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<InstructionRepository> repositoryProvider;

    public InstructionDetailUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                           Provider<InstructionRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public InstructionDetailUseCase get() {
        // Java evaluates arguments left to right, so the dispatcher provider is queried before the
        // repository provider. A null provider fails here with a NullPointerException.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static InstructionDetailUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
                                                         Provider<InstructionRepository> repositoryProvider) {
        return new InstructionDetailUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    // Takes values that are already resolved, so callers can build the use case without providers;
    // the argument order matches the use case constructor.
    public static InstructionDetailUseCase newInstance(CoroutineDispatcher dispatcher,
                                                      InstructionRepository repository) {
        return new InstructionDetailUseCase(dispatcher, repository);
    }
}
