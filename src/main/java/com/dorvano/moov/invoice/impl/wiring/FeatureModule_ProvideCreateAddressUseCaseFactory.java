package com.dorvano.moov.invoice.impl.wiring;

import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository;
import com.dorvano.moov.invoice.impl.domain.usecase.CreateAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds CreateAddressUseCase from the repository and the IODispatcher-qualified dispatcher. The
 * Singleton scope is only recorded here: this class holds no instance, so any caching must happen
 * in the component that wraps it.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.moov.core.api.IODispatcher"
})
public final class FeatureModule_ProvideCreateAddressUseCaseFactory implements Factory<CreateAddressUseCase> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideCreateAddressUseCaseFactory(Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateAddressUseCase get() {
    // Every call resolves both providers, repository first, and asks the module for a new use
    // case.
    return provideCreateAddressUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideCreateAddressUseCaseFactory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideCreateAddressUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  public static CreateAddressUseCase provideCreateAddressUseCase(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    // Static entry for callers that already hold both dependencies and can skip the providers.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideCreateAddressUseCase(repository, dispatcher));
  }
}
