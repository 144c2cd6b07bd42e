/*
 * Supplies TaskTrackerManager instances through a stateless factory; create always returns one
 * shared factory object.
 */
package com.dorvano.core.feature.activeOrders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope makes the component keep a single TaskTrackerManager. By themselves, get and
 * newInstance build a new object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaskTrackerManager_Factory implements Factory<TaskTrackerManager> {
  @Override
  public TaskTrackerManager get() {
    return newInstance();
  }

  public static TaskTrackerManager_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TaskTrackerManager newInstance() {
    return new TaskTrackerManager();
  }

  public static final class InstanceHolder {
    public static final TaskTrackerManager_Factory INSTANCE = new TaskTrackerManager_Factory();

    public static TaskTrackerManager_Factory getInstance() {
      return INSTANCE;
    }
  }
}
