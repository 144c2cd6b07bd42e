/*
 * Builds RestaurantDetailNavigationImpl objects for Dagger from a FragmentActivity and a
 * TableAnalyticsHelper. create stores the two providers. Each get call pulls a value from both and
 * hands them to newInstance, which calls the constructor directly.
 */
package com.dorvano.table.restaurantdetail.navigation;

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
public final class RestaurantDetailNavigationImpl_Factory implements Factory<RestaurantDetailNavigationImpl> {
  public final Provider<FragmentActivity> activityProvider;

  public final Provider<TableAnalyticsHelper> analyticsHelperProvider;

  public RestaurantDetailNavigationImpl_Factory(Provider<FragmentActivity> activityProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    this.activityProvider = activityProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * The activity provider is asked first and the analytics provider second on every call. Nothing
   * is cached here, so whether repeated calls share instances depends on how the providers are
   * scoped.
   */
  @Override
  public RestaurantDetailNavigationImpl get() {
    return newInstance(activityProvider.get(), analyticsHelperProvider.get());
  }

  public static RestaurantDetailNavigationImpl_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<TableAnalyticsHelper> analyticsHelperProvider) {
    return new RestaurantDetailNavigationImpl_Factory(activityProvider, analyticsHelperProvider);
  }

  /**
   * Static so the component or a test can build the object from values it already holds, bypassing
   * the providers.
   */
  public static RestaurantDetailNavigationImpl newInstance(FragmentActivity activity,
      TableAnalyticsHelper analyticsHelper) {
    return new RestaurantDetailNavigationImpl(activity, analyticsHelper);
  }
}
