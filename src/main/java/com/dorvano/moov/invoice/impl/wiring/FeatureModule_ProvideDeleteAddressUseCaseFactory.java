package com.dorvano.moov.invoice.impl.wiring;

import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository;
import com.dorvano.moov.invoice.impl.domain.usecase.DeleteAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds DeleteAddressUseCase from the repository and the IODispatcher-qualified dispatcher.
 * Singleton scope appears only as metadata: this factory keeps nothing between calls, so reuse
 * depends on the component that wraps it.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.moov.core.api.IODispatcher"
})
public final class FeatureModule_ProvideDeleteAddressUseCaseFactory implements Factory<DeleteAddressUseCase> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideDeleteAddressUseCaseFactory(Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteAddressUseCase get() {
    // Resolves the repository, then the dispatcher, on each call and produces a fresh use case
    // from the module.
    return provideDeleteAddressUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideDeleteAddressUseCaseFactory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideDeleteAddressUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  public static DeleteAddressUseCase provideDeleteAddressUseCase(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    // Static path for callers that already hold both arguments.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideDeleteAddressUseCase(repository, dispatcher));
  }
}
