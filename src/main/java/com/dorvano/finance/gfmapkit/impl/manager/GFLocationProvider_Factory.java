/*
 * Supplies GFLocationProvider objects through Dagger's Factory interface. The provider needs no
 * dependencies, so every caller of create receives the same shared factory object.
 */
package com.dorvano.finance.gfmapkit.impl.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFLocationProvider_Factory implements Factory<GFLocationProvider> {
  // Delegates to newInstance, so each call yields a separate location provider and nothing is
  // cached here.
  @Override
  public GFLocationProvider get() {
    return newInstance();
  }

  public static GFLocationProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GFLocationProvider newInstance() {
    return new GFLocationProvider();
  }

  // The holder class delays building INSTANCE until create first touches it, through JVM class
  // initialization.
  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    public static final GFLocationProvider_Factory INSTANCE = new GFLocationProvider_Factory();

    public static GFLocationProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
