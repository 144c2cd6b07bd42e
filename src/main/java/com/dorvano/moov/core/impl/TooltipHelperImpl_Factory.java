/*
 * Supplies TooltipHelperImpl instances to Dagger from a single Activity provider. The metadata
 * records activity scope and no qualifier. get reads the provider on every call and constructs a
 * new helper through newInstance, and nothing is cached here.
 */
package com.dorvano.moov.core.impl;

import android.app.Activity;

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
public final class TooltipHelperImpl_Factory implements Factory<TooltipHelperImpl> {
  public final Provider<Activity> activityProvider;

  public TooltipHelperImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TooltipHelperImpl get() {
    // Reads the provider on every call, so reuse within an activity is left to whatever wraps this
    // factory.
    return newInstance(activityProvider.get());
  }

  public static TooltipHelperImpl_Factory create(Provider<Activity> activityProvider) {
    return new TooltipHelperImpl_Factory(activityProvider);
  }

  public static TooltipHelperImpl newInstance(Activity activity) {
    return new TooltipHelperImpl(activity);
  }
}
