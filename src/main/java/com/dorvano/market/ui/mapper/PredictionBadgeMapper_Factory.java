/*
 * Creates PredictionBadgeMapper objects for Dagger; with no constructor arguments, get and
 * newInstance both produce an uncached new mapper per call.
 */
package com.dorvano.market.ui.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PredictionBadgeMapper_Factory implements Factory<PredictionBadgeMapper> {
  @Override
  public PredictionBadgeMapper get() {
    return newInstance();
  }

  public static PredictionBadgeMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PredictionBadgeMapper newInstance() {
    return new PredictionBadgeMapper();
  }

  /**
   * Holds the factory returned by create; the static final field is set once, when this nested
   * class is initialized.
   */
  public static final class InstanceHolder {
    public static final PredictionBadgeMapper_Factory INSTANCE = new PredictionBadgeMapper_Factory();

    public static PredictionBadgeMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
