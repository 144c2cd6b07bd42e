/*
 * Creates InputConstantsUseCase instances on demand for Dagger. It takes a coroutine dispatcher
 * and an InputConstantsRepository from providers and hands both to the use case constructor. The
 * qualifier metadata records that an injected dependency carries the IO qualifier.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.input;

import com.dorvano.finance.gfbnpl.domain.repository.application.input.InputConstantsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class InputConstantsUseCase_Factory implements Factory<InputConstantsUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<InputConstantsRepository> repositoryProvider;

    public InputConstantsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                       Provider<InputConstantsRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public InputConstantsUseCase get() {
        // Each call asks both providers again and constructs a new use case. Two get calls
        // therefore return two distinct objects, even when the providers return shared
        // dependencies.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    /**
     * Only wraps the providers; no dependency is resolved until get runs.
     */
    public static InputConstantsUseCase_Factory create(
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<InputConstantsRepository> repositoryProvider) {
        return new InputConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    public static InputConstantsUseCase newInstance(CoroutineDispatcher dispatcher,
                                                  InputConstantsRepository repository) {
        return new InputConstantsUseCase(dispatcher, repository);
    }
}
