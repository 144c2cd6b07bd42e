/*
 * Makes GetirABToolEngineImpl objects, whose constructor takes no arguments. get() forwards to
 * newInstance(), and since the factory itself holds nothing, create() returns the single instance
 * from InstanceHolder.
 */
package com.dorvano.core.providers.abtestimpl.engine.getirabtool;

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
public final class GetirABToolEngineImpl_Factory implements Factory<GetirABToolEngineImpl> {
  @Override
  public GetirABToolEngineImpl get() {
    // There is no scope in the metadata and nothing is cached, so each get() returns a new engine.
    return newInstance();
  }

  public static GetirABToolEngineImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GetirABToolEngineImpl newInstance() {
    return new GetirABToolEngineImpl();
  }

  // INSTANCE is built on first initialization of this nested class.
  public static final class InstanceHolder {
    public static final GetirABToolEngineImpl_Factory INSTANCE = new GetirABToolEngineImpl_Factory();

    public static GetirABToolEngineImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
