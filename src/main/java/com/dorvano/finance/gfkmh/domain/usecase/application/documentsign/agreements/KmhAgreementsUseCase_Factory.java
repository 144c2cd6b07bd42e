/*
 * Builds KmhAgreementsUseCase instances for Dagger. The factory keeps one provider for an
 * IO-qualified coroutine dispatcher and one for the agreements repository. get takes one value
 * from each and hands both to newInstance. create builds the factory itself, and newInstance
 * builds the use case from objects the caller already has.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.documentsign.agreements;

import com.dorvano.finance.gfkmh.domain.repository.application.documentsign.agreements.KmhAgreementsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Marks that one injected dependency carries the IO qualifier; the empty ScopeMetadata leaves this
 * binding unscoped.
 */
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@ScopeMetadata
@DaggerGenerated
public final class KmhAgreementsUseCase_Factory implements Factory<KmhAgreementsUseCase> {
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<KmhAgreementsRepository> repositoryProvider;

    public KmhAgreementsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhAgreementsRepository> repositoryProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public KmhAgreementsUseCase get() {
        // Both providers are asked on every call, dispatcher first, and newInstance always calls
        // the constructor, so each get returns a new use case.
        return newInstance(dispatcherProvider.get(), repositoryProvider.get());
    }

    public static KmhAgreementsUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
            Provider<KmhAgreementsRepository> repositoryProvider) {
        return new KmhAgreementsUseCase_Factory(dispatcherProvider, repositoryProvider);
    }

    public static KmhAgreementsUseCase newInstance(CoroutineDispatcher dispatcher,
            KmhAgreementsRepository repository) {
        return new KmhAgreementsUseCase(dispatcher, repository);
    }
}
