/*
 * Creates NeYesemSurpriseEventHandler objects. The factory has no state, so create returns the
 * shared instance from InstanceHolder. get and newInstance both call the no-argument constructor,
 * so no two calls return the same handler.
 */
package com.dorvano.neyesem.ui.domain.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeYesemSurpriseEventHandler_Factory implements Factory<NeYesemSurpriseEventHandler> {
  @Override
  public NeYesemSurpriseEventHandler get() {
    return newInstance();
  }

  public static NeYesemSurpriseEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NeYesemSurpriseEventHandler newInstance() {
    return new NeYesemSurpriseEventHandler();
  }

  public static final class InstanceHolder {
    public static final NeYesemSurpriseEventHandler_Factory INSTANCE = new NeYesemSurpriseEventHandler_Factory();
  }
}
