/*
 * Builds CommunicationNotificationCenterViewModel instances for Dagger from two stored providers.
 * On each call, get asks each provider for one value and passes them to newInstance, which calls
 * the constructor with the settings helper first and the repository provider second. create wraps
 * the given providers in a new factory. newInstance lets a caller that already holds both
 * dependencies build the view model directly.
 */
package com.dorvano.features.communication.ui.notificationcenter;

import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.features.communication.ui.base.CommunicationRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicationNotificationCenterViewModel_Factory implements Factory<CommunicationNotificationCenterViewModel> {
  /**
   * Each provider is asked for a value on every get call, so whether instances are shared depends
   * only on how each dependency is bound.
   */
  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  public final Provider<CommunicationRepositoryProvider> communicationRepositoryProvider;

  public CommunicationNotificationCenterViewModel_Factory(
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<CommunicationRepositoryProvider> communicationRepositoryProvider) {
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  @Override
  public CommunicationNotificationCenterViewModel get() {
    // Builds a new view model on every call, because this factory keeps no cached instance.
    return newInstance(notificationSettingsHelperProvider.get(), communicationRepositoryProvider.get());
  }

  public static CommunicationNotificationCenterViewModel_Factory create(
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<CommunicationRepositoryProvider> communicationRepositoryProvider) {
    return new CommunicationNotificationCenterViewModel_Factory(notificationSettingsHelperProvider, communicationRepositoryProvider);
  }

  public static CommunicationNotificationCenterViewModel newInstance(
      NotificationSettingsHelper notificationSettingsHelper,
      CommunicationRepositoryProvider communicationRepositoryProvider) {
    return new CommunicationNotificationCenterViewModel(notificationSettingsHelper, communicationRepositoryProvider);
  }
}
