/*
 * Supplies DobAddressInfoViewModelExtension objects, which need no dependencies. create hands out
 * one shared factory, while get and newInstance build a new extension on every call.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DobAddressInfoViewModelExtension_Factory implements Factory<DobAddressInfoViewModelExtension> {
  @Override
  public DobAddressInfoViewModelExtension get() {
    return newInstance();
  }

  public static DobAddressInfoViewModelExtension_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DobAddressInfoViewModelExtension newInstance() {
    return new DobAddressInfoViewModelExtension();
  }

  /**
   * Keeps the shared factory in a nested class, so by the JVM's class initialization rule it is
   * created only when create first touches it.
   */
  public static final class InstanceHolder {
    public static final DobAddressInfoViewModelExtension_Factory INSTANCE = new DobAddressInfoViewModelExtension_Factory();

    public static DobAddressInfoViewModelExtension_Factory getInstance() {
      return INSTANCE;
    }
  }
}
