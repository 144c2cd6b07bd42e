/*
 * Supplies ArtisanReturnProductReasonDataMapper objects for Dagger; the mapper needs no
 * dependencies, so the factory is stateless and one shared factory is reused.
 */
package com.dorvano.local.returnorder.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanReturnProductReasonDataMapper_Factory implements Factory<ArtisanReturnProductReasonDataMapper> {
  @Override
  public ArtisanReturnProductReasonDataMapper get() {
    // Still a new mapper per call; only the factory is shared.
    return newInstance();
  }

  public static ArtisanReturnProductReasonDataMapper_Factory create() {
    // Always returns InstanceHolder.INSTANCE, which the JVM creates once when the holder class is
    // first initialized.
    return InstanceHolder.getInstance();
  }

  public static ArtisanReturnProductReasonDataMapper newInstance() {
    return new ArtisanReturnProductReasonDataMapper();
  }

  public static final class InstanceHolder {
    public static final ArtisanReturnProductReasonDataMapper_Factory INSTANCE = new ArtisanReturnProductReasonDataMapper_Factory();

    public static ArtisanReturnProductReasonDataMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
