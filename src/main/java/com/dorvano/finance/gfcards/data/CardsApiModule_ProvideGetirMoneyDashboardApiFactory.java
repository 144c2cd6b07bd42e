package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.GetirMoneyDashboardApi;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@DaggerGenerated
public final class CardsApiModule_ProvideGetirMoneyDashboardApiFactory implements Factory<GetirMoneyDashboardApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideGetirMoneyDashboardApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GetirMoneyDashboardApi get() {
    return provideGetirMoneyDashboardApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideGetirMoneyDashboardApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideGetirMoneyDashboardApiFactory(retrofitProvider);
  }

  public static GetirMoneyDashboardApi provideGetirMoneyDashboardApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideGetirMoneyDashboardApi(retrofit));
  }
}
