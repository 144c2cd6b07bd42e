/*
 * Provides the OkHttp CertificatePinner under the GetirFinanceCore qualifier. get() and the static
 * provideCertificatePinner both reach the network module, and create() returns the single factory
 * kept in the nested holder. No providers are injected because the module method takes no
 * arguments.
 */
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
public final class NetworkModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {

    public static final class InstanceHolder {
        /**
         * One instance suffices because the factory has no fields.
         */
        public static final NetworkModule_ProvideCertificatePinnerFactory INSTANCE = new NetworkModule_ProvideCertificatePinnerFactory();

        public static NetworkModule_ProvideCertificatePinnerFactory instance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public CertificatePinner get() {
        return provideCertificatePinner();
    }

    public static NetworkModule_ProvideCertificatePinnerFactory create() {
        return InstanceHolder.instance();
    }

    public static CertificatePinner provideCertificatePinner() {
        // checkNotNullFromProvides throws if the module returns null, so null never enters the
        // graph.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCertificatePinner());
    }
}
