/*
 * Supplies OnboardingListenerImpl objects that wrap the activity. create only stores the activity
 * provider. The provider is queried inside get, and each get call constructs a separate listener
 * through newInstance.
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
public final class OnboardingListenerImpl_Factory implements Factory<OnboardingListenerImpl> {
  public final Provider<GetirTableActivity> activityProvider;

  public OnboardingListenerImpl_Factory(Provider<GetirTableActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OnboardingListenerImpl get() {
    // The provider is read here on every call, so a later get can see a different activity
    // instance than an earlier one.
    return newInstance(activityProvider.get());
  }

  public static OnboardingListenerImpl_Factory create(
      Provider<GetirTableActivity> activityProvider) {
    return new OnboardingListenerImpl_Factory(activityProvider);
  }

  public static OnboardingListenerImpl newInstance(GetirTableActivity activity) {
    return new OnboardingListenerImpl(activity);
  }
}
