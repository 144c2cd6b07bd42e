/*
 * Fills three fields of a MessagingService from providers: injectMembers fetches one value from
 * each provider and hands it to the matching static setter, in the order handler, analytics
 * helper, push-sent event. The static setters write the fields directly, so those fields on
 * MessagingService cannot be private, and callers that already hold the values can use the setters
 * without building this injector.
 */
package com.dorvano.messaging;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.feature.push.PushNotificationSentEvent;
import com.dorvano.common.util.MessagingServiceHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  /**
   * Providers are stored, not values, so each injectMembers call gets whatever its provider
   * returns at that time.
   */
  public final Provider<MessagingServiceHandler> messagingServiceHandlerProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<PushNotificationSentEvent> pushNotificationSentEventProvider;

  public MessagingService_MembersInjector(Provider<MessagingServiceHandler> messagingServiceHandlerProvider, Provider<AnalyticsHelper> analyticsHelperProvider, Provider<PushNotificationSentEvent> pushNotificationSentEventProvider) {
    this.messagingServiceHandlerProvider = messagingServiceHandlerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.pushNotificationSentEventProvider = pushNotificationSentEventProvider;
  }

  /**
   * Static constructor matching the three-provider constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<MessagingService> create(
              Provider<MessagingServiceHandler> messagingServiceHandlerProvider,
              Provider<AnalyticsHelper> analyticsHelperProvider,
              Provider<PushNotificationSentEvent> pushNotificationSentEventProvider
  ) {
    return new MessagingService_MembersInjector(
        messagingServiceHandlerProvider, analyticsHelperProvider, pushNotificationSentEventProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // Each provider's get runs once per call, in the order listed; a provider that throws leaves
    // the fields after it unset.
    injectMessagingServiceHandler(instance, messagingServiceHandlerProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectPushNotificationSentEvent(instance, pushNotificationSentEventProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes.
   */
  @InjectedFieldSignature("com.dorvano.messaging.MessagingService.messagingServiceHandler")
  public static void injectMessagingServiceHandler(
          MessagingService instance,
          MessagingServiceHandler messagingServiceHandler
  ) {
    // Plain assignment with no null check, so a null value from the provider is stored as is.
    instance.messagingServiceHandler = messagingServiceHandler;
  }


  @InjectedFieldSignature("com.dorvano.messaging.MessagingService.analyticsHelper")
  public static void injectAnalyticsHelper(MessagingService instance,
                                           AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.dorvano.messaging.MessagingService.pushNotificationSentEvent")
  public static void injectPushNotificationSentEvent(
          MessagingService instance,
          PushNotificationSentEvent pushNotificationSentEvent
  ) {
    instance.pushNotificationSentEvent = pushNotificationSentEvent;
  }
}
