package com.elteren.data.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() asks the module for a Gson on every call; nothing is cached here, so a single shared
 * instance depends on the caller.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.elteren.data.util.LocalsGsonConfig")
@DaggerGenerated
public final class LocalsApiProvider_ProvideFoodGsonConfigFactory implements Factory<Gson> {
  public final LocalsApiProvider module;

  public LocalsApiProvider_ProvideFoodGsonConfigFactory(LocalsApiProvider module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideFoodGsonConfig(module);
  }

  public static LocalsApiProvider_ProvideFoodGsonConfigFactory create(LocalsApiProvider module) {
    return new LocalsApiProvider_ProvideFoodGsonConfigFactory(module);
  }

  public static Gson provideFoodGsonConfig(LocalsApiProvider instance) {
    return Preconditions.f(instance.provideLocalsGson());
  }
}
