/*
 * Builds MoovInvoiceProviderImpl objects from a GetAddressesUseCase reached through a Provider.
 * create() and the constructor only store that provider. Each get() then asks it for a use case
 * and hands the use case to newInstance. Callers that already hold a use case can call newInstance
 * directly.
 */
package com.dorvano.moov.invoice.impl.di;

import com.dorvano.moov.invoice.impl.domain.usecase.GetAddressesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovInvoiceProviderImpl_Factory implements Factory<MoovInvoiceProviderImpl> {
  public final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

  public MoovInvoiceProviderImpl_Factory(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider) {
    this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
  }

  @Override
  public MoovInvoiceProviderImpl get() {
    // Every call constructs a new object. Whether two objects share one use case depends only on
    // what the provider returns. A null provider fails here, not when the factory is created.
    return newInstance(getAddressesUseCaseProvider.get());
  }

  public static MoovInvoiceProviderImpl_Factory create(
      Provider<GetAddressesUseCase> getAddressesUseCaseProvider) {
    return new MoovInvoiceProviderImpl_Factory(getAddressesUseCaseProvider);
  }

  public static MoovInvoiceProviderImpl newInstance(GetAddressesUseCase getAddressesUseCase) {
    return new MoovInvoiceProviderImpl(getAddressesUseCase);
  }
}
