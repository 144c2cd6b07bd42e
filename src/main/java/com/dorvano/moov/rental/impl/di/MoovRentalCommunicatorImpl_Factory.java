/*
 * Creates MoovRentalCommunicatorImpl objects, which need no dependencies. Because the factory
 * holds no state, create() hands out one shared factory kept in a nested holder class instead of
 * building a new one.
 */
package com.dorvano.moov.rental.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoovRentalCommunicatorImpl_Factory implements Factory<MoovRentalCommunicatorImpl> {
  @Override
  public MoovRentalCommunicatorImpl get() {
    return newInstance();
  }

  public static MoovRentalCommunicatorImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovRentalCommunicatorImpl newInstance() {
    return new MoovRentalCommunicatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first loaded, so Java's class-loading rules build the
     * shared factory lazily and only once.
     */
    public static final MoovRentalCommunicatorImpl_Factory INSTANCE = new MoovRentalCommunicatorImpl_Factory();

    public static MoovRentalCommunicatorImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
