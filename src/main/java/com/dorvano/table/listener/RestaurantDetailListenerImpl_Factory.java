/*
 * Supplies RestaurantDetailListenerImpl objects bound to the activity. The factory stores only the
 * activity provider. On each get call it reads that provider and constructs a new listener through
 * newInstance, so two calls never return the same object from here.
 */
package com.dorvano.table.listener;

import com.dorvano.table.GetirTableActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantDetailListenerImpl_Factory implements Factory<RestaurantDetailListenerImpl> {
  public final Provider<GetirTableActivity> activityProvider;

  public RestaurantDetailListenerImpl_Factory(Provider<GetirTableActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RestaurantDetailListenerImpl get() {
    // The activity is taken from the provider at call time, not captured when the factory is
    // built.
    return newInstance(activityProvider.get());
  }

  public static RestaurantDetailListenerImpl_Factory create(
      Provider<GetirTableActivity> activityProvider) {
    return new RestaurantDetailListenerImpl_Factory(activityProvider);
  }

  public static RestaurantDetailListenerImpl newInstance(GetirTableActivity activity) {
    return new RestaurantDetailListenerImpl(activity);
  }
}
