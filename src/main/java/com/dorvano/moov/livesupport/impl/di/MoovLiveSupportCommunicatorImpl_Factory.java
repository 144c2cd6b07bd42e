/*
 * Creates MoovLiveSupportCommunicatorImpl, which needs no dependencies, so a single factory
 * instance is shared. create returns that instance from InstanceHolder, yet each get() still
 * builds a new communicator through newInstance.
 */
package com.dorvano.moov.livesupport.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovLiveSupportCommunicatorImpl_Factory implements Factory<MoovLiveSupportCommunicatorImpl> {
  @Override
  public MoovLiveSupportCommunicatorImpl get() {
    return newInstance();
  }

  public static MoovLiveSupportCommunicatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovLiveSupportCommunicatorImpl newInstance() {
    return new MoovLiveSupportCommunicatorImpl();
  }

  /**
   * INSTANCE is built when this nested class is first initialised, which happens on the first call
   * to create.
   */
  public static final class InstanceHolder {
    public static final MoovLiveSupportCommunicatorImpl_Factory INSTANCE = new MoovLiveSupportCommunicatorImpl_Factory();

    public static MoovLiveSupportCommunicatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
