/*
 * Builds AppRestarterImpl objects for Dagger from an Activity provider and a TaxiAppTempBridge
 * provider; each get() resolves both and passes them to newInstance in that order.
 */
package com.dorvano.getirtaxi.util.delegation.apprestarter;

import android.app.Activity;

import com.dorvano.getirtaxi.domain.TaxiAppTempBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppRestarterImpl_Factory implements Factory<AppRestarterImpl> {
  /**
   * The Activity is fetched anew on each get(), so a restarter is tied to whichever activity the
   * provider supplies at that time.
   */
  public final Provider<Activity> activityProvider;

  /**
   * Supplies the bridge each restarter is given alongside the activity.
   */
  public final Provider<TaxiAppTempBridge> taxiAppTempBridgeProvider;

  public AppRestarterImpl_Factory(Provider<Activity> activityProvider,
      Provider<TaxiAppTempBridge> taxiAppTempBridgeProvider) {
    this.activityProvider = activityProvider;
    this.taxiAppTempBridgeProvider = taxiAppTempBridgeProvider;
  }

  @Override
  public AppRestarterImpl get() {
    // The activity is resolved before the bridge, as Java evaluates arguments left to right; an
    // exception from the activity provider means the bridge is never requested.
    return newInstance(activityProvider.get(), taxiAppTempBridgeProvider.get());
  }

  /**
   * Static entry point Dagger uses to wrap both providers.
   */
  public static AppRestarterImpl_Factory create(Provider<Activity> activityProvider,
      Provider<TaxiAppTempBridge> taxiAppTempBridgeProvider) {
    return new AppRestarterImpl_Factory(activityProvider, taxiAppTempBridgeProvider);
  }

  /**
   * Constructs directly from a ready activity and bridge.
   */
  public static AppRestarterImpl newInstance(Activity activity,
      TaxiAppTempBridge taxiAppTempBridge) {
    return new AppRestarterImpl(activity, taxiAppTempBridge);
  }
}
