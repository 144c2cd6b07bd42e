package com.dorvano.finance.gfdashboard.di;

import com.dorvano.finance.gfdashboard.data.api.CampaignApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds CampaignApi from the Retrofit bound under the core qualifier recorded below. This class
 * keeps no instance, so every get() asks the provider for Retrofit again.
 */
@DaggerGenerated
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
public final class CampaignModule_Companion_ProvideCampaignsApiFactory implements Factory<CampaignApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CampaignModule_Companion_ProvideCampaignsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignApi get() {
    return provideCampaignsApi(retrofitProvider.get());
  }

  /**
   * Only stores the provider; Retrofit is not requested until get() runs.
   */
  public static CampaignModule_Companion_ProvideCampaignsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CampaignModule_Companion_ProvideCampaignsApiFactory(retrofitProvider);
  }

  public static CampaignApi provideCampaignsApi(Retrofit retrofit) {
    return Preconditions.f(CampaignModule.Companion.provideCampaignsApi(retrofit));
  }
}
