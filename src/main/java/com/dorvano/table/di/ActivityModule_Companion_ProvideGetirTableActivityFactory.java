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
public final class ActivityModule_Companion_ProvideGetirTableActivityFactory implements Factory<GetirTableActivity> {
  public final Provider<Activity> activityProvider;

  public ActivityModule_Companion_ProvideGetirTableActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GetirTableActivity get() {
    // The Activity comes from the provider on each call rather than being held from construction.
    return provideGetirTableActivity(activityProvider.get());
  }

  public static ActivityModule_Companion_ProvideGetirTableActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ActivityModule_Companion_ProvideGetirTableActivityFactory(activityProvider);
  }

  public static GetirTableActivity provideGetirTableActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.Companion.provideGetirTableActivity(activity));
  }
}
