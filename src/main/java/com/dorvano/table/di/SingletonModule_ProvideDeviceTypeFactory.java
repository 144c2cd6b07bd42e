/*
 * Supplies the String bound under the DeviceType qualifier from the held SingletonModule's
 * provideDeviceType; nothing is cached, so every get asks the module again.
 */
package com.dorvano.table.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.DeviceType")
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
    // A null device type from the module makes checkNotNullFromProvides throw here instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceType());
  }
}
