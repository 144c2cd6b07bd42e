/*
 * Supplies GetTownshipsUseCase instances to Dagger by combining a repository and a dispatcher,
 * each read from a stored provider when get() runs. The static provide method forwards both to the
 * FeatureModule singleton and rejects a null result. create builds the factory from the two
 * providers, while the static provide method can also be called directly with ready values.
 */
package com.dorvano.moov.invoice.impl.wiring;

import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository;
import com.dorvano.moov.invoice.impl.domain.usecase.GetTownshipsUseCase;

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
public final class FeatureModule_ProvideGetTownshipsUseCaseFactory implements Factory<GetTownshipsUseCase> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideGetTownshipsUseCaseFactory(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetTownshipsUseCase get() {
    // Each call reads both providers anew and builds a new use case. Any Singleton reuse has to
    // come from the component wrapping this factory.
    return provideGetTownshipsUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideGetTownshipsUseCaseFactory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideGetTownshipsUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  public static GetTownshipsUseCase provideGetTownshipsUseCase(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    // A null from the module method raises a NullPointerException here rather than propagating to
    // the code that injects the use case.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetTownshipsUseCase(repository, dispatcher));
  }
}
