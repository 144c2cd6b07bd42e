/*
 * Wires KmhSaveApplicationUseCase for Dagger. The factory holds providers for an IO-qualified
 * CoroutineDispatcher and for the save-application repository. Each get resolves both providers
 * and forwards the results to newInstance, which constructs the use case. create returns a factory
 * built from the two providers, the same as the constructor.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.input;

import com.dorvano.finance.gfkmh.domain.repository.application.input.KmhSaveApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the IO qualifier on the injected dispatcher and an empty scope, so instances are not
 * reused.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@ScopeMetadata
@DaggerGenerated
public final class KmhSaveApplicationUseCase_Factory implements Factory<KmhSaveApplicationUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<KmhSaveApplicationRepository> repositoryProvider;

    public KmhSaveApplicationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhSaveApplicationRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public KmhSaveApplicationUseCase get() {
        // The dispatcher provider is read before the repository provider on every call, and each
        // call yields a distinct use case object.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static KmhSaveApplicationUseCase_Factory create(
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhSaveApplicationRepository> repositoryProvider) {
        return new KmhSaveApplicationUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Static and free of any factory state, so it can be called without a factory instance.
     */
    public static KmhSaveApplicationUseCase newInstance(CoroutineDispatcher dispatcher,
            KmhSaveApplicationRepository repository) {
        return new KmhSaveApplicationUseCase(dispatcher, repository);
    }
}
