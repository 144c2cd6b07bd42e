/*
 * Builds OnboardingNavigationImpl for Dagger. The factory keeps two providers. On each get it
 * pulls a FragmentActivity and a TableAnalyticsHelper from them and passes both to the constructor
 * through newInstance.
 */
package com.dorvano.table.onboarding.navigation;

import androidx.fragment.app.FragmentActivity;

import com.dorvano.table.commonui.components.TableAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingNavigationImpl_Factory implements Factory<OnboardingNavigationImpl> {
  public final Provider<FragmentActivity> activityProvider;

  public final Provider<TableAnalyticsHelper> analyticsHelperProvider;

  public OnboardingNavigationImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    this.activityProvider = activityProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public OnboardingNavigationImpl get() {
    // Both providers are asked on every call, and newInstance always calls the constructor, so
    // each get returns a new object; whether the activity and helper are shared depends on how
    // those providers are scoped.
    return newInstance(activityProvider.get(), analyticsHelperProvider.get());
  }

  public static OnboardingNavigationImpl_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    return new OnboardingNavigationImpl_Factory(activityProvider, analyticsHelperProvider);
  }

  /**
   * Takes ready instances instead of providers, and get delegates here, so a change to the
   * constructor's parameters needs only this call updated.
   */
  public static OnboardingNavigationImpl newInstance(FragmentActivity activity,
      TableAnalyticsHelper analyticsHelper) {
    return new OnboardingNavigationImpl(activity, analyticsHelper);
  }
}
