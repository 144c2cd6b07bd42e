/*
 * Fills the two injected fields of ChatbotBottomSheetFragment. injectMembers resolves the chat bot
 * provider and then the analytics provider. It writes each value through a static helper that
 * assigns the field directly, so both fields must stay reachable from this package. The static
 * helpers let a caller set one field alone.
 */
package com.dorvano.customersupport_main.presentation;

import com.dorvano.chatbot.api.ChatBotProviderInterface;
import com.dorvano.customersupport_main.analytics.CustomerSupportAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChatbotBottomSheetFragment_MembersInjector implements MembersInjector<ChatbotBottomSheetFragment> {
  /**
   * Fresh values are read from these providers on each injectMembers call, so injecting the same
   * fragment twice replaces both fields.
   */
  public final Provider<ChatBotProviderInterface> chatBotProvider;

  public final Provider<CustomerSupportAnalytics> customerSupportAnalyticsProvider;

  public ChatbotBottomSheetFragment_MembersInjector(
      Provider<ChatBotProviderInterface> chatBotProvider,
      Provider<CustomerSupportAnalytics> customerSupportAnalyticsProvider) {
    this.chatBotProvider = chatBotProvider;
    this.customerSupportAnalyticsProvider = customerSupportAnalyticsProvider;
  }

  public static MembersInjector<ChatbotBottomSheetFragment> create(
      Provider<ChatBotProviderInterface> chatBotProvider,
      Provider<CustomerSupportAnalytics> customerSupportAnalyticsProvider) {
    return new ChatbotBottomSheetFragment_MembersInjector(chatBotProvider, customerSupportAnalyticsProvider);
  }

  @Override
  public void injectMembers(ChatbotBottomSheetFragment instance) {
    // The chat bot interface is assigned before analytics. Any exception from the second provider
    // leaves the fragment half injected.
    injectChatBotInterface(instance, chatBotProvider.get());
    injectCustomerSupportAnalytics(instance, customerSupportAnalyticsProvider.get());
  }

  /**
   * InjectedFieldSignature names the exact field written below. If the fragment's field is renamed
   * or moved, this annotation and the assignment must change with it.
   */
  @InjectedFieldSignature("com.dorvano.customersupport_main.presentation.ChatbotBottomSheetFragment.chatBotInterface")
  public static void injectChatBotInterface(ChatbotBottomSheetFragment instance,
      ChatBotProviderInterface chatBotProvider) {
    instance.chatBotInterface = chatBotProvider;
  }

  /**
   * The same holds for the analytics field. Its signature string must match the field's declared
   * name and class.
   */
  @InjectedFieldSignature("com.dorvano.customersupport_main.presentation.ChatbotBottomSheetFragment.customerSupportAnalytics")
  public static void injectCustomerSupportAnalytics(ChatbotBottomSheetFragment instance,
      CustomerSupportAnalytics customerSupportAnalytics) {
    instance.customerSupportAnalytics = customerSupportAnalytics;
  }
}
