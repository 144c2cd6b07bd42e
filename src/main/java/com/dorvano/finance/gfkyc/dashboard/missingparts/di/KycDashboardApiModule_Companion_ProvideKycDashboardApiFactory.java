/*
 * Supplies KycDashboardApi by passing a Retrofit instance to
 * KycDashboardApiModule.Companion.provideKycDashboardApi. The metadata marks the binding as
 * ActivityRetainedScoped and carries a qualifier, but get() itself calls the module method every
 * time.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.di;

import com.dorvano.finance.gfkyc.dashboard.missingparts.data.api.KycDashboardApi;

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
public final class KycDashboardApiModule_Companion_ProvideKycDashboardApiFactory implements Factory<KycDashboardApi> {
  public final Provider<Retrofit> retrofitProvider;

  public KycDashboardApiModule_Companion_ProvideKycDashboardApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KycDashboardApi get() {
    // The Retrofit instance is fetched from its provider on every call before delegating.
    return provideKycDashboardApi(retrofitProvider.get());
  }

  public static KycDashboardApiModule_Companion_ProvideKycDashboardApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new KycDashboardApiModule_Companion_ProvideKycDashboardApiFactory(retrofitProvider);
  }

  public static KycDashboardApi provideKycDashboardApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API never reaches the classes it is injected into.
    return Preconditions.checkNotNullFromProvides(KycDashboardApiModule.Companion.provideKycDashboardApi(retrofit));
  }
}
