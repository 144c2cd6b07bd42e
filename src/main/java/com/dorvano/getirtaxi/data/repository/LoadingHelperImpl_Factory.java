/*
 * Supplies LoadingHelperImpl objects for dependency injection, pairing an Activity with a
 * TaxiLottieProvider, each taken from its own stored source.
 */
package com.dorvano.getirtaxi.data.repository;

import android.app.Activity;

import com.dorvano.getirtaxi.common.TaxiLottieProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The annotation records an activity scope, yet get below still builds a new helper on each call,
 * and this class holds no instance for reuse.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class LoadingHelperImpl_Factory implements Factory<LoadingHelperImpl> {
  public final Provider<Activity> activityProvider;

  public final Provider<TaxiLottieProvider> taxiLottieProvider;

  public LoadingHelperImpl_Factory(Provider<Activity> activityProvider,
      Provider<TaxiLottieProvider> taxiLottieProvider) {
    this.activityProvider = activityProvider;
    this.taxiLottieProvider = taxiLottieProvider;
  }

  /**
   * The activity source is resolved before the Lottie source, since Java evaluates arguments left
   * to right.
   */
  @Override
  public LoadingHelperImpl get() {
    return newInstance(activityProvider.get(), taxiLottieProvider.get());
  }

  public static LoadingHelperImpl_Factory create(Provider<Activity> activityProvider,
      Provider<TaxiLottieProvider> taxiLottieProvider) {
    return new LoadingHelperImpl_Factory(activityProvider, taxiLottieProvider);
  }

  public static LoadingHelperImpl newInstance(Activity activity,
      TaxiLottieProvider taxiLottieProvider) {
    return new LoadingHelperImpl(activity, taxiLottieProvider);
  }
}
