/*
 * Constructs the notification manager implementation from six dependencies: the application
 * context, Gson, a handler map keyed by integer, an action helper, a notification builder and the
 * push notification data store. One provider is stored for each dependency. get resolves all six,
 * in the order of the constructor's parameters, before building a new manager on every call.
 * create wraps providers, while newInstance takes values that are already resolved.
 */
package com.dorvano.notificationimpl;

import android.content.Context;

import com.dorvano.notification.NotificationActionHelper;
import com.dorvano.notification.NotificationBuilder;
import com.dorvano.notification.NotificationHandler;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetirNotificationManagerImpl_Factory implements Factory<GetirNotificationManagerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  /**
   * The whole handler map comes from one provider. This factory neither builds nor inspects it, so
   * which integer keys exist is decided by whatever binds the map.
   */
  public final Provider<Map<Integer, NotificationHandler>> handlersProvider;

  public final Provider<NotificationActionHelper> actionHelperProvider;

  public final Provider<NotificationBuilder> notificationBuilderProvider;

  /**
   * The data store's own factory records singleton scope, so a component with that scope hands the
   * same store to every manager built here.
   */
  public final Provider<PushNotificationDataStore> dataStoreProvider;

  public GetirNotificationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<Map<Integer, NotificationHandler>> handlersProvider,
      Provider<NotificationActionHelper> actionHelperProvider,
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<PushNotificationDataStore> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.handlersProvider = handlersProvider;
    this.actionHelperProvider = actionHelperProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * All six providers are resolved before construction, so an exception from any of them stops the
   * manager from being created.
   */
  @Override
  public GetirNotificationManagerImpl get() {
    return newInstance(contextProvider.get(), gsonProvider.get(), handlersProvider.get(), actionHelperProvider.get(), notificationBuilderProvider.get(), dataStoreProvider.get());
  }

  public static GetirNotificationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<Map<Integer, NotificationHandler>> handlersProvider,
      Provider<NotificationActionHelper> actionHelperProvider,
      Provider<NotificationBuilder> notificationBuilderProvider,
      Provider<PushNotificationDataStore> dataStoreProvider) {
    return new GetirNotificationManagerImpl_Factory(contextProvider, gsonProvider, handlersProvider, actionHelperProvider, notificationBuilderProvider, dataStoreProvider);
  }

  /**
   * Callers who bypass the providers must supply all six values themselves, in this parameter
   * order.
   */
  public static GetirNotificationManagerImpl newInstance(Context context, Gson gson,
      Map<Integer, NotificationHandler> handlers, NotificationActionHelper actionHelper,
      NotificationBuilder notificationBuilder, PushNotificationDataStore dataStore) {
    return new GetirNotificationManagerImpl(context, gson, handlers, actionHelper, notificationBuilder, dataStore);
  }
}
