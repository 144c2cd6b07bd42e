/*
 * Supplies OrderListenerImpl objects constructed from the activity. get resolves the stored
 * provider on each call and passes the result to newInstance. newInstance always creates a new
 * listener, so repeated calls do not share one.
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
public final class OrderListenerImpl_Factory implements Factory<OrderListenerImpl> {
  public final Provider<GetirTableActivity> activityProvider;

  public OrderListenerImpl_Factory(Provider<GetirTableActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderListenerImpl get() {
    return newInstance(activityProvider.get());
  }

  public static OrderListenerImpl_Factory create(Provider<GetirTableActivity> activityProvider) {
    return new OrderListenerImpl_Factory(activityProvider);
  }

  /**
   * Allows direct construction when the caller already holds the activity.
   */
  public static OrderListenerImpl newInstance(GetirTableActivity activity) {
    return new OrderListenerImpl(activity);
  }
}
