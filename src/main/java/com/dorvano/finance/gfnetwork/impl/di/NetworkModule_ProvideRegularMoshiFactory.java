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
public final class NetworkModule_ProvideRegularMoshiFactory implements Factory<Moshi> {

    /**
     * The holder class is initialized on first access, so the factory is created once, under the
     * JVM's class-initialization lock.
     */
    public static final class InstanceHolder {
        public static final NetworkModule_ProvideRegularMoshiFactory INSTANCE = new NetworkModule_ProvideRegularMoshiFactory();

        public static NetworkModule_ProvideRegularMoshiFactory instance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Moshi get() {
        return provideRegularMoshi();
    }

    public static NetworkModule_ProvideRegularMoshiFactory create() {
        return InstanceHolder.instance();
    }

    public static Moshi provideRegularMoshi() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRegularMoshi());
    }
}
