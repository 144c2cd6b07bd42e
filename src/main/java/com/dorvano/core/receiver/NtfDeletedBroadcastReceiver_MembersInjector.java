/*
 * Fills the notificationActionHelper field of an NtfDeletedBroadcastReceiver. injectMembers pulls
 * one NotificationActionHelper from its provider on each call and passes it to the static setter.
 * That setter assigns the field directly, which requires the field to be visible within this
 * package.
 */
package com.dorvano.core.receiver;

import com.dorvano.notification.NotificationActionHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NtfDeletedBroadcastReceiver_MembersInjector implements MembersInjector<NtfDeletedBroadcastReceiver> {
  public final Provider<NotificationActionHelper> notificationActionHelperProvider;

  public NtfDeletedBroadcastReceiver_MembersInjector(
      Provider<NotificationActionHelper> notificationActionHelperProvider) {
    this.notificationActionHelperProvider = notificationActionHelperProvider;
  }

  public static MembersInjector<NtfDeletedBroadcastReceiver> create(
      Provider<NotificationActionHelper> notificationActionHelperProvider) {
    return new NtfDeletedBroadcastReceiver_MembersInjector(notificationActionHelperProvider);
  }

  @Override
  public void injectMembers(NtfDeletedBroadcastReceiver instance) {
    // A fresh provider lookup happens per injection, so sharing of the helper depends on that
    // binding's scope.
    injectNotificationActionHelper(instance, notificationActionHelperProvider.get());
  }

  /**
   * The annotation names the target field, and the setter writes the given value without any null
   * check.
   */
  @InjectedFieldSignature("com.dorvano.core.receiver.NtfDeletedBroadcastReceiver.notificationActionHelper")
  public static void injectNotificationActionHelper(NtfDeletedBroadcastReceiver instance,
      NotificationActionHelper notificationActionHelper) {
    instance.notificationActionHelper = notificationActionHelper;
  }
}
