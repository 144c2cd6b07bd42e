/*
 * Dagger-generated members injector that fills the two injected fields of GAMainProfileTabFragment
 * from providers handed in at construction or through create. injectMembers reads one value from
 * each provider per call and writes it through the static inject methods. Other generated code can
 * also call those methods directly to set a single field.
 */
package com.dorvano.common.feature.base.tab;

import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.customersupport_api.CustomerSupportApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GAMainProfileTabFragment_MembersInjector implements MembersInjector<GAMainProfileTabFragment> {
  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public GAMainProfileTabFragment_MembersInjector(Provider<ResourceHelper> resourceHelperProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider) {
    this.resourceHelperProvider = resourceHelperProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
  }

  public static MembersInjector<GAMainProfileTabFragment> create(
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider) {
    return new GAMainProfileTabFragment_MembersInjector(resourceHelperProvider, customerSupportApiProvider);
  }

  /**
   * Sets resourceHelper first, then customerSupportApi. Each call asks the providers again, so
   * whether the same object is reused depends on each provider's scope.
   */
  @Override
  public void injectMembers(GAMainProfileTabFragment instance) {
    injectResourceHelper(instance, resourceHelperProvider.get());
    injectCustomerSupportApi(instance, customerSupportApiProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.common.feature.base.tab.GAMainProfileTabFragment.resourceHelper")
  public static void injectResourceHelper(GAMainProfileTabFragment instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }

  @InjectedFieldSignature("com.dorvano.common.feature.base.tab.GAMainProfileTabFragment.customerSupportApi")
  public static void injectCustomerSupportApi(GAMainProfileTabFragment instance,
      CustomerSupportApi customerSupportApi) {
    instance.customerSupportApi = customerSupportApi;
  }
}
