/*
 * Builds a MessagingServiceHandler from four dependencies: an Android Context, the notification
 * manager, a BackgroundRepository and a PushNotificationImpressionEvent. get() resolves all four
 * providers and hands them to the static provideMessagingServiceHandler. That method calls
 * MessagingServiceModule.INSTANCE and rejects a null result. The qualifier recorded on the class
 * names ApplicationContext, which ties the Context input to the application-level context, not to
 * an activity's. The Singleton scope is recorded but not applied inside this factory.
 */
package com.dorvano.core.injection.dependencies;

import android.content.Context;

import com.dorvano.common.feature.push.PushNotificationImpressionEvent;
import com.dorvano.common.util.MessagingServiceHandler;
import com.dorvano.core.repository.BackgroundRepository;
import com.dorvano.notification.GetirNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only the Singleton scope and the application-context qualifier are recorded here, so an activity
 * context bound without that qualifier would not match this dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MessagingServiceModule_ProvideMessagingServiceHandlerFactory implements Factory<MessagingServiceHandler> {
  /**
   * Supplies the context that is passed first to the module method.
   */
  public final Provider<Context> contextProvider;

  public final Provider<GetirNotificationManager> notificationManagerProvider;

  public final Provider<BackgroundRepository> backgroundRepositoryProvider;

  public final Provider<PushNotificationImpressionEvent> impressionEventProvider;

  /**
   * The constructor just stores the four providers, so none of the handler's dependencies are
   * built until get() runs.
   */
  public MessagingServiceModule_ProvideMessagingServiceHandlerFactory(
      Provider<Context> contextProvider,
      Provider<GetirNotificationManager> notificationManagerProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<PushNotificationImpressionEvent> impressionEventProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
    this.impressionEventProvider = impressionEventProvider;
  }

  @Override
  public MessagingServiceHandler get() {
    // Providers are resolved left to right: context, notification manager, background repository,
    // impression event. One call makes four provider calls, and a throw from the second stops the
    // third and fourth from being asked.
    return provideMessagingServiceHandler(contextProvider.get(), notificationManagerProvider.get(), backgroundRepositoryProvider.get(), impressionEventProvider.get());
  }

  public static MessagingServiceModule_ProvideMessagingServiceHandlerFactory create(
      Provider<Context> contextProvider,
      Provider<GetirNotificationManager> notificationManagerProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<PushNotificationImpressionEvent> impressionEventProvider) {
    return new MessagingServiceModule_ProvideMessagingServiceHandlerFactory(contextProvider, notificationManagerProvider, backgroundRepositoryProvider, impressionEventProvider);
  }

  public static MessagingServiceHandler provideMessagingServiceHandler(Context context,
      GetirNotificationManager notificationManager,
      BackgroundRepository backgroundRepository,
      PushNotificationImpressionEvent impressionEvent) {
    // checkNotNullFromProvides turns a null handler from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(MessagingServiceModule.INSTANCE.provideMessagingServiceHandler(context, notificationManager, backgroundRepository, impressionEvent));
  }
}
