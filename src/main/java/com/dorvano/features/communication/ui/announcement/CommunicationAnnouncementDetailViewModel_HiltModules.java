/*
 * Registers the announcement detail view model with Hilt under its class key in two multibound
 * maps. BindsModule, installed in the view-model component, adds the view model instance to the
 * map that Hilt's view model factory builds from. KeyModule, installed in the activity-retained
 * component, adds a true entry to the key set that marks the class as a Hilt view model.
 */
package com.dorvano.features.communication.ui.announcement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = CommunicationAnnouncementDetailViewModel.class
)
public final class CommunicationAnnouncementDetailViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(CommunicationAnnouncementDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(
                CommunicationAnnouncementDetailViewModel communicationAnnouncementDetailViewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        /**
         * The value is always true; only the presence of the class key in the key set matters.
         */
        @Provides
        @IntoMap
        @LazyClassKey(CommunicationAnnouncementDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
