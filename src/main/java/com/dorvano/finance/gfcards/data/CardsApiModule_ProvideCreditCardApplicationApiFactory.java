package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.CreditCardApplicationApi;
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
public final class CardsApiModule_ProvideCreditCardApplicationApiFactory implements Factory<CreditCardApplicationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideCreditCardApplicationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditCardApplicationApi get() {
    return provideCreditCardApplicationApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideCreditCardApplicationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideCreditCardApplicationApiFactory(retrofitProvider);
  }

  public static CreditCardApplicationApi provideCreditCardApplicationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideCreditCardApplicationApi(retrofit));
  }
}
