/*
 * Creates NeYesemFilterEventHandler objects. create always returns the one factory held in
 * InstanceHolder, since the factory has no fields to vary. get delegates to newInstance, so every
 * call makes a new handler rather than reusing one.
 */
package com.dorvano.neyesem.ui.domain.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeYesemFilterEventHandler_Factory implements Factory<NeYesemFilterEventHandler> {
  @Override
  public NeYesemFilterEventHandler get() {
    return newInstance();
  }

  public static NeYesemFilterEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NeYesemFilterEventHandler newInstance() {
    return new NeYesemFilterEventHandler();
  }

  public static final class InstanceHolder {
    public static final NeYesemFilterEventHandler_Factory INSTANCE = new NeYesemFilterEventHandler_Factory();
  }
}
