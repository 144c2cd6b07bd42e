package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.DigitalSlipApi;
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
public final class CardsApiModule_ProvideDigitalSlipApiFactory implements Factory<DigitalSlipApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideDigitalSlipApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DigitalSlipApi get() {
    return provideDigitalSlipApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideDigitalSlipApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideDigitalSlipApiFactory(retrofitProvider);
  }

  public static DigitalSlipApi provideDigitalSlipApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideDigitalSlipApi(retrofit));
  }
}
