/*
 * Dagger factory that builds AppRestarterImpl from an Activity and a MoovAppTempBridge, each
 * pulled from its own Provider. create wraps the two providers once. get then resolves both on
 * every call and hands them to newInstance, which runs the constructor. Nothing is cached here, so
 * every get returns a new object.
 */
package com.dorvano.getirmoov.common;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppRestarterImpl_Factory implements Factory<AppRestarterImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<MoovAppTempBridge> moovAppTempBridgeProvider;

  public AppRestarterImpl_Factory(Provider<Activity> activityProvider,
      Provider<MoovAppTempBridge> moovAppTempBridgeProvider) {
    this.activityProvider = activityProvider;
    this.moovAppTempBridgeProvider = moovAppTempBridgeProvider;
  }

  @Override
  public AppRestarterImpl get() {
    // Java evaluates arguments left to right, so the activity is fetched before the bridge.
    return newInstance(activityProvider.get(), moovAppTempBridgeProvider.get());
  }

  public static AppRestarterImpl_Factory create(Provider<Activity> activityProvider,
      Provider<MoovAppTempBridge> moovAppTempBridgeProvider) {
    return new AppRestarterImpl_Factory(activityProvider, moovAppTempBridgeProvider);
  }

  public static AppRestarterImpl newInstance(Activity activity,
      MoovAppTempBridge moovAppTempBridge) {
    return new AppRestarterImpl(activity, moovAppTempBridge);
  }
}
