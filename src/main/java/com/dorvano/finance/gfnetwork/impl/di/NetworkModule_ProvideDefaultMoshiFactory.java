package com.dorvano.finance.gfnetwork.impl.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the RegularMoshi. It has no dependencies and holds no per-graph state, so one shared
 * factory serves every component.
 */
@DaggerGenerated
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.RegularMoshi")
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideDefaultMoshiFactory implements Factory<Moshi> {

    /**
     * The holder class is initialized on first access, so the factory is created once, under the
     * JVM's class-initialization lock.
     */
    public static final class InstanceHolder {
        public static final NetworkModule_ProvideDefaultMoshiFactory INSTANCE = new NetworkModule_ProvideDefaultMoshiFactory();

        public static NetworkModule_ProvideDefaultMoshiFactory instance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Moshi get() {
        return provideDefaultMoshi();
    }

    public static NetworkModule_ProvideDefaultMoshiFactory create() {
        return InstanceHolder.instance();
    }

    public static Moshi provideDefaultMoshi() {
        return Preconditions.f(NetworkModule.INSTANCE.provideRegularMoshi());
    }
}
