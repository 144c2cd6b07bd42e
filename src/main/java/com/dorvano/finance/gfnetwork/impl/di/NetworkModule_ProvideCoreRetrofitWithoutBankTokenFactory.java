/*
 * Wraps NetworkModule.provideCoreRetrofitWithoutBankToken as a Dagger Factory for Retrofit. create
 * or the constructor stores an OkHttpClient provider and a Moshi provider. Each get() resolves
 * both and passes them to the static method, which calls the module and rejects a null result.
 */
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
 * Builds the GetirFinanceCoreWithoutBankToken Retrofit directly on the
 * CoreInterceptorOkHttpClient, skipping the bank-token client used by the GetirFinanceCore
 * Retrofit. Both share the EncryptedMoshi.
 */
@DaggerGenerated
@QualifierMetadata({"com.dorvano.finance.gfcore.qualifiers.GetirFinanceCoreWithoutBankToken",
        "com.dorvano.finance.gfcore.qualifiers.CoreInterceptorOkHttpClient",
        "com.dorvano.finance.gfcore.qualifiers.EncryptedMoshi"})
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideCoreRetrofitWithoutBankTokenFactory implements Factory<Retrofit> {
    public final Provider<Moshi> moshiProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    // Takes the client first and the Moshi second, the same order create and get use; the fields
    // are declared the other way round, which has no effect.
    public NetworkModule_ProvideCoreRetrofitWithoutBankTokenFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override // javax.inject.Provider
    public Retrofit get() {
        // Both providers are asked on every call and nothing is kept here, so there is one shared
        // Retrofit only if the component applies the singleton scope.
        return provideCoreRetrofitWithoutBankToken(this.okHttpClientProvider.get(), this.moshiProvider.get());
    }

    public static NetworkModule_ProvideCoreRetrofitWithoutBankTokenFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
        return new NetworkModule_ProvideCoreRetrofitWithoutBankTokenFactory(okHttpClientProvider, moshiProvider);
    }

    // The two Retrofit bindings differ only in the client passed and in which module method builds
    // them.
    public static Retrofit provideCoreRetrofitWithoutBankToken(OkHttpClient okHttpClient, Moshi moshi) {
        // A null from the module throws a NullPointerException here instead of reaching the
        // injected consumer.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCoreRetrofitWithoutBankToken(okHttpClient, moshi));
    }
}
