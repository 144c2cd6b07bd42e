/*
 * Binds the NeYesemDataSource interface to NeYesemDataSourceImpl. get takes an implementation from
 * implProvider and passes it through provideNeYesemDataSource on NeYesemDataSourceModule's
 * INSTANCE. The Singleton scope is only recorded as metadata; this factory caches nothing itself
 * and calls implProvider on every get.
 */
package com.dorvano.neyesem.ui.data;

import com.dorvano.neyesem.ui.data.models.neyesem.NeYesemDataSource;
import com.dorvano.neyesem.ui.data.models.neyesem.NeYesemDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NeYesemDataSourceModule_ProvideNeYesemDataSourceFactory implements Factory<NeYesemDataSource> {
  public final Provider<NeYesemDataSourceImpl> implProvider;

  public NeYesemDataSourceModule_ProvideNeYesemDataSourceFactory(
      Provider<NeYesemDataSourceImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public NeYesemDataSource get() {
    return provideNeYesemDataSource(implProvider.get());
  }

  public static NeYesemDataSourceModule_ProvideNeYesemDataSourceFactory create(
      Provider<NeYesemDataSourceImpl> implProvider) {
    return new NeYesemDataSourceModule_ProvideNeYesemDataSourceFactory(implProvider);
  }

  public static NeYesemDataSource provideNeYesemDataSource(NeYesemDataSourceImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the objects that depend on NeYesemDataSource.
    return Preconditions.checkNotNullFromProvides(NeYesemDataSourceModule.INSTANCE.provideNeYesemDataSource(impl));
  }
}
