/*
 * Supplies TableActivityCommunicatorImpl objects wrapping the activity. get reads the stored
 * activity provider and hands the result to newInstance, which constructs a new communicator. No
 * instance is retained, so each get call produces a separate object.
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
public final class TableActivityCommunicatorImpl_Factory implements Factory<TableActivityCommunicatorImpl> {
  public final Provider<GetirTableActivity> activityProvider;

  public TableActivityCommunicatorImpl_Factory(Provider<GetirTableActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TableActivityCommunicatorImpl get() {
    // The provider lookup happens per call, which keeps the factory from holding the activity
    // itself.
    return newInstance(activityProvider.get());
  }

  public static TableActivityCommunicatorImpl_Factory create(
      Provider<GetirTableActivity> activityProvider) {
    return new TableActivityCommunicatorImpl_Factory(activityProvider);
  }

  public static TableActivityCommunicatorImpl newInstance(GetirTableActivity activity) {
    return new TableActivityCommunicatorImpl(activity);
  }
}
