/*
 * Supplies ProfileListenerImpl objects around the activity. create only stores the provider. get
 * pulls the activity from it at call time and builds a new listener each time, since this class
 * keeps no instance of its own.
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
public final class ProfileListenerImpl_Factory implements Factory<ProfileListenerImpl> {
  public final Provider<GetirTableActivity> activityProvider;

  public ProfileListenerImpl_Factory(Provider<GetirTableActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileListenerImpl get() {
    // Resolution is deferred to this point rather than done in the constructor.
    return newInstance(activityProvider.get());
  }

  public static ProfileListenerImpl_Factory create(Provider<GetirTableActivity> activityProvider) {
    return new ProfileListenerImpl_Factory(activityProvider);
  }

  public static ProfileListenerImpl newInstance(GetirTableActivity activity) {
    return new ProfileListenerImpl(activity);
  }
}
