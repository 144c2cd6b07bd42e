package com.dorvano.moov.invoice.impl.wiring;

import com.dorvano.moov.invoice.impl.domain.usecase.GetAddressesUseCase;
import com.dorvano.moov.invoice.shared.MoovInvoiceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means the single dependency, GetAddressesUseCase, is injected
 * unqualified. The Singleton scope is metadata only; no provider instance is held here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class FeatureModule_ProvideMoovInvoiceProviderFactory implements Factory<MoovInvoiceProvider> {
  public final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  public FeatureModule_ProvideMoovInvoiceProviderFactory(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
  }

  @Override
  public MoovInvoiceProvider get() {
    // Resolves the use case on every call, so reuse depends on how that binding is scoped.
    return provideMoovInvoiceProvider(getAddressesUseCaseProvider.get());
  }

  public static FeatureModule_ProvideMoovInvoiceProviderFactory create(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider) {
    return new FeatureModule_ProvideMoovInvoiceProviderFactory(getAddressesUseCaseProvider);
  }

  public static MoovInvoiceProvider provideMoovInvoiceProvider(
      GetAddressesUseCase getAddressesUseCase) {
    // Static entry for callers that already hold a GetAddressesUseCase.
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideMoovInvoiceProvider(getAddressesUseCase));
  }
}
