/*
 * Dagger-generated factory for NotificationActionHelperImpl. It needs an application Context, a
 * Gson instance, a BackgroundRepository and a LiveUpdateNotificationHelper. create() wraps one
 * provider per dependency. get() reads all four and hands them to newInstance, which calls the
 * constructor, so each get() returns a new object.
 */
package com.dorvano.common.util.helper.impl;

import android.content.Context;

import com.dorvano.common.feature.liveupdatesnotification.LiveUpdateNotificationHelper;
import com.dorvano.core.repository.BackgroundRepository;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata records that the injected Context is the Hilt application context rather
 * than an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationActionHelperImpl_Factory implements Factory<NotificationActionHelperImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BackgroundRepository> backgroundRepositoryProvider;

  private final Provider<LiveUpdateNotificationHelper> liveUpdateNotificationHelperProvider;

  public NotificationActionHelperImpl_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<LiveUpdateNotificationHelper> liveUpdateNotificationHelperProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.backgroundRepositoryProvider = backgroundRepositoryProvider;
    this.liveUpdateNotificationHelperProvider = liveUpdateNotificationHelperProvider;
  }

  @Override
  public NotificationActionHelperImpl get() {
    // The factory holds no values of its own; it asks the providers again on every call.
    return newInstance(contextProvider.get(), gsonProvider.get(), backgroundRepositoryProvider.get(), liveUpdateNotificationHelperProvider.get());
  }

  public static NotificationActionHelperImpl_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<BackgroundRepository> backgroundRepositoryProvider,
      Provider<LiveUpdateNotificationHelper> liveUpdateNotificationHelperProvider) {
    return new NotificationActionHelperImpl_Factory(contextProvider, gsonProvider, backgroundRepositoryProvider, liveUpdateNotificationHelperProvider);
  }

  /**
   * Builds the helper straight from values already at hand. The argument order matches the
   * constructor.
   */
  public static NotificationActionHelperImpl newInstance(Context context, Gson gson,
      BackgroundRepository backgroundRepository,
      LiveUpdateNotificationHelper liveUpdateNotificationHelper) {
    return new NotificationActionHelperImpl(context, gson, backgroundRepository, liveUpdateNotificationHelper);
  }
}
