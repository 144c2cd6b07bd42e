/*
 * Supplies ProfileApiImpl objects. On each get() call it reads an Activity from the held provider
 * and passes it to the constructor through newInstance; create only stores the provider.
 */
package com.dorvano.profile;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileApiImpl_Factory implements Factory<ProfileApiImpl> {
  public final Provider<Activity> activityProvider;

  public ProfileApiImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ProfileApiImpl get() {
    // The Activity is fetched here, not when the factory is built, so the provider decides which
    // Activity each new object gets.
    return newInstance(activityProvider.get());
  }

  public static ProfileApiImpl_Factory create(Provider<Activity> activityProvider) {
    return new ProfileApiImpl_Factory(activityProvider);
  }

  public static ProfileApiImpl newInstance(Activity activity) {
    return new ProfileApiImpl(activity);
  }
}
