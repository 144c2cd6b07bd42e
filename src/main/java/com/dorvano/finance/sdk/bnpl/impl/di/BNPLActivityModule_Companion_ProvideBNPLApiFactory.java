/*
 * Supplies the BNPLApi for injection by taking a Retrofit from its provider and passing it to
 * BNPLActivityModule.Companion.provideBNPLApi. get resolves the Retrofit on each call, and the
 * static provideBNPLApi rejects a null result, so consumers never receive a null API. The scope
 * metadata marks the binding as activity-retained scoped.
 */
package com.dorvano.finance.sdk.bnpl.impl.di;

import com.dorvano.finance.sdk.bnpl.impl.data.api.BNPLApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BNPLActivityModule_Companion_ProvideBNPLApiFactory implements Factory<BNPLApi> {
  public final Provider<Retrofit> retrofitProvider;

  public BNPLActivityModule_Companion_ProvideBNPLApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BNPLApi get() {
    return provideBNPLApi(retrofitProvider.get());
  }

  public static BNPLActivityModule_Companion_ProvideBNPLApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BNPLActivityModule_Companion_ProvideBNPLApiFactory(retrofitProvider);
  }

  public static BNPLApi provideBNPLApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BNPLActivityModule.Companion.provideBNPLApi(retrofit));
  }
}
