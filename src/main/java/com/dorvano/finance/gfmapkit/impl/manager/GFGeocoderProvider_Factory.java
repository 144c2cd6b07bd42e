/*
 * Supplies GFGeocoderProvider objects through Dagger's Factory interface. The provider takes no
 * dependencies, so one shared factory object serves every caller of create.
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
public final class GFGeocoderProvider_Factory implements Factory<GFGeocoderProvider> {
  // Delegates to newInstance, so each call returns a new provider object rather than a cached one.
  @Override
  public GFGeocoderProvider get() {
    return newInstance();
  }

  public static GFGeocoderProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GFGeocoderProvider newInstance() {
    return new GFGeocoderProvider();
  }

  // The holder defers creating INSTANCE until create first reads it, relying on JVM class
  // initialization.
  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    public static final GFGeocoderProvider_Factory INSTANCE = new GFGeocoderProvider_Factory();

    public static GFGeocoderProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
