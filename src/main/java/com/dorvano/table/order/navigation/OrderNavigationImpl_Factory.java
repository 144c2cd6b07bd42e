/*
 * Builds OrderNavigationImpl objects for Dagger from two providers, one for the FragmentActivity
 * and one for the TableAnalyticsHelper. get reads both providers on every call and passes the
 * values to newInstance, which uses new, so every call returns a fresh object. create is the
 * static way to wrap the providers, and newInstance builds an instance from values already at
 * hand.
 */
package com.dorvano.table.order.navigation;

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
public final class OrderNavigationImpl_Factory implements Factory<OrderNavigationImpl> {
  public final Provider<FragmentActivity> activityProvider;

  public final Provider<TableAnalyticsHelper> analyticsHelperProvider;

  public OrderNavigationImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    this.activityProvider = activityProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public OrderNavigationImpl get() {
    // The providers are read in constructor argument order, activity first and then analytics
    // helper.
    return newInstance(activityProvider.get(), analyticsHelperProvider.get());
  }

  public static OrderNavigationImpl_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    return new OrderNavigationImpl_Factory(activityProvider, analyticsHelperProvider);
  }

  public static OrderNavigationImpl newInstance(FragmentActivity activity,
      TableAnalyticsHelper analyticsHelper) {
    return new OrderNavigationImpl(activity, analyticsHelper);
  }
}
