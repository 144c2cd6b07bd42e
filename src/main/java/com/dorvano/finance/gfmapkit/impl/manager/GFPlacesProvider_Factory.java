/*
 * Supplies GFPlacesProvider objects through Dagger's Factory interface. Because the provider has
 * no dependencies, create always returns one shared factory object.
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
public final class GFPlacesProvider_Factory implements Factory<GFPlacesProvider> {
  // Delegates to newInstance, so every call constructs a new places provider.
  @Override
  public GFPlacesProvider get() {
    return newInstance();
  }

  public static GFPlacesProvider_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GFPlacesProvider newInstance() {
    return new GFPlacesProvider();
  }

  // INSTANCE is created lazily on the first access to this holder, which happens through create.
  public static final class InstanceHolder {
    @SuppressWarnings("InlineMeInliner")
    public static final GFPlacesProvider_Factory INSTANCE = new GFPlacesProvider_Factory();

    public static GFPlacesProvider_Factory getInstance() {
      return INSTANCE;
    }
  }
}
