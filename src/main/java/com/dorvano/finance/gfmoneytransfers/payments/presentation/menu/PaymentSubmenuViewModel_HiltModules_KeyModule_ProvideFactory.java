/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean for PaymentSubmenuViewModel's key-set
 * entry. It holds no fields, so one instance is shared; it is created on first use of
 * InstanceHolder and returned by create.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PaymentSubmenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static PaymentSubmenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        // Always true, so every get returns Boolean.TRUE after boxing.
        return PaymentSubmenuViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        public static final PaymentSubmenuViewModel_HiltModules_KeyModule_ProvideFactory instance;

        static {
            instance = new PaymentSubmenuViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        public static PaymentSubmenuViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return instance;
        }
    }
}
