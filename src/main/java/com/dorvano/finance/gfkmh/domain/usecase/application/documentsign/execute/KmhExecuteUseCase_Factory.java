/*
 * Supplies KmhExecuteUseCase objects through Dagger's Factory interface. An IO-qualified
 * dispatcher provider and an execute-repository provider are fixed at construction. Each get reads
 * both providers and forwards the values to the static newInstance. create is the static way to
 * obtain the factory, and newInstance skips providers entirely.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.documentsign.execute;

import com.dorvano.finance.gfkmh.domain.repository.application.documentsign.execute.KmhApplicationExecuteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier entry belongs to the dispatcher dependency; no scope annotation is recorded.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@ScopeMetadata
@DaggerGenerated
public final class KmhExecuteUseCase_Factory implements Factory<KmhExecuteUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<KmhApplicationExecuteRepository> repositoryProvider;

    public KmhExecuteUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhApplicationExecuteRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public KmhExecuteUseCase get() {
        // Nothing is cached here: every get reads both providers again and constructs a separate
        // KmhExecuteUseCase.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static KmhExecuteUseCase_Factory create(
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhApplicationExecuteRepository> repositoryProvider) {
        return new KmhExecuteUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Useful when the dispatcher and repository are already at hand, for example in tests, since
     * it needs no Provider wrappers.
     */
    public static KmhExecuteUseCase newInstance(CoroutineDispatcher dispatcher,
            KmhApplicationExecuteRepository repository) {
        return new KmhExecuteUseCase(dispatcher, repository);
    }
}
