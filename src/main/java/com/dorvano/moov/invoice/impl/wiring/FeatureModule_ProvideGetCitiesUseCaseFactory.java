/*
 * Supplies GetCitiesUseCase instances to Dagger: get() pulls a repository and a dispatcher from
 * the two stored providers and passes them to the static provide method, which delegates to the
 * FeatureModule singleton and rejects a null result. The static create and provide methods let
 * callers build the factory, or the use case, without an instance.
 */
package com.dorvano.moov.invoice.impl.wiring;

import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository;
import com.dorvano.moov.invoice.impl.domain.usecase.GetCitiesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.moov.core.api.IODispatcher"
})
public final class FeatureModule_ProvideGetCitiesUseCaseFactory implements Factory<GetCitiesUseCase> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideGetCitiesUseCaseFactory(Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCitiesUseCase get() {
    // Nothing is cached here, so every call asks both providers again and builds a fresh use case,
    // unless the component wraps this factory for the Singleton scope recorded in the metadata.
    return provideGetCitiesUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideGetCitiesUseCaseFactory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideGetCitiesUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  public static GetCitiesUseCase provideGetCitiesUseCase(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null use case never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetCitiesUseCase(repository, dispatcher));
  }
}
