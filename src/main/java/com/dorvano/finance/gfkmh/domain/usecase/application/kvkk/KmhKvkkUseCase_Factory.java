/*
 * Supplies KmhKvkkUseCase instances through Dagger's Factory contract. Its two providers, for an
 * IO-qualified dispatcher and for KmhKvkkRepository, are set once in the constructor. get resolves
 * both providers and passes them to newInstance. create offers a static way to build the factory.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.kvkk;

import com.dorvano.finance.gfkmh.domain.repository.application.kvkk.KmhKvkkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO qualifier here is attached to the dispatcher; no scope is declared.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@ScopeMetadata
@DaggerGenerated
public final class KmhKvkkUseCase_Factory implements Factory<KmhKvkkUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<KmhKvkkRepository> repositoryProvider;

    public KmhKvkkUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhKvkkRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public KmhKvkkUseCase get() {
        // Providers are read anew each time, so the dispatcher and repository follow whatever the
        // providers return on that call.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static KmhKvkkUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhKvkkRepository> repositoryProvider) {
        return new KmhKvkkUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Builds the use case straight from ready objects, skipping provider lookup.
     */
    public static KmhKvkkUseCase newInstance(CoroutineDispatcher dispatcher,
            KmhKvkkRepository repository) {
        return new KmhKvkkUseCase(dispatcher, repository);
    }
}
