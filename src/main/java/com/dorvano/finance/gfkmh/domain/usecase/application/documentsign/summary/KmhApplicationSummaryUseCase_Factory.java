/*
 * Produces KmhApplicationSummaryUseCase for dependency injection. The two stored providers, one
 * for an IO-qualified CoroutineDispatcher and one for the summary repository, stay fixed after
 * construction. Calling get resolves each provider once and routes the pair through newInstance,
 * which calls the use case constructor. create is a static equivalent of the constructor.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.documentsign.summary;

import com.dorvano.finance.gfkmh.domain.repository.application.documentsign.summary.KmhApplicationSummaryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO qualifier recorded here applies to the dispatcher; empty scope metadata means instances
 * are not shared.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@ScopeMetadata
@DaggerGenerated
public final class KmhApplicationSummaryUseCase_Factory implements Factory<KmhApplicationSummaryUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<KmhApplicationSummaryRepository> repositoryProvider;

    public KmhApplicationSummaryUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhApplicationSummaryRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public KmhApplicationSummaryUseCase get() {
        // Resolving the providers inside get rather than in the constructor defers their work
        // until a use case is actually requested.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static KmhApplicationSummaryUseCase_Factory create(
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhApplicationSummaryRepository> repositoryProvider) {
        return new KmhApplicationSummaryUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Argument order matches the use case constructor: dispatcher first, then repository.
     */
    public static KmhApplicationSummaryUseCase newInstance(CoroutineDispatcher dispatcher,
            KmhApplicationSummaryRepository repository) {
        return new KmhApplicationSummaryUseCase(dispatcher, repository);
    }
}
