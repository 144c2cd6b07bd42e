/*
 * Creates NeYesemDashboardEventHandler objects. create returns the single stateless factory kept
 * in InstanceHolder, which is built when that holder class is first loaded. get calls newInstance,
 * which runs the no-argument constructor, so each get returns a new handler.
 */
package com.dorvano.neyesem.ui.domain.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeYesemDashboardEventHandler_Factory implements Factory<NeYesemDashboardEventHandler> {
  @Override
  public NeYesemDashboardEventHandler get() {
    return newInstance();
  }

  public static NeYesemDashboardEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NeYesemDashboardEventHandler newInstance() {
    return new NeYesemDashboardEventHandler();
  }

  public static final class InstanceHolder {
    public static final NeYesemDashboardEventHandler_Factory INSTANCE = new NeYesemDashboardEventHandler_Factory();
  }
}
