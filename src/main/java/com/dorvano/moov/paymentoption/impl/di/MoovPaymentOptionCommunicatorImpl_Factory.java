/*
 * Supplies MoovPaymentOptionCommunicatorImpl instances through the Factory interface with no
 * dependencies. One shared factory object lives in the nested InstanceHolder, so create() returns
 * that same object on every call, while get() and newInstance() build a new communicator each
 * time.
 */
package com.dorvano.moov.paymentoption.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovPaymentOptionCommunicatorImpl_Factory implements Factory<MoovPaymentOptionCommunicatorImpl> {
  @Override
  public MoovPaymentOptionCommunicatorImpl get() {
    return newInstance();
  }

  public static MoovPaymentOptionCommunicatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovPaymentOptionCommunicatorImpl newInstance() {
    return new MoovPaymentOptionCommunicatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first initialised, which happens on the first create() or
     * getInstance() call rather than when the outer factory class loads.
     */
    public static final MoovPaymentOptionCommunicatorImpl_Factory INSTANCE = new MoovPaymentOptionCommunicatorImpl_Factory();

    public static MoovPaymentOptionCommunicatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
