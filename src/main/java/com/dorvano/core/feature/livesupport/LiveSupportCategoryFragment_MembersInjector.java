/*
 * Fills the one injectable field of LiveSupportCategoryFragment, customerSupportApi, from the
 * provider passed in at construction. injectMembers fetches a value from that provider each time
 * it runs and writes it through the static setter, which can also be used alone.
 */
package com.dorvano.core.feature.livesupport;

import com.dorvano.customersupport_api.CustomerSupportApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveSupportCategoryFragment_MembersInjector implements MembersInjector<LiveSupportCategoryFragment> {
  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public LiveSupportCategoryFragment_MembersInjector(
      Provider<CustomerSupportApi> customerSupportApiProvider) {
    this.customerSupportApiProvider = customerSupportApiProvider;
  }

  public static MembersInjector<LiveSupportCategoryFragment> create(
      Provider<CustomerSupportApi> customerSupportApiProvider) {
    return new LiveSupportCategoryFragment_MembersInjector(customerSupportApiProvider);
  }

  @Override
  public void injectMembers(LiveSupportCategoryFragment instance) {
    injectCustomerSupportApi(instance, customerSupportApiProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.feature.livesupport.LiveSupportCategoryFragment.customerSupportApi")
  public static void injectCustomerSupportApi(LiveSupportCategoryFragment instance,
      CustomerSupportApi customerSupportApi) {
    // A direct field write, so the field must be visible to classes in this package.
    instance.customerSupportApi = customerSupportApi;
  }
}
