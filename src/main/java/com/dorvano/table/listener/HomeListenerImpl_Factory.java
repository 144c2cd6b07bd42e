/*
 * Supplies HomeListenerImpl objects built around the activity. The activity is looked up from the
 * stored provider each time get runs. Each get call constructs a new listener, because nothing is
 * cached.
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
public final class HomeListenerImpl_Factory implements Factory<HomeListenerImpl> {
  public final Provider<GetirTableActivity> activityProvider;

  public HomeListenerImpl_Factory(Provider<GetirTableActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeListenerImpl get() {
    // The activity is fetched at call time, not when the factory is created.
    return newInstance(activityProvider.get());
  }

  public static HomeListenerImpl_Factory create(Provider<GetirTableActivity> activityProvider) {
    return new HomeListenerImpl_Factory(activityProvider);
  }

  public static HomeListenerImpl newInstance(GetirTableActivity activity) {
    return new HomeListenerImpl(activity);
  }
}
