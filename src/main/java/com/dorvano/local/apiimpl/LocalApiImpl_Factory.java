/*
 * Supplies LocalApiImpl objects for Dagger; with no dependencies, get() calls newInstance and
 * create() returns one shared, stateless factory.
 */
package com.dorvano.local.apiimpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalApiImpl_Factory implements Factory<LocalApiImpl> {
  @Override
  public LocalApiImpl get() {
    // Each call builds a fresh LocalApiImpl.
    return newInstance();
  }

  public static LocalApiImpl_Factory create() {
    // One holder instance serves all callers since the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static LocalApiImpl newInstance() {
    return new LocalApiImpl();
  }

  /**
   * The JVM initializes INSTANCE lazily on first use, without explicit locking.
   */
  public static final class InstanceHolder {
    public static final LocalApiImpl_Factory INSTANCE = new LocalApiImpl_Factory();
  }
}
