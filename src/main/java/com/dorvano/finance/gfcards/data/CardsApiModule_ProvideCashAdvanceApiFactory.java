package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.CashAdvanceApi;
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
public final class CardsApiModule_ProvideCashAdvanceApiFactory implements Factory<CashAdvanceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideCashAdvanceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashAdvanceApi get() {
    return provideCashAdvanceApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideCashAdvanceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideCashAdvanceApiFactory(retrofitProvider);
  }

  public static CashAdvanceApi provideCashAdvanceApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideCashAdvanceApi(retrofit));
  }
}
