package com.dorvano.table.di;

import android.app.Activity;

import com.dorvano.table.GetirTableActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScoped, so one activity component reuses the GetirTableActivity it gets. The factory
 * itself keeps no result between calls.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_Companion_ProvideTableActivityFactory implements Factory<GetirTableActivity> {
  public final Provider<Activity> activityProvider;

  public ActivityModule_Companion_ProvideTableActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GetirTableActivity get() {
    // The Activity comes from the provider on each call rather than being held from construction.
    return provideTableActivity(activityProvider.get());
  }

  public static ActivityModule_Companion_ProvideTableActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_Companion_ProvideTableActivityFactory(activityProvider);
  }

  public static GetirTableActivity provideTableActivity(Activity activity) {
    return Preconditions.f(ActivityModule.Companion.provideTableActivity(activity));
  }
}
