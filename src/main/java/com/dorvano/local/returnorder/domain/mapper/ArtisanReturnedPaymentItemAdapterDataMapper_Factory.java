/*
 * Supplies ArtisanReturnedPaymentItemAdapterDataMapper objects, which take no constructor
 * arguments, through one shared factory object held in a nested holder class.
 */
package com.dorvano.local.returnorder.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArtisanReturnedPaymentItemAdapterDataMapper_Factory implements Factory<ArtisanReturnedPaymentItemAdapterDataMapper> {
  @Override
  public ArtisanReturnedPaymentItemAdapterDataMapper get() {
    // Every call constructs a new mapper; only the factory object is shared, never the mappers it
    // returns.
    return newInstance();
  }

  public static ArtisanReturnedPaymentItemAdapterDataMapper_Factory create() {
    // Returns the single holder-owned factory rather than allocating a new one, which is possible
    // because the factory keeps no fields.
    return InstanceHolder.getInstance();
  }

  public static ArtisanReturnedPaymentItemAdapterDataMapper newInstance() {
    return new ArtisanReturnedPaymentItemAdapterDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, when InstanceHolder is first initialized, so the field holds one
     * factory per class loader.
     */
    public static final ArtisanReturnedPaymentItemAdapterDataMapper_Factory INSTANCE = new ArtisanReturnedPaymentItemAdapterDataMapper_Factory();

    public static ArtisanReturnedPaymentItemAdapterDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
