package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.VirtualCreditCardApplicationApi;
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
public final class CardsApiModule_ProvideVirtualCreditCardApplicationApiFactory implements Factory<VirtualCreditCardApplicationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideVirtualCreditCardApplicationApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VirtualCreditCardApplicationApi get() {
    return provideVirtualCreditCardApplicationApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideVirtualCreditCardApplicationApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideVirtualCreditCardApplicationApiFactory(retrofitProvider);
  }

  public static VirtualCreditCardApplicationApi provideVirtualCreditCardApplicationApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideVirtualCreditCardApplicationApi(retrofit));
  }
}
