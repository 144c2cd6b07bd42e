/*
 * Creates a LoadingComponent from the unqualified Activity returned by a provider. get() resolves
 * the provider on every call and builds a new component, and newInstance does the same from an
 * Activity passed in directly.
 */
package com.dorvano.table.commonui.components;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadingComponent_Factory implements Factory<LoadingComponent> {
  public final Provider<Activity> activityProvider;

  public LoadingComponent_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LoadingComponent get() {
    // Nothing is cached here, so every call produces a separate LoadingComponent.
    return newInstance(activityProvider.get());
  }

  public static LoadingComponent_Factory create(Provider<Activity> activityProvider) {
    return new LoadingComponent_Factory(activityProvider);
  }

  public static LoadingComponent newInstance(Activity activity) {
    return new LoadingComponent(activity);
  }
}
