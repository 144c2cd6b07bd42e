/*
 * Builds FinanceNotificationHandler objects from four providers: a Context, a
 * NotificationActionHelper, a NotificationBuilder and a Gson instance. The qualifier metadata
 * marks the Context as the ApplicationContext binding, so the handler gets the application
 * context, not an activity context. get resolves each provider and passes the values to
 * newInstance, creating a new handler on every call.
 */
package com.dorvano.getirfinance.notification;

import android.content.Context;

import com.dorvano.notification.NotificationActionHelper;
import com.dorvano.notification.NotificationBuilder;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FinanceNotificationHandler_Factory implements Factory<FinanceNotificationHandler> {
  /**
   * Resolves to the Context qualified with ApplicationContext, which outlives any single activity.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NotificationActionHelper> helperProvider;

  public final Provider<NotificationBuilder> builderProvider;

  /**
   * Supplies the Gson instance handed to the handler.
   */
  public final Provider<Gson> gsonProvider;

  public FinanceNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<NotificationActionHelper> helperProvider,
      Provider<NotificationBuilder> builderProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.builderProvider = builderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FinanceNotificationHandler get() {
    // Providers are read in the same order as newInstance's parameters: context, helper, builder,
    // gson.
    return newInstance(contextProvider.get(), helperProvider.get(), builderProvider.get(), gsonProvider.get());
  }

  public static FinanceNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<NotificationActionHelper> helperProvider,
      Provider<NotificationBuilder> builderProvider, Provider<Gson> gsonProvider) {
    // Static creation path that stores the four providers without resolving them.
    return new FinanceNotificationHandler_Factory(contextProvider, helperProvider, builderProvider, gsonProvider);
  }

  public static FinanceNotificationHandler newInstance(Context context,
      NotificationActionHelper helper, NotificationBuilder builder, Gson gson) {
    // Constructs the handler directly from resolved values; get relies on this.
    return new FinanceNotificationHandler(context, helper, builder, gson);
  }
}
