/*
 * Supplies MoovInvoiceCommunicatorImpl objects, each built with its no-argument constructor. Every
 * caller shares one factory object, since the factory keeps no fields.
 */
package com.dorvano.moov.invoice.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovInvoiceCommunicatorImpl_Factory implements Factory<MoovInvoiceCommunicatorImpl> {
  @Override
  public MoovInvoiceCommunicatorImpl get() {
    return newInstance();
  }

  public static MoovInvoiceCommunicatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovInvoiceCommunicatorImpl newInstance() {
    return new MoovInvoiceCommunicatorImpl();
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it, and JVM class
   * initialization runs only once, so every create() call returns the same factory.
   */
  public static final class InstanceHolder {
    public static final MoovInvoiceCommunicatorImpl_Factory INSTANCE = new MoovInvoiceCommunicatorImpl_Factory();

    public static MoovInvoiceCommunicatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
