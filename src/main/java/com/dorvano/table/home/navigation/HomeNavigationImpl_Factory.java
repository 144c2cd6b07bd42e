/*
 * Supplies HomeNavigationImpl objects to Dagger. get reads the FragmentActivity provider and the
 * TableAnalyticsHelper provider at call time, then passes both values to the constructor through
 * newInstance. No result is cached here, so each get call asks both providers again and returns a
 * new HomeNavigationImpl. create only stores the two providers; nothing is resolved until get
 * runs.
 */
package com.dorvano.table.home.navigation;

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
public final class HomeNavigationImpl_Factory implements Factory<HomeNavigationImpl> {
  public final Provider<FragmentActivity> fragmentActivityProvider;

  public final Provider<TableAnalyticsHelper> analyticsHelperProvider;

  public HomeNavigationImpl_Factory(Provider<FragmentActivity> fragmentActivityProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public HomeNavigationImpl get() {
    // Providers are resolved lazily here, so the activity seen is whatever the provider yields at
    // this moment.
    return newInstance(fragmentActivityProvider.get(), analyticsHelperProvider.get());
  }

  public static HomeNavigationImpl_Factory create(
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    return new HomeNavigationImpl_Factory(fragmentActivityProvider, analyticsHelperProvider);
  }

  /**
   * Lets code that already holds both dependencies construct the object without going through
   * providers.
   */
  public static HomeNavigationImpl newInstance(FragmentActivity fragmentActivity,
      TableAnalyticsHelper analyticsHelper) {
    return new HomeNavigationImpl(fragmentActivity, analyticsHelper);
  }
}
