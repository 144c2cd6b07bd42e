package com.dorvano.finance.gfnetwork.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.CertificatePinner;

/**
 * The empty scope leaves this binding unscoped. Each injection of the pinner calls
 * provideCertificatePinner again, unlike the singleton clients built on it.
 */
@DaggerGenerated
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@ScopeMetadata
public final class NetworkModule_ProvideSslPinnerFactory implements Factory<CertificatePinner> {

    public static final class InstanceHolder {
        public static final NetworkModule_ProvideSslPinnerFactory INSTANCE = new NetworkModule_ProvideSslPinnerFactory();

        public static NetworkModule_ProvideSslPinnerFactory instance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public CertificatePinner get() {
        return provideSslPinner();
    }

    public static NetworkModule_ProvideSslPinnerFactory create() {
        return InstanceHolder.instance();
    }

    public static CertificatePinner provideSslPinner() {
        return Preconditions.f(NetworkModule.INSTANCE.provideCertificatePinner());
    }
}
