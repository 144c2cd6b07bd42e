/*
 * Supplies AutoRefreshManagerImpl objects through Dagger's Factory interface. The manager takes no
 * constructor arguments, so the factory holds no state and one shared instance, kept in a nested
 * holder, serves all callers.
 */
package com.dorvano.finance.gfbase.impl.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoRefreshManagerImpl_Factory implements Factory<AutoRefreshManagerImpl> {
  // Each call constructs a new object. Nothing is cached here despite the Singleton scope
  // metadata.
  @Override
  public AutoRefreshManagerImpl get() {
    return newInstance();
  }

  public static AutoRefreshManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoRefreshManagerImpl newInstance() {
    return new AutoRefreshManagerImpl();
  }

  public static final class InstanceHolder {
    public static final AutoRefreshManagerImpl_Factory INSTANCE = new AutoRefreshManagerImpl_Factory();

    public static AutoRefreshManagerImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
