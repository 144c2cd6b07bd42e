/*
 * Creates KmhInputConstantsUseCase instances on demand for Dagger. The factory stores a provider
 * for the IO-qualified dispatcher and a provider for the input-constants repository. get pulls one
 * value from each and passes them through newInstance into the use case constructor. create and
 * the public constructor both yield a ready factory.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.input;

import com.dorvano.finance.gfkmh.domain.repository.application.input.KmhInputConstantsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Metadata telling Dagger that a dependency here is qualified with IO; the binding has no scope.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@ScopeMetadata
@DaggerGenerated
public final class KmhInputConstantsUseCase_Factory implements Factory<KmhInputConstantsUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<KmhInputConstantsRepository> repositoryProvider;

    public KmhInputConstantsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhInputConstantsRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public KmhInputConstantsUseCase get() {
        // Each call reads both providers and builds another KmhInputConstantsUseCase, so callers
        // that need one shared instance must keep it themselves.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static KmhInputConstantsUseCase_Factory create(
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhInputConstantsRepository> repositoryProvider) {
        return new KmhInputConstantsUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Direct construction path that bypasses the providers; get also delegates here, so
     * constructor changes only need updating in this method.
     */
    public static KmhInputConstantsUseCase newInstance(CoroutineDispatcher dispatcher,
            KmhInputConstantsRepository repository) {
        return new KmhInputConstantsUseCase(dispatcher, repository);
    }
}
