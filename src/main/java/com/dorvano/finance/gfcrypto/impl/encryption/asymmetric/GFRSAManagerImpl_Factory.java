/*
 * Supplies GFRSAManagerImpl objects, which take no dependencies. create() hands out one shared
 * factory, while get() and newInstance() construct a new manager on every call.
 */
package com.dorvano.finance.gfcrypto.impl.encryption.asymmetric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 *
 * GFRSAManagerImpl_Factory class for dependency injection.
 *
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GFRSAManagerImpl_Factory implements Factory<GFRSAManagerImpl> {
  // region PUBLIC METHODS
  @Override
  public GFRSAManagerImpl get() {
    return newInstance();
  }

  public static GFRSAManagerImpl_Factory create() {
    // Every call returns the same factory object, which is only safe to share because it holds no
    // state.
    return InstanceHolder.INSTANCE;
  }
  // endregion

  // region FACTORY METHODS
  public static GFRSAManagerImpl newInstance() {
    return new GFRSAManagerImpl();
  }
  // endregion

  // region INNER CLASSES
  public static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on first access to InstanceHolder, so the shared factory
     * is not created until create() needs it.
     */
    public static final GFRSAManagerImpl_Factory INSTANCE = new GFRSAManagerImpl_Factory();
  }
  // endregion
}
