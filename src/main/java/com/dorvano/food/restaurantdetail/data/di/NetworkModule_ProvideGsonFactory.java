package com.dorvano.food.restaurantdetail.data.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the Gson bound under the RestaurantDetailGsonConfig qualifier. The Singleton scope is
 * applied by the component's caching, so each get() here calls provideGson again.
 */
@QualifierMetadata({"com.dorvano.food.restaurantdetail.common.util.RestaurantDetailGsonConfig"})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {

    // One shared factory instance, since it holds no state.
    public static final class InstanceHolder {
        public static final NetworkModule_ProvideGsonFactory INSTANCE = new NetworkModule_ProvideGsonFactory();

        public static NetworkModule_ProvideGsonFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Gson get() {
        return provideGson();
    }

    public static NetworkModule_ProvideGsonFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Gson provideGson() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
    }
}
