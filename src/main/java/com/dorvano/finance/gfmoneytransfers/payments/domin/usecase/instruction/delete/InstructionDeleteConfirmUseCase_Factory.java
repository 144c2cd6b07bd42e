/*
 * Supplies InstructionDeleteConfirmUseCase instances to the injector. It holds a provider for the
 * IO-qualified CoroutineDispatcher and one for InstructionRepository. On each get() it resolves
 * both and builds a new use case through newInstance, so two calls never share an instance created
 * here.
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
 * Qualifier metadata ties the dispatcher to the IO qualifier, and the blank scope metadata means
 * this factory applies no scoping of its own.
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
public final class InstructionDeleteConfirmUseCase_Factory implements Factory<InstructionDeleteConfirmUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<InstructionRepository> repositoryProvider;

    // Stores the providers without checking them; a null one only fails later, when get() calls
    // it.
    public InstructionDeleteConfirmUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                                   Provider<InstructionRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public InstructionDeleteConfirmUseCase get() {
        // The dispatcher is resolved first and the repository second, and each call resolves both
        // again.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static InstructionDeleteConfirmUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
                                                                 Provider<InstructionRepository> repositoryProvider) {
        return new InstructionDeleteConfirmUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    // Static entry point that skips the providers; keep its parameter order in step with the use
    // case constructor.
    public static InstructionDeleteConfirmUseCase newInstance(CoroutineDispatcher dispatcher,
                                                              InstructionRepository repository) {
        return new InstructionDeleteConfirmUseCase(dispatcher, repository);
    }
}
