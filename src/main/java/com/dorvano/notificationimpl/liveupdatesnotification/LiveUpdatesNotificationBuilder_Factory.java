/*
 * Creates live updates notification builders from the application context alone. The constructor
 * stores the context provider unresolved, and each get asks it for a context and passes it to
 * newInstance. Nothing is cached, so every call returns a new builder. The static create and
 * newInstance methods mirror the other factories, taking either a provider or a context that is
 * already resolved.
 */
package com.dorvano.notificationimpl.liveupdatesnotification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LiveUpdatesNotificationBuilder_Factory implements Factory<LiveUpdatesNotificationBuilder> {
  public final Provider<Context> contextProvider;

  public LiveUpdatesNotificationBuilder_Factory(Provider<Context> contextProvider) {
    // The context is not fetched here. It is requested from the provider only when get runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveUpdatesNotificationBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static LiveUpdatesNotificationBuilder_Factory create(Provider<Context> contextProvider) {
    return new LiveUpdatesNotificationBuilder_Factory(contextProvider);
  }

  public static LiveUpdatesNotificationBuilder newInstance(Context context) {
    return new LiveUpdatesNotificationBuilder(context);
  }
}
