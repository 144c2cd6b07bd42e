/*
 * Supplies MoovTutorialCommunicatorImpl instances through a factory that has no dependencies. One
 * shared factory object serves every caller, and each get call still builds a fresh instance.
 */
package com.dorvano.moov.tutorial.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovTutorialCommunicatorImpl_Factory implements Factory<MoovTutorialCommunicatorImpl> {
  @Override
  public MoovTutorialCommunicatorImpl get() {
    return newInstance();
  }

  public static MoovTutorialCommunicatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoovTutorialCommunicatorImpl newInstance() {
    return new MoovTutorialCommunicatorImpl();
  }

  /**
   * The JVM initializes this holder class, and so INSTANCE, only when create first touches it.
   */
  public static final class InstanceHolder {
    public static final MoovTutorialCommunicatorImpl_Factory INSTANCE = new MoovTutorialCommunicatorImpl_Factory();
  }
}
