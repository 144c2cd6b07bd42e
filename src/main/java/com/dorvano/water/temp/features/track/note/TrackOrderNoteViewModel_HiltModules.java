/*
 * Registers TrackOrderNoteViewModel with Hilt's view-model lookup in two parts. One part places
 * the instance in a class-keyed map inside ViewModelComponent. The other marks the same class key
 * as present in ActivityRetainedComponent, so the class is known before any view-model component
 * exists.
 */
package com.dorvano.water.temp.features.track.note;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = TrackOrderNoteViewModel.class
)
public final class TrackOrderNoteViewModel_HiltModules {

    @Module
    @InstallIn(
            ViewModelComponent.class
    )
    public abstract static class BindsModule {
        /**
         * Binds the view model as a ViewModel, keyed by its class, into the map Hilt builds from.
         */
        @Binds
        @IntoMap
        @LazyClassKey(TrackOrderNoteViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TrackOrderNoteViewModel vm);
    }

    @Module
    @InstallIn(
            ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(TrackOrderNoteViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is always true. Only the key's presence in the key set matters.
            return true;
        }
    }
}
