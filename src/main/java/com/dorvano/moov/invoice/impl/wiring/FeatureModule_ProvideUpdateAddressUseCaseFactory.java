package com.dorvano.moov.invoice.impl.wiring;

import com.dorvano.moov.invoice.impl.domain.repository.InvoiceRepository;
import com.dorvano.moov.invoice.impl.domain.usecase.UpdateAddressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds UpdateAddressUseCase from the repository and the IODispatcher-qualified dispatcher.
 * Singleton scope is only recorded: this class keeps no instance between calls, so caching must
 * come from the component that wraps it.
 */
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.moov.core.api.IODispatcher"
})
public final class FeatureModule_ProvideUpdateAddressUseCaseFactory implements Factory<UpdateAddressUseCase> {
  public final Provider<InvoiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideUpdateAddressUseCaseFactory(Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateAddressUseCase get() {
    // Each call resolves the repository, then the dispatcher, and returns a new use case from the
    // module.
    return provideUpdateAddressUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideUpdateAddressUseCaseFactory create(
      Provider<InvoiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideUpdateAddressUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  public static UpdateAddressUseCase provideUpdateAddressUseCase(InvoiceRepository repository,
      CoroutineDispatcher dispatcher) {
    // Static path for callers holding both arguments.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideUpdateAddressUseCase(repository, dispatcher));
  }
}
