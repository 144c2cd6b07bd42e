package com.dorvano.finance.gfcards.data;

import com.dorvano.finance.gfcards.data.api.ProfileCardSettingsApi;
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
public final class CardsApiModule_ProvideProfileCardSettingsApiFactory implements Factory<ProfileCardSettingsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CardsApiModule_ProvideProfileCardSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileCardSettingsApi get() {
    return provideProfileCardSettingsApi(retrofitProvider.get());
  }

  public static CardsApiModule_ProvideProfileCardSettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CardsApiModule_ProvideProfileCardSettingsApiFactory(retrofitProvider);
  }

  public static ProfileCardSettingsApi provideProfileCardSettingsApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CardsApiModule.INSTANCE.provideProfileCardSettingsApi(retrofit));
  }
}
