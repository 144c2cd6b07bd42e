package com.dorvano.finance.gfkyc.login.ui.ocr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the key-set entry. It holds no state, so one shared instance serves every caller.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginOcrViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the constant true returned by provideViewModelKey.
        return Boolean.valueOf(provideViewModelKey());
    }

    public static LoginOcrViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean provideViewModelKey() {
        return LoginOcrViewModel_HiltModules.KeyModule.provideViewModelKey();
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which happens on the first
     * create() call.
     */
    public static final class InstanceHolder {
        public static final LoginOcrViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory INSTANCE = new LoginOcrViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory();

        public static LoginOcrViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory instance() {
            return INSTANCE;
        }
    }
}
