/*
 * Builds InvoiceInfoMapper objects that need no dependencies. create returns one shared factory,
 * while get constructs a new mapper on every call.
 */
package com.dorvano.core.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvoiceInfoMapper_Factory implements Factory<InvoiceInfoMapper> {
  @Override
  public InvoiceInfoMapper get() {
    return newInstance();
  }

  public static InvoiceInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvoiceInfoMapper newInstance() {
    return new InvoiceInfoMapper();
  }

  /**
   * The holder class is initialized only on first access from create, so the JVM creates the
   * shared factory lazily and once.
   */
  public static final class InstanceHolder {
    public static final InvoiceInfoMapper_Factory INSTANCE = new InvoiceInfoMapper_Factory();
  }
}
