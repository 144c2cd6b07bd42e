/*
 * Fills the liveUpdateNotificationHelper field of a LiveUpdatesNtfBroadcastReceiver. injectMembers
 * pulls one LiveUpdateNotificationHelper from the provider per call and hands it to the static
 * setter. The setter writes the field directly, so the field cannot be private.
 */
package com.dorvano.core.receiver;

import com.dorvano.common.feature.liveupdatesnotification.LiveUpdateNotificationHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LiveUpdatesNtfBroadcastReceiver_MembersInjector implements MembersInjector<LiveUpdatesNtfBroadcastReceiver> {
  public final Provider<LiveUpdateNotificationHelper> liveUpdateNotificationHelperProvider;

  public LiveUpdatesNtfBroadcastReceiver_MembersInjector(
      Provider<LiveUpdateNotificationHelper> liveUpdateNotificationHelperProvider) {
    this.liveUpdateNotificationHelperProvider = liveUpdateNotificationHelperProvider;
  }

  public static MembersInjector<LiveUpdatesNtfBroadcastReceiver> create(
      Provider<LiveUpdateNotificationHelper> liveUpdateNotificationHelperProvider) {
    return new LiveUpdatesNtfBroadcastReceiver_MembersInjector(liveUpdateNotificationHelperProvider);
  }

  @Override
  public void injectMembers(LiveUpdatesNtfBroadcastReceiver instance) {
    // The provider is asked again on each call, so whether receivers share one helper depends on
    // how that binding is scoped.
    injectLiveUpdateNotificationHelper(instance, liveUpdateNotificationHelperProvider.get());
  }

  /**
   * The annotation records which field this static setter writes, and the setter assigns whatever
   * value it is given without checking it.
   */
  @InjectedFieldSignature("com.dorvano.core.receiver.LiveUpdatesNtfBroadcastReceiver.liveUpdateNotificationHelper")
  public static void injectLiveUpdateNotificationHelper(
      LiveUpdatesNtfBroadcastReceiver instance,
      LiveUpdateNotificationHelper liveUpdateNotificationHelper) {
    instance.liveUpdateNotificationHelper = liveUpdateNotificationHelper;
  }
}
