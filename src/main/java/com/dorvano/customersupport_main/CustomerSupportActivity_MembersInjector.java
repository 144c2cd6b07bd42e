/*
 * Sets three dependency fields on an existing CustomerSupportActivity: the chatbot provider
 * interface, the support analytics and the resource helper. injectMembers resolves each provider
 * in that order. It hands each value to a static setter that assigns the matching field directly,
 * so those fields must be non-private and visible from this package. The static setters can also
 * be called one at a time with ready values.
 */
package com.dorvano.customersupport_main;

import com.dorvano.chatbot.api.ChatBotProviderInterface;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.customersupport_main.analytics.CustomerSupportAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportActivity_MembersInjector implements MembersInjector<CustomerSupportActivity> {
  public final Provider<ChatBotProviderInterface> chatBotProviderInterfaceProvider;

  public final Provider<CustomerSupportAnalytics> customerSupportAnalyticsProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Stores providers only; nothing is resolved until injectMembers runs.
   */
  public CustomerSupportActivity_MembersInjector(
      Provider<ChatBotProviderInterface> chatBotProviderInterfaceProvider,
      Provider<CustomerSupportAnalytics> customerSupportAnalyticsProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.chatBotProviderInterfaceProvider = chatBotProviderInterfaceProvider;
    this.customerSupportAnalyticsProvider = customerSupportAnalyticsProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  public static MembersInjector<CustomerSupportActivity> create(
      Provider<ChatBotProviderInterface> chatBotProviderInterfaceProvider,
      Provider<CustomerSupportAnalytics> customerSupportAnalyticsProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new CustomerSupportActivity_MembersInjector(chatBotProviderInterfaceProvider, customerSupportAnalyticsProvider, resourceHelperProvider);
  }

  @Override
  public void injectMembers(CustomerSupportActivity instance) {
    injectChatBotInterface(instance, chatBotProviderInterfaceProvider.get());
    injectCustomerSupportAnalytics(instance, customerSupportAnalyticsProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
  }

  /**
   * The annotation records, by its fully qualified name, which activity field this setter writes.
   */
  @InjectedFieldSignature("com.dorvano.customersupport_main.CustomerSupportActivity.chatBotInterface")
  public static void injectChatBotInterface(CustomerSupportActivity instance,
      ChatBotProviderInterface chatBotInterface) {
    instance.chatBotInterface = chatBotInterface;
  }

  @InjectedFieldSignature("com.dorvano.customersupport_main.CustomerSupportActivity.customerSupportAnalytics")
  public static void injectCustomerSupportAnalytics(CustomerSupportActivity instance,
      CustomerSupportAnalytics customerSupportAnalytics) {
    instance.customerSupportAnalytics = customerSupportAnalytics;
  }

  @InjectedFieldSignature("com.dorvano.customersupport_main.CustomerSupportActivity.resourceHelper")
  public static void injectResourceHelper(CustomerSupportActivity instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }
}
