/*
 * Supplies NeYesemApiImpl through one shared factory held in InstanceHolder. get builds a new
 * instance on every call; the factory itself keeps no instance, even though Singleton scope
 * metadata is recorded.
 */
package com.dorvano.neyesem.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NeYesemApiImpl_Factory implements Factory<NeYesemApiImpl> {
  @Override
  public NeYesemApiImpl get() {
    return newInstance();
  }

  public static NeYesemApiImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static NeYesemApiImpl newInstance() {
    return new NeYesemApiImpl();
  }

  public static final class InstanceHolder {
    public static final NeYesemApiImpl_Factory INSTANCE = new NeYesemApiImpl_Factory();

    public static NeYesemApiImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
