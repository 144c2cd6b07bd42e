/*
 * Supplies the Boolean value of KeyModule's key-set entry for WaterProductDetailViewModel. The
 * factory holds no state, so one shared instance lives in InstanceHolder and every create() call
 * returns it. get() boxes the result of provide(), which delegates to KeyModule.provide() and is
 * therefore always true.
 */
package com.dorvano.water.temp.features.productdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WaterProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The nested holder class is initialized on first access, so the shared instance is only
     * created when create() is first called.
     */
    public static final class InstanceHolder {
        public static final WaterProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaterProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();

        public static WaterProductDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static WaterProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return WaterProductDetailViewModel_HiltModules.KeyModule.provide();
    }
}
