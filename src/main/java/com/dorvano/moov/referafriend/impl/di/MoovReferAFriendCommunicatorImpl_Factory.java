/*
 * Creates MoovReferAFriendCommunicatorImpl objects, which take no constructor arguments. Because
 * the factory holds no state, create() hands out one shared instance from InstanceHolder instead
 * of allocating a new factory. Each get() still builds a new communicator through newInstance.
 */
package com.dorvano.moov.referafriend.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovReferAFriendCommunicatorImpl_Factory implements Factory<MoovReferAFriendCommunicatorImpl> {
  @Override
  public MoovReferAFriendCommunicatorImpl get() {
    return newInstance();
  }

  public static MoovReferAFriendCommunicatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovReferAFriendCommunicatorImpl newInstance() {
    return new MoovReferAFriendCommunicatorImpl();
  }

  // Holds the single shared factory instance
  public static final class InstanceHolder {
    /**
     * This field is initialized once, when the JVM first loads InstanceHolder, so concurrent
     * create() calls all see the same object.
     */
    public static final MoovReferAFriendCommunicatorImpl_Factory INSTANCE = new MoovReferAFriendCommunicatorImpl_Factory();

    public static MoovReferAFriendCommunicatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
