package com.dorvano.finance.gfbase.impl.di;

import com.dorvano.finance.gfbase.manager.DispatcherFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DispatcherModule_ProvideDispatcherFactoryFactory implements Factory<DispatcherFactory> {
  public DispatcherModule_ProvideDispatcherFactoryFactory() {
  }

  @Override
  public DispatcherFactory get() {
    return provideDispatcherFactory();
  }

  public static DispatcherModule_ProvideDispatcherFactoryFactory create() {
    return new DispatcherModule_ProvideDispatcherFactoryFactory();
  }

  public static DispatcherFactory provideDispatcherFactory() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDispatcherFactory());
  }
}
