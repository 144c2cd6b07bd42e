/*
 * Creates InstructionExecuteNicknameUseCase instances for dependency injection. create or the
 * constructor stores a dispatcher provider, qualified as IO, and a repository provider. Every
 * get() draws a fresh pair of values from them and forwards the pair to newInstance, which
 * constructs a new use case, so no instance is reused by this factory.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.nickname;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Marks the dispatcher parameter as carrying the IO qualifier; ScopeMetadata is left empty, so no
 * scope is applied.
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
public final class InstructionExecuteNicknameUseCase_Factory implements Factory<InstructionExecuteNicknameUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<InstructionRepository> repositoryProvider;

    // The providers are kept as given, with no null check, so a null argument surfaces as a
    // NullPointerException at the first get().
    public InstructionExecuteNicknameUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                                     Provider<InstructionRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public InstructionExecuteNicknameUseCase get() {
        // Each call resolves the dispatcher and then the repository, then builds a new use case
        // from them.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static InstructionExecuteNicknameUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
                                                                   Provider<InstructionRepository> repositoryProvider) {
        return new InstructionExecuteNicknameUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    // Bypasses the providers and constructs the use case straight from the two values, in
    // dispatcher-then-repository order.
    public static InstructionExecuteNicknameUseCase newInstance(CoroutineDispatcher dispatcher,
                                                                InstructionRepository repository) {
        return new InstructionExecuteNicknameUseCase(dispatcher, repository);
    }
}
