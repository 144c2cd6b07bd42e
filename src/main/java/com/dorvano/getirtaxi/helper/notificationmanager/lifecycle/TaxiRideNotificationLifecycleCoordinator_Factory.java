/*
 * Builds TaxiRideNotificationLifecycleCoordinator objects for Dagger, taking an AppLifecycleHelper
 * from the stored provider on each get() and passing it to newInstance, which calls the
 * constructor.
 */
package com.dorvano.getirtaxi.helper.notificationmanager.lifecycle;

import com.dorvano.common.util.helper.AppLifecycleHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiRideNotificationLifecycleCoordinator_Factory implements Factory<TaxiRideNotificationLifecycleCoordinator> {
  /**
   * Read on every get(), so each coordinator receives whatever helper the provider returns at that
   * moment, shared or not according to the provider's scope.
   */
  public final Provider<AppLifecycleHelper> appLifecycleHelperProvider;

  public TaxiRideNotificationLifecycleCoordinator_Factory(
      Provider<AppLifecycleHelper> appLifecycleHelperProvider) {
    this.appLifecycleHelperProvider = appLifecycleHelperProvider;
  }

  @Override
  public TaxiRideNotificationLifecycleCoordinator get() {
    // Resolves the helper first, then constructs; a failure inside the provider surfaces here
    // before any coordinator exists.
    return newInstance(appLifecycleHelperProvider.get());
  }

  /**
   * Static entry point Dagger uses to wrap the helper provider.
   */
  public static TaxiRideNotificationLifecycleCoordinator_Factory create(
      Provider<AppLifecycleHelper> appLifecycleHelperProvider) {
    return new TaxiRideNotificationLifecycleCoordinator_Factory(appLifecycleHelperProvider);
  }

  /**
   * Constructs directly from a ready helper, for use without a provider.
   */
  public static TaxiRideNotificationLifecycleCoordinator newInstance(
      AppLifecycleHelper appLifecycleHelper) {
    return new TaxiRideNotificationLifecycleCoordinator(appLifecycleHelper);
  }
}
