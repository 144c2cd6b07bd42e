/*
 * Assigns the live updates builder field on a default notification builder that already exists.
 * injectMembers takes a value from the provider held since construction and passes it to the
 * static helper. The default notification builder factory also calls that helper directly, with a
 * value from its own provider. The helper writes the field directly, so in Java the field cannot
 * be private.
 */
package com.dorvano.notificationimpl;

import com.dorvano.notificationimpl.liveupdatesnotification.LiveUpdatesNotificationBuilder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DefaultNotificationBuilder_MembersInjector implements MembersInjector<DefaultNotificationBuilder> {
  public final Provider<LiveUpdatesNotificationBuilder> liveUpdatesNotificationBuilderProvider;

  public DefaultNotificationBuilder_MembersInjector(
      Provider<LiveUpdatesNotificationBuilder> liveUpdatesNotificationBuilderProvider) {
    this.liveUpdatesNotificationBuilderProvider = liveUpdatesNotificationBuilderProvider;
  }

  public static MembersInjector<DefaultNotificationBuilder> create(
      Provider<LiveUpdatesNotificationBuilder> liveUpdatesNotificationBuilderProvider) {
    return new DefaultNotificationBuilder_MembersInjector(liveUpdatesNotificationBuilderProvider);
  }

  @Override
  public void injectMembers(DefaultNotificationBuilder instance) {
    // Each call asks the provider for a value again. Calling this twice on one instance overwrites
    // the field with the second value.
    injectLiveUpdatesNotificationBuilder(instance, liveUpdatesNotificationBuilderProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.notificationimpl.DefaultNotificationBuilder.liveUpdatesNotificationBuilder")
  public static void injectLiveUpdatesNotificationBuilder(
      DefaultNotificationBuilder instance,
      LiveUpdatesNotificationBuilder liveUpdatesNotificationBuilder) {
    // This is a plain assignment with no null check, so passing null clears the field.
    instance.liveUpdatesNotificationBuilder = liveUpdatesNotificationBuilder;
  }
}
