/*
 * Supplies an HttpLoggingInterceptor from NetworkModule.provideHttpLoggingInterceptor, which takes
 * no arguments. Because the factory holds no providers or other state, a single shared factory
 * object serves every caller of create.
 */
package com.dorvano.finance.gfnetwork.impl.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.GetirFinanceCore")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {

    /**
     * INSTANCE is built only when InstanceHolder is first used, and JVM class initialization makes
     * that one-time creation thread-safe without explicit locking.
     */
    public static final class InstanceHolder {
        public static final NetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideHttpLoggingInterceptorFactory();

        public static NetworkModule_ProvideHttpLoggingInterceptorFactory instance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public HttpLoggingInterceptor get() {
        // The factory is shared, but the interceptor is not cached: each call asks the module
        // again.
        return provideHttpLoggingInterceptor();
    }

    public static NetworkModule_ProvideHttpLoggingInterceptorFactory create() {
        return InstanceHolder.instance();
    }

    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptor());
    }
}
