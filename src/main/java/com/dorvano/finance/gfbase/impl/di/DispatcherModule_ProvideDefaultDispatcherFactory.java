package com.dorvano.finance.gfbase.impl.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.Default")
@DaggerGenerated
public final class DispatcherModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  public DispatcherModule_ProvideDefaultDispatcherFactory() {
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static DispatcherModule_ProvideDefaultDispatcherFactory create() {
    return new DispatcherModule_ProvideDefaultDispatcherFactory();
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.provideDefaultDispatcher());
  }
}
