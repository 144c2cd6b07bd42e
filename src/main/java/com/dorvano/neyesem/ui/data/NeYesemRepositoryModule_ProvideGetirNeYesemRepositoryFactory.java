/*
 * Exposes the concrete GetirNeYesemRepositoryImpl under the GetirNeYesemRepository interface for
 * Dagger injection. create only stores the impl provider, and get() resolves an impl and routes it
 * through the static provideGetirNeYesemRepository, which delegates to
 * NeYesemRepositoryModule.INSTANCE.
 */
package com.dorvano.neyesem.ui.data;

import com.dorvano.neyesem.ui.data.models.neyesem.GetirNeYesemRepository;
import com.dorvano.neyesem.ui.data.models.neyesem.GetirNeYesemRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope means one GetirNeYesemRepository per component is intended. The factory
 * itself fetches a fresh impl from implProvider on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NeYesemRepositoryModule_ProvideGetirNeYesemRepositoryFactory implements Factory<GetirNeYesemRepository> {
  /**
   * The provider is held rather than resolved, so no impl is requested until get() runs.
   */
  public final Provider<GetirNeYesemRepositoryImpl> implProvider;

  public NeYesemRepositoryModule_ProvideGetirNeYesemRepositoryFactory(
      Provider<GetirNeYesemRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirNeYesemRepository get() {
    return provideGetirNeYesemRepository(implProvider.get());
  }

  public static NeYesemRepositoryModule_ProvideGetirNeYesemRepositoryFactory create(
      Provider<GetirNeYesemRepositoryImpl> implProvider) {
    return new NeYesemRepositoryModule_ProvideGetirNeYesemRepositoryFactory(implProvider);
  }

  /**
   * Exposes GetirNeYesemRepositoryImpl as the GetirNeYesemRepository interface through
   * NeYesemRepositoryModule.INSTANCE.
   */
  public static GetirNeYesemRepository provideGetirNeYesemRepository(
      GetirNeYesemRepositoryImpl impl) {
    // A null from the module method makes checkNotNullFromProvides throw here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(NeYesemRepositoryModule.INSTANCE.provideGetirNeYesemRepository(impl));
  }
}
