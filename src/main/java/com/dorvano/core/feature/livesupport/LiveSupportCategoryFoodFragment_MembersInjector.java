/*
 * Fills the two injectable fields of LiveSupportCategoryFoodFragment from providers given at
 * construction. injectMembers asks each provider for a value on every call, the analytics helper
 * first and then the support API, and writes each value through a static setter. The static
 * setters can also be called on their own to set a single field without the providers.
 */
package com.dorvano.core.feature.livesupport;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.customersupport_api.CustomerSupportApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveSupportCategoryFoodFragment_MembersInjector implements MembersInjector<LiveSupportCategoryFoodFragment> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CustomerSupportApi> customerSupportApiProvider;

  public LiveSupportCategoryFoodFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.customerSupportApiProvider = customerSupportApiProvider;
  }

  public static MembersInjector<LiveSupportCategoryFoodFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CustomerSupportApi> customerSupportApiProvider) {
    return new LiveSupportCategoryFoodFragment_MembersInjector(analyticsHelperProvider, customerSupportApiProvider);
  }

  @Override
  public void injectMembers(LiveSupportCategoryFoodFragment instance) {
    // get() is called once per injection, so whether fragments share an instance depends on the
    // provider's scope, not on this class.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectCustomerSupportApi(instance, customerSupportApiProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.core.feature.livesupport.LiveSupportCategoryFoodFragment.analyticsHelper")
  public static void injectAnalyticsHelper(LiveSupportCategoryFoodFragment instance,
      AnalyticsHelper analyticsHelper) {
    // Writes the field directly, so the field must stay visible within the package.
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.dorvano.core.feature.livesupport.LiveSupportCategoryFoodFragment.customerSupportApi")
  public static void injectCustomerSupportApi(LiveSupportCategoryFoodFragment instance,
      CustomerSupportApi customerSupportApi) {
    instance.customerSupportApi = customerSupportApi;
  }
}
