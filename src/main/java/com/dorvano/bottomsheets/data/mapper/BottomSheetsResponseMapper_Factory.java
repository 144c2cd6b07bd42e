/*
 * Supplies BottomSheetsResponseMapper instances to Dagger through one shared, stateless factory;
 * get() builds a new mapper on each call, so the factory is shared but the mappers are not.
 */
package com.dorvano.bottomsheets.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetsResponseMapper_Factory implements Factory<BottomSheetsResponseMapper> {
  @Override
  public BottomSheetsResponseMapper get() {
    return newInstance();
  }

  public static BottomSheetsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetsResponseMapper newInstance() {
    return new BottomSheetsResponseMapper();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, such as by the first create()
   * call.
   */
  public static final class InstanceHolder {
    public static final BottomSheetsResponseMapper_Factory INSTANCE = new BottomSheetsResponseMapper_Factory();
  }
}
