/*
 * Dagger factory producing InstructionDataSource from a PaymentApi and a DispatcherFactory.
 * Providers for both are captured by the constructor or create, and get draws one value from each
 * per call. newInstance runs the constructor, so every get yields a distinct data source.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.datasource;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstructionDataSource_Factory implements Factory<InstructionDataSource> {
  public final Provider<PaymentApi> apiProvider;

  public final Provider<DispatcherFactory> dispatcherFactoryProvider;

  public InstructionDataSource_Factory(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherFactoryProvider = dispatcherFactoryProvider;
  }

  @Override
  public InstructionDataSource get() {
    // The API provider is read before the dispatcher-factory provider, matching the constructor's
    // parameter order.
    return newInstance(apiProvider.get(), dispatcherFactoryProvider.get());
  }

  public static InstructionDataSource_Factory create(Provider<PaymentApi> apiProvider,
      Provider<DispatcherFactory> dispatcherFactoryProvider) {
    return new InstructionDataSource_Factory(apiProvider, dispatcherFactoryProvider);
  }

  public static InstructionDataSource newInstance(PaymentApi api,
      DispatcherFactory dispatcherFactory) {
    return new InstructionDataSource(api, dispatcherFactory);
  }
}
