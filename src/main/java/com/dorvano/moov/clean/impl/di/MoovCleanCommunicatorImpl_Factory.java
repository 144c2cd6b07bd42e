/*
 * Makes MoovCleanCommunicatorImpl objects through its no-argument constructor. With nothing to
 * inject, one shared factory object is enough, and it is kept in a nested holder class.
 */
package com.dorvano.moov.clean.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovCleanCommunicatorImpl_Factory implements Factory<MoovCleanCommunicatorImpl> {
  @Override
  public MoovCleanCommunicatorImpl get() {
    return newInstance();
  }

  public static MoovCleanCommunicatorImpl_Factory create() {
    // Always returns the same factory object, yet each get on it still constructs a new
    // communicator.
    return InstanceHolder.getInstance();
  }

  public static MoovCleanCommunicatorImpl newInstance() {
    return new MoovCleanCommunicatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes the holder only on first access, so the factory object is created lazily
     * and just once.
     */
    public static final MoovCleanCommunicatorImpl_Factory INSTANCE = new MoovCleanCommunicatorImpl_Factory();

    public static MoovCleanCommunicatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
