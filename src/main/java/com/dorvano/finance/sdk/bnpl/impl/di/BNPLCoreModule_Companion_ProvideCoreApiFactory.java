package com.dorvano.finance.sdk.bnpl.impl.di;

import com.dorvano.finance.sdk.bnpl.impl.data.api.BNPLCoreApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the BNPLCoreApi from the Retrofit qualified as GetirFinanceCore. It is marked Reusable,
 * but this factory still returns a fresh instance on every get(), and any caching belongs to the
 * component.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BNPLCoreModule_Companion_ProvideCoreApiFactory implements Factory<BNPLCoreApi> {
  public final Provider<Retrofit> retrofitProvider;

  public BNPLCoreModule_Companion_ProvideCoreApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BNPLCoreApi get() {
    return provideCoreApi(retrofitProvider.get());
  }

  public static BNPLCoreModule_Companion_ProvideCoreApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BNPLCoreModule_Companion_ProvideCoreApiFactory(retrofitProvider);
  }

  public static BNPLCoreApi provideCoreApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BNPLCoreModule.Companion.provideCoreApi(retrofit));
  }
}
