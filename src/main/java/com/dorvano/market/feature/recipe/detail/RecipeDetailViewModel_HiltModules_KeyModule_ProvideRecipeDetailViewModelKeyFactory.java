package com.dorvano.market.feature.recipe.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless, so one shared instance serves every caller of create().
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecipeDetailViewModel_HiltModules_KeyModule_ProvideRecipeDetailViewModelKeyFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // The primitive result is boxed to satisfy Factory<Boolean>.
        return provideRecipeDetailViewModelKey();
    }

    public static RecipeDetailViewModel_HiltModules_KeyModule_ProvideRecipeDetailViewModelKeyFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provideRecipeDetailViewModelKey() {
        return RecipeDetailViewModel_HiltModules.KeyModule.provideRecipeDetailViewModelKey();
    }

    /**
     * The instance is built when this holder class is first loaded, which happens on the first
     * create() call.
     */
    public static final class InstanceHolder {
        public static final RecipeDetailViewModel_HiltModules_KeyModule_ProvideRecipeDetailViewModelKeyFactory INSTANCE = new RecipeDetailViewModel_HiltModules_KeyModule_ProvideRecipeDetailViewModelKeyFactory();

        public static RecipeDetailViewModel_HiltModules_KeyModule_ProvideRecipeDetailViewModelKeyFactory getInstance() {
            return INSTANCE;
        }
    }
}
