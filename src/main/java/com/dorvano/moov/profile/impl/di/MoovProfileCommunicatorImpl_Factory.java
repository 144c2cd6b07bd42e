/*
 * Supplies MoovProfileCommunicatorImpl objects, which need no dependencies. The factory itself
 * holds no state, so create() hands out one shared INSTANCE, while get() still builds a new
 * communicator on every call.
 */
package com.dorvano.moov.profile.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovProfileCommunicatorImpl_Factory implements Factory<MoovProfileCommunicatorImpl> {
  @Override
  public MoovProfileCommunicatorImpl get() {
    return newInstance();
  }

  public static MoovProfileCommunicatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovProfileCommunicatorImpl newInstance() {
    return new MoovProfileCommunicatorImpl();
  }

  /**
   * INSTANCE is built only when this holder class is first touched, through the JVM's lazy class
   * initialisation, with no locking.
   */
  public static final class InstanceHolder {
    public static final MoovProfileCommunicatorImpl_Factory INSTANCE = new MoovProfileCommunicatorImpl_Factory();

    public static MoovProfileCommunicatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
