/*
 * Supplies MoovProfileConsumerImpl, which takes no dependencies, through one shared stateless
 * factory whose get builds a new instance each time.
 */
package com.dorvano.getirmoov.feature.profiletab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovProfileConsumerImpl_Factory implements Factory<MoovProfileConsumerImpl> {
  @Override
  public MoovProfileConsumerImpl get() {
    return newInstance();
  }

  public static MoovProfileConsumerImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovProfileConsumerImpl newInstance() {
    return new MoovProfileConsumerImpl();
  }

  /**
   * INSTANCE is created when create first touches this holder, and class initialization guarantees
   * only one is made.
   */
  public static final class InstanceHolder {
    public static final MoovProfileConsumerImpl_Factory INSTANCE = new MoovProfileConsumerImpl_Factory();

    public static MoovProfileConsumerImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
