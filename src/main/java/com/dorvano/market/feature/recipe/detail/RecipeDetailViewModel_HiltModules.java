/*
 * Registers RecipeDetailViewModel for Hilt's view model lookup. BindsModule places the instance in
 * the ViewModelComponent's view model map under the class key. KeyModule adds that key to a key
 * set in the ActivityRetainedComponent, which marks the class as one of Hilt's view models.
 */
package com.dorvano.market.feature.recipe.detail;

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

@OriginatingElement(topLevelClass = RecipeDetailViewModel.class)
public final class RecipeDetailViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(RecipeDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindRecipeDetailViewModel(RecipeDetailViewModel recipeDetailViewModel);
    }

    @Module
    @InstallIn(value = {ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(RecipeDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideRecipeDetailViewModelKey() {
            // The returned value carries no information: the entry's presence under the class key
            // is what matters, and it is always true.
            return true;
        }
    }
}
