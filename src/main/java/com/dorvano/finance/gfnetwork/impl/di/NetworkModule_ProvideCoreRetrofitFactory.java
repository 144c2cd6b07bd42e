package com.dorvano.finance.gfnetwork.impl.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit bound as GetirFinanceCore on the CoreBankInterceptorOkHttpClient and the
 * EncryptedMoshi. The singleton scope lets the component cache the result. This factory itself
 * builds anew on every get.
 */
@DaggerGenerated
@QualifierMetadata({"com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore",
        "com.dorvano.finance.gfcore.qualifiers.CoreBankInterceptorOkHttpClient",
        "com.dorvano.finance.gfcore.qualifiers.EncryptedMoshi"})
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideCoreRetrofitFactory implements Factory<Retrofit> {
    public final Provider<Moshi> moshiProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideCoreRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override // javax.inject.Provider
    public Retrofit get() {
        return provideCoreRetrofit(this.okHttpClientProvider.get(), this.moshiProvider.get());
    }

    public static NetworkModule_ProvideCoreRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
        return new NetworkModule_ProvideCoreRetrofitFactory(okHttpClientProvider, moshiProvider);
    }

    public static Retrofit provideCoreRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
        // The call goes to provideCoreRetrofit. What makes it the bank Retrofit is only the client
        // passed in.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCoreRetrofit(okHttpClient, moshi));
    }
}
