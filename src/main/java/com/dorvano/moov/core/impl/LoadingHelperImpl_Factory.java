/*
 * Supplies LoadingHelperImpl instances to Dagger from two providers, one for the Activity and one
 * for a MoovCoreConsumer. The metadata records activity scope and no qualifier. get reads both
 * providers on every call and passes their values to newInstance, which calls the constructor
 * directly. The factory itself caches nothing.
 */
package com.dorvano.moov.core.impl;

import android.app.Activity;

import com.dorvano.moov.core.api.MoovCoreConsumer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoadingHelperImpl_Factory implements Factory<LoadingHelperImpl> {
  public final Provider<Activity> activityProvider;

  public final Provider<MoovCoreConsumer> consumerProvider;

  public LoadingHelperImpl_Factory(Provider<Activity> activityProvider,
      Provider<MoovCoreConsumer> consumerProvider) {
    this.activityProvider = activityProvider;
    this.consumerProvider = consumerProvider;
  }

  @Override
  public LoadingHelperImpl get() {
    // Reads the Activity provider first, then the consumer provider, matching the constructor's
    // argument order.
    return newInstance(activityProvider.get(), consumerProvider.get());
  }

  public static LoadingHelperImpl_Factory create(Provider<Activity> activityProvider,
      Provider<MoovCoreConsumer> consumerProvider) {
    return new LoadingHelperImpl_Factory(activityProvider, consumerProvider);
  }

  // Builds the instance directly from values the caller already holds, without going through any
  // provider.
  public static LoadingHelperImpl newInstance(Activity activity, MoovCoreConsumer consumer) {
    return new LoadingHelperImpl(activity, consumer);
  }
}
