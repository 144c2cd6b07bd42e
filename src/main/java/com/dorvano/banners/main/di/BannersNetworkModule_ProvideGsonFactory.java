package com.dorvano.banners.main.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.banners.main.di.Banners")
@DaggerGenerated
public final class BannersNetworkModule_ProvideGsonFactory implements Factory<Gson> {
    @Override // javax.inject.Provider
    public Gson get() {
        return provideGson();
    }

    public static BannersNetworkModule_ProvideGsonFactory create() {
        return InstanceHolder.instance;
    }

    /**
     * This calls the module's provideGson, whose name differs from this method's. It has no
     * inputs, so create() can share one factory.
     */
    public static Gson provideGson() {
        return Preconditions.checkNotNullFromProvides(BannersNetworkModule.INSTANCE.provideGson());
    }

    public static final class InstanceHolder {
        public static final BannersNetworkModule_ProvideGsonFactory instance = new BannersNetworkModule_ProvideGsonFactory();
    }
}
