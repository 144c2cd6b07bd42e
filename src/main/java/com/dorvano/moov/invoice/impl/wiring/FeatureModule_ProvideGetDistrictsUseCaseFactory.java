/*
 * Supplies GetDistrictsUseCase instances to Dagger. get() takes the current repository and
 * dispatcher from its two providers. It forwards them to the static provide method, which calls
 * the FeatureModule singleton and rejects a null result. The static create method is the usual way
 * to build the factory, and the static provide method lets callers skip the providers entirely.
 */
package com.dorvano.moov.invoice.impl.wiring;

import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository;
import com.dorvano.moov.invoice.impl.domain.usecase.GetDistrictsUseCase;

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
public final class FeatureModule_ProvideGetDistrictsUseCaseFactory implements Factory<GetDistrictsUseCase> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideGetDistrictsUseCaseFactory(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetDistrictsUseCase get() {
    // The repository is fetched before the dispatcher, and no result is kept, so repeated calls
    // yield separate use cases unless the component scopes this factory.
    return provideGetDistrictsUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideGetDistrictsUseCaseFactory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideGetDistrictsUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  public static GetDistrictsUseCase provideGetDistrictsUseCase(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    // Wrapping the module call in checkNotNullFromProvides turns a null return into an immediate
    // NullPointerException instead of a null injected later.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetDistrictsUseCase(repository, dispatcher));
  }
}
