/*
 * Stateless factory that returns KeyModule.provide, always true, as a Boolean for the instructions
 * view model key set. create always hands back the one instance stored in InstanceHolder, so every
 * caller shares it.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InstructionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Delegates to the static provide and boxes its result; there is no state to read.
     */
    @Override
    public Boolean get() {
        return provide();
    }

    public static InstructionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return InstructionsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The instance is created when the holder class is first used and is reused from then on.
     */
    public static final class InstanceHolder {
        public static final InstructionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstructionsViewModel_HiltModules_KeyModule_ProvideFactory();

        public static InstructionsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
