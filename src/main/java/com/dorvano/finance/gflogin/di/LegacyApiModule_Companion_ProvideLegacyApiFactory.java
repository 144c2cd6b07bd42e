/*
 * Builds LegacyApi for the Dagger graph by handing a provided Retrofit to
 * LegacyApiModule.Companion.provideLegacyApi. The instance get path and the static create and
 * provideLegacyApi entry points share that one provision route. The metadata carries the
 * ActivityRetainedScoped scope and a qualifier name.
 */
package com.dorvano.finance.gflogin.di;

import com.dorvano.finance.gflogin.data.api.LegacyApi;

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
public final class LegacyApiModule_Companion_ProvideLegacyApiFactory implements Factory<LegacyApi> {
  public final Provider<Retrofit> retrofitProvider;

  public LegacyApiModule_Companion_ProvideLegacyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegacyApi get() {
    // No result is stored, so every get call invokes the module method again with a freshly
    // requested Retrofit.
    return provideLegacyApi(retrofitProvider.get());
  }

  public static LegacyApiModule_Companion_ProvideLegacyApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LegacyApiModule_Companion_ProvideLegacyApiFactory(retrofitProvider);
  }

  public static LegacyApi provideLegacyApi(Retrofit retrofit) {
    // The provision result is checked for null before it is returned to the graph.
    return Preconditions.checkNotNullFromProvides(LegacyApiModule.Companion.provideLegacyApi(retrofit));
  }
}
