package com.dorvano.moov.invoice.impl.wiring;

import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository;
import com.dorvano.moov.invoice.impl.domain.usecase.GetAddressesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds GetAddressesUseCase from the repository and the IODispatcher-qualified dispatcher. The
 * Singleton scope is recorded but not enforced here. No instance is stored, so any sharing,
 * including with the invoice provider factory that consumes this binding, comes from the wrapping
 * component.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.moov.core.api.IODispatcher"
})
public final class FeatureModule_ProvideGetAddressesUseCaseFactory implements Factory<GetAddressesUseCase> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideGetAddressesUseCaseFactory(Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAddressesUseCase get() {
    // Each call gets fresh values from both providers and a new use case from the module.
    return provideGetAddressesUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideGetAddressesUseCaseFactory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideGetAddressesUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  public static GetAddressesUseCase provideGetAddressesUseCase(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    // Static entry usable without providers.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetAddressesUseCase(repository, dispatcher));
  }
}
