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
public final class BannersNetworkModule_ProvideBannersGsonFactory implements Factory<Gson> {
    @Override // javax.inject.Provider
    public Gson get() {
        return provideBannersGson();
    }

    public static BannersNetworkModule_ProvideBannersGsonFactory create() {
        return InstanceHolder.instance;
    }

    /**
     * This calls the module's provideGson, whose name differs from this method's. It has no
     * inputs, so create() can share one factory.
     */
    public static Gson provideBannersGson() {
        return Preconditions.f(BannersNetworkModule.instance.provideGson());
    }

    public static final class InstanceHolder {
        public static final BannersNetworkModule_ProvideBannersGsonFactory instance = new BannersNetworkModule_ProvideBannersGsonFactory();
    }
}
