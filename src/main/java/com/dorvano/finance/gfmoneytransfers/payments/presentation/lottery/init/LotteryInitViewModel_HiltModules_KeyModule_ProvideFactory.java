/*
 * Supplies the Boolean for LotteryInitViewModel's key-set entry by delegating to
 * KeyModule.provide. The factory has no state, so create returns one shared instance held in
 * InstanceHolder.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LotteryInitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive result of provide into a Boolean.
        return provide();
    }

    public static LotteryInitViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return LotteryInitViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        public static final LotteryInitViewModel_HiltModules_KeyModule_ProvideFactory instance;

        static {
            // Runs when InstanceHolder is first initialised, which the JVM does once, so the
            // instance is created lazily with no locking in this code.
            instance = new LotteryInitViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        public static LotteryInitViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return instance;
        }
    }
}
