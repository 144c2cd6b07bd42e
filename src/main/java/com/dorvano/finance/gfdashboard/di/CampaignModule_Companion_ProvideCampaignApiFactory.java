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
public final class CampaignModule_Companion_ProvideCampaignApiFactory implements Factory<CampaignApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CampaignModule_Companion_ProvideCampaignApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignApi get() {
    return provideCampaignApi(retrofitProvider.get());
  }

  /**
   * Only stores the provider; Retrofit is not requested until get() runs.
   */
  public static CampaignModule_Companion_ProvideCampaignApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CampaignModule_Companion_ProvideCampaignApiFactory(retrofitProvider);
  }

  public static CampaignApi provideCampaignApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CampaignModule.Companion.provideCampaignApi(retrofit));
  }
}
