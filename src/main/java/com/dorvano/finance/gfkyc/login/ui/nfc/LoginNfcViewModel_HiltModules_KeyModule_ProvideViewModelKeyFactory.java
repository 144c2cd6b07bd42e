package com.dorvano.finance.gfkyc.login.ui.nfc;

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
public final class LoginNfcViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the constant true returned by provideViewModelKey.
        return Boolean.valueOf(provideViewModelKey());
    }

    public static LoginNfcViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory create() {
        return InstanceHolder.instance();
    }

    public static boolean provideViewModelKey() {
        return LoginNfcViewModel_HiltModules.KeyModule.provideViewModelKey();
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which happens on the first
     * create() call.
     */
    public static final class InstanceHolder {
        public static final LoginNfcViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory INSTANCE = new LoginNfcViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory();

        public static LoginNfcViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory instance() {
            return INSTANCE;
        }
    }
}
