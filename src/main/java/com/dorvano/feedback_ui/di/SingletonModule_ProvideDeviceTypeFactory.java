/*
 * Supplies the DeviceType-qualified String by delegating to SingletonModule.provideDeviceType. The
 * factory keeps no value, so each get() calls the module again.
 */
package com.dorvano.feedback_ui.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.dorvano.feedback.common.di.DeviceType")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // Can be called without a factory instance. A null from the module method raises
  // NullPointerException instead of being injected.
  public static String provideDeviceType(SingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceType());
  }
}
