/*
 * Builds a TaxiNotificationHandler from eight dependencies: an application Context, two
 * LifecycleCoordinator values, notification action and builder helpers, a Gson instance, the
 * unread-message use case and the messaging notification helper. Providers are captured by the
 * constructor or create(). get() fetches one value from each provider and passes them in the same
 * order to newInstance, which calls the handler's constructor, so every get() returns a new
 * handler.
 */
package com.dorvano.getirtaxi.common.notification;

import android.content.Context;

import com.dorvano.getirtaxi.domain.usecase.chat.IncreaseUnreadMessageInfoUseCase;
import com.dorvano.notification.NotificationActionHelper;
import com.dorvano.notification.NotificationBuilder;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.dorvano.getirtaxi.common.notification.TaxiRideLifecycleCoordinator",
    "com.dorvano.getirtaxi.common.notification.TaxiChatLifecycleCoordinator"
})
@DaggerGenerated
public final class TaxiNotificationHandler_Factory implements Factory<TaxiNotificationHandler> {
  private final Provider<Context> contextProvider;

  // The ride and chat coordinators share the type Provider<LifecycleCoordinator> and differ only
  // by their qualifiers, TaxiRideLifecycleCoordinator and TaxiChatLifecycleCoordinator. Swapping
  // the two arguments still compiles, so their order in the constructor, create() and newInstance
  // must be kept.
  private final Provider<LifecycleCoordinator> taxiRideLifecycleCoordinatorProvider;

  private final Provider<LifecycleCoordinator> taxiChatLifecycleCoordinatorProvider;

  private final Provider<NotificationActionHelper> notificationActionHelperProvider;

  private final Provider<NotificationBuilder> notificationBuilderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IncreaseUnreadMessageInfoUseCase> increaseUnreadMessageInfoUseCaseProvider;

  private final Provider<TaxiMessagingNotificationHelper> taxiMessagingNotificationHelperProvider;

  // Parameters are stored as given and no provider is called until get(), so building the factory
  // creates none of the dependencies.
  public TaxiNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<LifecycleCoordinator> taxiRideLifecycleCoordinatorProvider,
      Provider<LifecycleCoordinator> taxiChatLifecycleCoordinatorProvider,
      Provider<NotificationActionHelper> notificationActionHelperProvider,
      Provider<NotificationBuilder> notificationBuilderProvider, Provider<Gson> gsonProvider,
      Provider<IncreaseUnreadMessageInfoUseCase> increaseUnreadMessageInfoUseCaseProvider,
      Provider<TaxiMessagingNotificationHelper> taxiMessagingNotificationHelperProvider) {
    this.contextProvider = contextProvider;
    this.taxiRideLifecycleCoordinatorProvider = taxiRideLifecycleCoordinatorProvider;
    this.taxiChatLifecycleCoordinatorProvider = taxiChatLifecycleCoordinatorProvider;
    this.notificationActionHelperProvider = notificationActionHelperProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.gsonProvider = gsonProvider;
    this.increaseUnreadMessageInfoUseCaseProvider = increaseUnreadMessageInfoUseCaseProvider;
    this.taxiMessagingNotificationHelperProvider = taxiMessagingNotificationHelperProvider;
  }

  @Override
  public TaxiNotificationHandler get() {
    // Arguments are fetched left to right. If any provider throws, no handler is created and the
    // providers after it are not called.
    return newInstance(contextProvider.get(), taxiRideLifecycleCoordinatorProvider.get(), taxiChatLifecycleCoordinatorProvider.get(), notificationActionHelperProvider.get(), notificationBuilderProvider.get(), gsonProvider.get(), increaseUnreadMessageInfoUseCaseProvider.get(), taxiMessagingNotificationHelperProvider.get());
  }

  public static TaxiNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleCoordinator> taxiRideLifecycleCoordinatorProvider,
      Provider<LifecycleCoordinator> taxiChatLifecycleCoordinatorProvider,
      Provider<NotificationActionHelper> notificationActionHelperProvider,
      Provider<NotificationBuilder> notificationBuilderProvider, Provider<Gson> gsonProvider,
      Provider<IncreaseUnreadMessageInfoUseCase> increaseUnreadMessageInfoUseCaseProvider,
      Provider<TaxiMessagingNotificationHelper> taxiMessagingNotificationHelperProvider) {
    return new TaxiNotificationHandler_Factory(contextProvider, taxiRideLifecycleCoordinatorProvider, taxiChatLifecycleCoordinatorProvider, notificationActionHelperProvider, notificationBuilderProvider, gsonProvider, increaseUnreadMessageInfoUseCaseProvider, taxiMessagingNotificationHelperProvider);
  }

  // Parameter order mirrors the TaxiNotificationHandler constructor. The second and third
  // arguments are the ride coordinator and then the chat coordinator, which the compiler cannot
  // tell apart.
  public static TaxiNotificationHandler newInstance(Context context,
      LifecycleCoordinator taxiRideLifecycleCoordinator,
      LifecycleCoordinator taxiChatLifecycleCoordinator,
      NotificationActionHelper notificationActionHelper,
      NotificationBuilder notificationBuilder, Gson gson,
      IncreaseUnreadMessageInfoUseCase increaseUnreadMessageInfoUseCase,
      TaxiMessagingNotificationHelper taxiMessagingNotificationHelper) {
    return new TaxiNotificationHandler(context, taxiRideLifecycleCoordinator, taxiChatLifecycleCoordinator, notificationActionHelper, notificationBuilder, gson, increaseUnreadMessageInfoUseCase, taxiMessagingNotificationHelper);
  }
}
