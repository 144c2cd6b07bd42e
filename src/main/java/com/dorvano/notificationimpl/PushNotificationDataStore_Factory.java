/*
 * Produces push notification data stores through a constructor with no arguments. The factory
 * holds no state, so create returns one shared factory from the nested holder. Each get still
 * constructs a new store, because the singleton scope recorded in the metadata is applied outside
 * this class, not by get.
 */
package com.dorvano.notificationimpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationDataStore_Factory implements Factory<PushNotificationDataStore> {
  @Override
  public PushNotificationDataStore get() {
    return newInstance();
  }

  public static PushNotificationDataStore_Factory create() {
    // The holder class is initialized on first access, so INSTANCE is created lazily and only
    // once, with Java's class initialization guarding concurrent first calls.
    return InstanceHolder.instance();
  }

  public static PushNotificationDataStore newInstance() {
    return new PushNotificationDataStore();
  }

  public static final class InstanceHolder {
    public static final PushNotificationDataStore_Factory INSTANCE = new PushNotificationDataStore_Factory();

    public static PushNotificationDataStore_Factory instance() {
      return INSTANCE;
    }
  }
}
