package com.dorvano.moov.invoice.impl.di;

import com.dorvano.moov.invoice.impl.data.remote.api.InvoiceApiService;
import com.dorvano.moov.invoice.shared.MoovInvoiceMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked singleton, yet get() asks the network module for a new API service on every call. Keeping
 * one instance is left to whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideInvoiceApiServiceFactory implements Factory<InvoiceApiService> {
  public final Provider<MoovInvoiceMainHelper> helperProvider;

  public NetworkModule_ProvideInvoiceApiServiceFactory(Provider<MoovInvoiceMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public InvoiceApiService get() {
    // The helper is looked up per call, so a different helper yields a service built from it.
    return provideInvoiceApiService(helperProvider.get());
  }

  public static NetworkModule_ProvideInvoiceApiServiceFactory create(
      Provider<MoovInvoiceMainHelper> helperProvider) {
    return new NetworkModule_ProvideInvoiceApiServiceFactory(helperProvider);
  }

  public static InvoiceApiService provideInvoiceApiService(MoovInvoiceMainHelper helper) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInvoiceApiService(helper));
  }
}
