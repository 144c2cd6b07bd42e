/*
 * Creates GFOcrManagerImpl for Dagger from a bank provider manager and a CardDetectionFailMapper,
 * each drawn from its own Provider when an instance is needed. Static create wraps existing
 * providers, while newInstance builds the manager from values already resolved.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.kyc.ocr;

import com.dorvano.finance.gfbank.impl.manager.internal.GFBankProviderManager;
import com.dorvano.finance.gfbank.impl.utils.CardDetectionFailMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class GFOcrManagerImpl_Factory implements Factory<GFOcrManagerImpl> {
  public final Provider<GFBankProviderManager> managerProvider;

  public final Provider<CardDetectionFailMapper> mapperProvider;

  public GFOcrManagerImpl_Factory(Provider<GFBankProviderManager> managerProvider,
      Provider<CardDetectionFailMapper> mapperProvider) {
    this.managerProvider = managerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GFOcrManagerImpl get() {
    // Resolves both dependencies on each call and builds a new manager. The mapper goes in as the
    // second constructor argument, and nothing is retained afterwards.
    return newInstance(managerProvider.get(), mapperProvider.get());
  }

  public static GFOcrManagerImpl_Factory create(Provider<GFBankProviderManager> managerProvider,
      Provider<CardDetectionFailMapper> mapperProvider) {
    return new GFOcrManagerImpl_Factory(managerProvider, mapperProvider);
  }

  public static GFOcrManagerImpl newInstance(GFBankProviderManager manager,
      CardDetectionFailMapper mapper) {
    return new GFOcrManagerImpl(manager, mapper);
  }
}
