/*
 * Builds MoovCheckoutCommunicatorImpl, which takes no dependencies. The factory therefore has no
 * state, and create hands back one shared factory object instead of a new one.
 */
package com.dorvano.moov.checkout.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovCheckoutCommunicatorImpl_Factory implements Factory<MoovCheckoutCommunicatorImpl> {
  @Override
  public MoovCheckoutCommunicatorImpl get() {
    // The factory is shared, but each get still constructs a new communicator.
    return newInstance();
  }

  public static MoovCheckoutCommunicatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovCheckoutCommunicatorImpl newInstance() {
    return new MoovCheckoutCommunicatorImpl();
  }

  /**
   * The nested holder delays creating the shared factory until create first touches it, and JVM
   * class initialization ensures it is built only once.
   */
  public static final class InstanceHolder {
    public static final MoovCheckoutCommunicatorImpl_Factory INSTANCE = new MoovCheckoutCommunicatorImpl_Factory();

    public static MoovCheckoutCommunicatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
