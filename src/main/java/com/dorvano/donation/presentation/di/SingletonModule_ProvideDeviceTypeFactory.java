/*
 * Supplies Dagger with the String marked by the DeviceType qualifier by calling
 * SingletonModule.provideDeviceType. It takes no inputs besides the module, and each get calls the
 * module again.
 */
package com.dorvano.donation.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.dorvano.donation.common.di.DeviceType")
@DaggerGenerated
public final class SingletonModule_ProvideDeviceTypeFactory implements Factory<String> {
  public final SingletonModule module;

  public SingletonModule_ProvideDeviceTypeFactory(SingletonModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDeviceType(module);
  }

  public static SingletonModule_ProvideDeviceTypeFactory create(SingletonModule module) {
    return new SingletonModule_ProvideDeviceTypeFactory(module);
  }

  public static String provideDeviceType(SingletonModule instance) {
    // Throws NullPointerException if the module returns null, so consumers can treat the device
    // type as non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceType());
  }
}
