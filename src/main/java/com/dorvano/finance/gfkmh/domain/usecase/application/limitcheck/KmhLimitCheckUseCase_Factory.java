/*
 * Builds KmhLimitCheckUseCase objects for Dagger injection. A provider for the IO-qualified
 * CoroutineDispatcher and one for the limit-check repository are captured at construction. get
 * reads both providers and passes the results to newInstance, which calls the use case
 * constructor. create is the static counterpart of the constructor.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.limitcheck;

import com.dorvano.finance.gfkmh.domain.repository.application.limitcheck.KmhLimitCheckRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger metadata: the dispatcher dependency carries the IO qualifier, and the binding is
 * unscoped.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@ScopeMetadata
@DaggerGenerated
public final class KmhLimitCheckUseCase_Factory implements Factory<KmhLimitCheckUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<KmhLimitCheckRepository> repositoryProvider;

    public KmhLimitCheckUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhLimitCheckRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public KmhLimitCheckUseCase get() {
        // A fresh KmhLimitCheckUseCase comes back on every call, because newInstance always calls
        // the constructor.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static KmhLimitCheckUseCase_Factory create(
            Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhLimitCheckRepository> repositoryProvider) {
        return new KmhLimitCheckUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    /**
     * Static builder from already-resolved dependencies; get funnels through here as well.
     */
    public static KmhLimitCheckUseCase newInstance(CoroutineDispatcher dispatcher,
            KmhLimitCheckRepository repository) {
        return new KmhLimitCheckUseCase(dispatcher, repository);
    }
}
