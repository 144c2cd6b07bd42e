/*
 * Builds ProfileNavigationImpl objects for dependency injection. The factory keeps two providers,
 * and each get pulls a FragmentActivity and a TableAnalyticsHelper from them and passes both to
 * newInstance, which calls the constructor directly. create is the static way to wire providers,
 * and newInstance is the static way to build an object from values already in hand.
 */
package com.dorvano.table.profile.navigation;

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
public final class ProfileNavigationImpl_Factory implements Factory<ProfileNavigationImpl> {
  public final Provider<FragmentActivity> activityProvider;

  public final Provider<TableAnalyticsHelper> analyticsHelperProvider;

  public ProfileNavigationImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    this.activityProvider = activityProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ProfileNavigationImpl get() {
    // Each call asks both providers again, so whether objects are shared depends on the providers
    // and not on this factory.
    return newInstance(activityProvider.get(), analyticsHelperProvider.get());
  }

  public static ProfileNavigationImpl_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    return new ProfileNavigationImpl_Factory(activityProvider, analyticsHelperProvider);
  }

  public static ProfileNavigationImpl newInstance(FragmentActivity activity,
      TableAnalyticsHelper analyticsHelper) {
    return new ProfileNavigationImpl(activity, analyticsHelper);
  }
}
