/*
 * Entry point installed in the fragment component; Hilt_RecipeDetailFragment casts its component
 * to this interface in injectIfNeeded to inject a RecipeDetailFragment's members.
 */
package com.dorvano.market.feature.recipe.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RecipeDetailFragment.class)
@GeneratedEntryPoint
@InstallIn(value = {FragmentComponent.class})
public interface RecipeDetailFragment_GeneratedInjector {
    void injectRecipeDetailFragment(RecipeDetailFragment data);
}
