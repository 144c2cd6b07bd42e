/*
 * Supplies a ChuckerInterceptor by resolving a Context from the stored provider and passing it to
 * NetworkModule.provideChuckerInterceptor. Both get() and the static provideChuckerInterceptor end
 * in that one module call, so code that already holds a Context can skip the provider.
 */
package com.dorvano.finance.gfnetwork.impl.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore",
        "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
    // Not read in the constructor; it is asked for a Context only when get() runs.
    public final Provider<Context> contextProvider;

    public NetworkModule_ProvideChuckerInterceptorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public ChuckerInterceptor get() {
        // Nothing is cached here, so every call fetches a Context and calls the module again.
        return provideChuckerInterceptor(this.contextProvider.get());
    }

    public static NetworkModule_ProvideChuckerInterceptorFactory create(Provider<Context> contextProvider) {
        return new NetworkModule_ProvideChuckerInterceptorFactory(contextProvider);
    }

    public static ChuckerInterceptor provideChuckerInterceptor(Context context) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null interceptor never reaches the caller.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChuckerInterceptor(context));
    }
}
