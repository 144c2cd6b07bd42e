/*
 * Creates default notification builders in two steps: the constructor receives the application
 * context, then the live updates builder is assigned by field injection. get must keep this order
 * because the field can only be set on an instance that already exists. A caller who uses
 * newInstance alone gets an object whose live updates builder field has not been assigned by this
 * code.
 */
package com.dorvano.notificationimpl;

import android.content.Context;

import com.dorvano.notificationimpl.liveupdatesnotification.LiveUpdatesNotificationBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DefaultNotificationBuilder_Factory implements Factory<DefaultNotificationBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<LiveUpdatesNotificationBuilder> liveUpdatesNotificationBuilderProvider;

  public DefaultNotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<LiveUpdatesNotificationBuilder> liveUpdatesNotificationBuilderProvider) {
    this.contextProvider = contextProvider;
    this.liveUpdatesNotificationBuilderProvider = liveUpdatesNotificationBuilderProvider;
  }

  @Override
  public DefaultNotificationBuilder get() {
    // Only the context goes through the constructor, and the other dependency arrives after
    // construction.
    DefaultNotificationBuilder instance = newInstance(contextProvider.get());
    // The factory reuses the members injector's static helper and fetches the value from its own
    // provider. If this step is skipped, the instance is returned with the field unset by this
    // factory.
    DefaultNotificationBuilder_MembersInjector.injectLiveUpdatesNotificationBuilder(instance, liveUpdatesNotificationBuilderProvider.get());
    return instance;
  }

  public static DefaultNotificationBuilder_Factory create(Provider<Context> contextProvider,
      Provider<LiveUpdatesNotificationBuilder> liveUpdatesNotificationBuilderProvider) {
    return new DefaultNotificationBuilder_Factory(contextProvider, liveUpdatesNotificationBuilderProvider);
  }

  public static DefaultNotificationBuilder newInstance(Context context) {
    return new DefaultNotificationBuilder(context);
  }
}
