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
public final class NetworkModule_ProvideRestaurantDetailGsonConifgFactory implements Factory<Gson> {

    // One shared factory instance, since it holds no state.
    public static final class InstanceHolder {
        public static final NetworkModule_ProvideRestaurantDetailGsonConifgFactory INSTANCE = new NetworkModule_ProvideRestaurantDetailGsonConifgFactory();

        public static NetworkModule_ProvideRestaurantDetailGsonConifgFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Gson get() {
        return provideRestaurantDetailGsonConfig();
    }

    public static NetworkModule_ProvideRestaurantDetailGsonConifgFactory create() {
        return InstanceHolder.getInstance();
    }

    public static Gson provideRestaurantDetailGsonConfig() {
        return Preconditions.f(NetworkModule.INSTANCE.provideGson());
    }
}
