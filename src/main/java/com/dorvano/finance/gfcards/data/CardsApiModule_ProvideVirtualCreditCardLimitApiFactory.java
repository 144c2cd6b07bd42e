package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.VirtualCreditCardLimitApi;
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
public final class CardsApiModule_ProvideVirtualCreditCardLimitApiFactory implements Factory<VirtualCreditCardLimitApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideVirtualCreditCardLimitApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VirtualCreditCardLimitApi get() {
    return provideVirtualCreditCardLimitApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideVirtualCreditCardLimitApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideVirtualCreditCardLimitApiFactory(retrofitProvider);
  }

  public static VirtualCreditCardLimitApi provideVirtualCreditCardLimitApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideVirtualCreditCardLimitApi(retrofit));
  }
}
