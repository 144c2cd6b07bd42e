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
public final class LocalsApiProvider_ProvideLocalsGsonFactory implements Factory<Gson> {
  public final LocalsApiProvider module;

  public LocalsApiProvider_ProvideLocalsGsonFactory(LocalsApiProvider module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideLocalsGson(module);
  }

  public static LocalsApiProvider_ProvideLocalsGsonFactory create(LocalsApiProvider module) {
    return new LocalsApiProvider_ProvideLocalsGsonFactory(module);
  }

  public static Gson provideLocalsGson(LocalsApiProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalsGson());
  }
}
