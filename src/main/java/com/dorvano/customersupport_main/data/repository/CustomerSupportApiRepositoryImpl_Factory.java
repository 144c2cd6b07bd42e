/*
 * Creates CustomerSupportApiRepositoryImpl for Dagger from an API service and a LanguageHelper.
 * get resolves both providers, service first and language helper second, and passes them to
 * newInstance. newInstance calls the constructor with the same argument order. The CustomerSupport
 * qualifier listed in QualifierMetadata marks a qualified binding among these dependencies. No
 * repository is cached here.
 */
package com.dorvano.customersupport_main.data.repository;

import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.customersupport_main.data.network.CustomerSupportApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dorvano.customersupport_main.di.CustomerSupport")
@DaggerGenerated
public final class CustomerSupportApiRepositoryImpl_Factory implements Factory<CustomerSupportApiRepositoryImpl> {
  public final Provider<CustomerSupportApiService> customerSupportApiServiceProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public CustomerSupportApiRepositoryImpl_Factory(
      Provider<CustomerSupportApiService> customerSupportApiServiceProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.customerSupportApiServiceProvider = customerSupportApiServiceProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public CustomerSupportApiRepositoryImpl get() {
    // Both providers are asked again on every call, so each repository receives whatever instances
    // their bindings hand out at that moment.
    return newInstance(customerSupportApiServiceProvider.get(), languageHelperProvider.get());
  }

  public static CustomerSupportApiRepositoryImpl_Factory create(
      Provider<CustomerSupportApiService> customerSupportApiServiceProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new CustomerSupportApiRepositoryImpl_Factory(customerSupportApiServiceProvider, languageHelperProvider);
  }

  /**
   * Argument order must match the constructor's, because get and any direct caller both rely on
   * it.
   */
  public static CustomerSupportApiRepositoryImpl newInstance(
      CustomerSupportApiService customerSupportApiService, LanguageHelper languageHelper) {
    return new CustomerSupportApiRepositoryImpl(customerSupportApiService, languageHelper);
  }
}
