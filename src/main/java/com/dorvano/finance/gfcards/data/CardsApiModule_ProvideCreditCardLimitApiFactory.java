package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.CreditCardLimitApi;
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
public final class CardsApiModule_ProvideCreditCardLimitApiFactory implements Factory<CreditCardLimitApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideCreditCardLimitApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditCardLimitApi get() {
    return provideCreditCardLimitApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideCreditCardLimitApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideCreditCardLimitApiFactory(retrofitProvider);
  }

  public static CreditCardLimitApi provideCreditCardLimitApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideCreditCardLimitApi(retrofit));
  }
}
