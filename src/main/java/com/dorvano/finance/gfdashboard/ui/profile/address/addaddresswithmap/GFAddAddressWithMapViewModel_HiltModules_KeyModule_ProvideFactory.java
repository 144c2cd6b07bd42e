/*
 * Supplies KeyModule's boolean entry as a Dagger Factory. get() and provide() both delegate to
 * KeyModule.provide(), so every call yields true. create() returns one shared instance kept in
 * InstanceHolder.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addaddresswithmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
        value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class GFAddAddressWithMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static GFAddAddressWithMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean provide() {
        return GFAddAddressWithMapViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The nested holder is initialized by Java only when create() first touches it. Every later
     * create() then returns that same INSTANCE.
     */
    public static final class InstanceHolder {
        public static final GFAddAddressWithMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GFAddAddressWithMapViewModel_HiltModules_KeyModule_ProvideFactory();

        public static GFAddAddressWithMapViewModel_HiltModules_KeyModule_ProvideFactory instance() {
            return INSTANCE;
        }
    }
}
