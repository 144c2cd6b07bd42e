/*
 * Supplies TaxiChatUnreadMessageLifecycleCoordinator objects for Dagger; the coordinator takes no
 * dependencies, so get() just calls newInstance and create() returns one shared factory.
 */
package com.dorvano.getirtaxi.helper.notificationmanager.lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiChatUnreadMessageLifecycleCoordinator_Factory implements Factory<TaxiChatUnreadMessageLifecycleCoordinator> {
  @Override
  public TaxiChatUnreadMessageLifecycleCoordinator get() {
    // Each call builds a fresh coordinator; the factory keeps no reference to it.
    return newInstance();
  }

  public static TaxiChatUnreadMessageLifecycleCoordinator_Factory create() {
    // The factory holds no state, so every caller gets the same holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static TaxiChatUnreadMessageLifecycleCoordinator newInstance() {
    return new TaxiChatUnreadMessageLifecycleCoordinator();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only on first access from create(), without
   * explicit locking.
   */
  public static final class InstanceHolder {
    public static final TaxiChatUnreadMessageLifecycleCoordinator_Factory INSTANCE = new TaxiChatUnreadMessageLifecycleCoordinator_Factory();
  }
}
