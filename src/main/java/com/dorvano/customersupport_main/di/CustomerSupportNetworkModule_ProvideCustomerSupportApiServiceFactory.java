/*
 * Exposes CustomerSupportApiService to Dagger. It takes a Retrofit from its provider and calls
 * provideCustomerSupportApiService on the CustomerSupportNetworkModule singleton INSTANCE. The
 * ScopeMetadata and QualifierMetadata record the binding as ViewModelScoped under the
 * CustomerSupport qualifier. Reuse within that scope is left to the component, because get itself
 * calls the module every time.
 */
package com.dorvano.customersupport_main.di;

import com.dorvano.customersupport_main.data.network.CustomerSupportApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("com.dorvano.customersupport_main.di.CustomerSupport")
@DaggerGenerated
public final class CustomerSupportNetworkModule_ProvideCustomerSupportApiServiceFactory implements Factory<CustomerSupportApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public CustomerSupportNetworkModule_ProvideCustomerSupportApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerSupportApiService get() {
    return provideCustomerSupportApiService(retrofitProvider.get());
  }

  public static CustomerSupportNetworkModule_ProvideCustomerSupportApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CustomerSupportNetworkModule_ProvideCustomerSupportApiServiceFactory(retrofitProvider);
  }

  /**
   * A static entry point, so a caller holding a Retrofit can get the service without a factory
   * instance.
   */
  public static CustomerSupportApiService provideCustomerSupportApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(CustomerSupportNetworkModule.INSTANCE.provideCustomerSupportApiService(retrofit));
  }
}
