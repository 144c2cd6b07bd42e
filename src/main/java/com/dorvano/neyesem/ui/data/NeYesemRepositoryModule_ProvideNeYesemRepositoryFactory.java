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
public final class NeYesemRepositoryModule_ProvideNeYesemRepositoryFactory implements Factory<GetirNeYesemRepository> {
  public final Provider<GetirNeYesemRepositoryImpl> implProvider;

  public NeYesemRepositoryModule_ProvideNeYesemRepositoryFactory(
      Provider<GetirNeYesemRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetirNeYesemRepository get() {
    return proxyProvideNeYesemRepository(implProvider.get());
  }

  public static NeYesemRepositoryModule_ProvideNeYesemRepositoryFactory create(
      Provider<GetirNeYesemRepositoryImpl> implProvider) {
    return new NeYesemRepositoryModule_ProvideNeYesemRepositoryFactory(implProvider);
  }

  /**
   * Exposes GetirNeYesemRepositoryImpl as the GetirNeYesemRepository interface through
   * NeYesemRepositoryModule.INSTANCE.
   */
  public static GetirNeYesemRepository proxyProvideNeYesemRepository(
      GetirNeYesemRepositoryImpl impl) {
    return Preconditions.f(NeYesemRepositoryModule.INSTANCE.provideGetirNeYesemRepository(impl));
  }
}
