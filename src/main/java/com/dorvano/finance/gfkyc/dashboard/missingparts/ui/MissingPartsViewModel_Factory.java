/*
 * Supplies MissingPartsViewModel instances, which need no dependencies, so get() calls the
 * no-argument constructor and returns a new object each time.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MissingPartsViewModel_Factory implements Factory<MissingPartsViewModel> {
  @Override
  public MissingPartsViewModel get() {
    return newInstance();
  }

  public static MissingPartsViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MissingPartsViewModel newInstance() {
    return new MissingPartsViewModel();
  }

  /**
   * Holds the single shared factory returned by create(); Java initializes the holder class lazily
   * and thread-safely on first access.
   */
  public static final class InstanceHolder {
    public static final MissingPartsViewModel_Factory INSTANCE = new MissingPartsViewModel_Factory();

    public static MissingPartsViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
