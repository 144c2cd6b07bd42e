/*
 * Supplies InstructionInitNicknameUseCase instances. The factory holds a provider for an
 * IO-qualified CoroutineDispatcher and another for InstructionRepository. When get() runs, both
 * providers are asked for a value, and newInstance passes those values to the use case
 * constructor. Because a new use case is constructed on each call, the factory holds no state
 * beyond the two providers.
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
 * Declares the IO qualifier for the dispatcher binding and records no scope for the use case.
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
public final class InstructionInitNicknameUseCase_Factory implements Factory<InstructionInitNicknameUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<InstructionRepository> repositoryProvider;

    // Keeps both providers for later get() calls; they are never replaced once set.
    public InstructionInitNicknameUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                                  Provider<InstructionRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public InstructionInitNicknameUseCase get() {
        // Arguments are evaluated left to right, so the dispatcher provider runs before the
        // repository provider.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static InstructionInitNicknameUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
                                                                Provider<InstructionRepository> repositoryProvider) {
        return new InstructionInitNicknameUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    // Lets a caller construct the use case from ready values without going through providers.
    public static InstructionInitNicknameUseCase newInstance(CoroutineDispatcher dispatcher,
                                                             InstructionRepository repository) {
        return new InstructionInitNicknameUseCase(dispatcher, repository);
    }
}
