/*
 * Exposes KeyModule's constant true key-set entry as a Dagger Factory of Boolean. create hands
 * back the single instance held in InstanceHolder. Each get() boxes the result of provide(), which
 * forwards to the module method.
 */
package com.dorvano.features.communication.ui.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier ties this Boolean to the Hilt view model key set rather than to an
 * unqualified Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CommunicationAnnouncementDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static CommunicationAnnouncementDetailViewModel_HiltModules_KeyModule_ProvideFactory create(
    ) {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return CommunicationAnnouncementDetailViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        public static final CommunicationAnnouncementDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationAnnouncementDetailViewModel_HiltModules_KeyModule_ProvideFactory();

        public static CommunicationAnnouncementDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
