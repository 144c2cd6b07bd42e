/*
 * Exposes KeyModule's key-set entry as a Factory<Boolean>. get and the static provide both
 * delegate to KeyModule.provide, so every call yields true. create always returns one shared
 * instance.
 */
package com.dorvano.water.temp.features.orderdetail.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class WaterOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static WaterOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return WaterOrderDetailViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    // The single INSTANCE is built when InstanceHolder is first initialized, on the first create
    // call. JVM class initialization makes that creation happen once across threads.
    public static final class InstanceHolder {
        public static final WaterOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory();

        public static WaterOrderDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
