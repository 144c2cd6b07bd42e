/*
 * Supplies each fragment component with a single scoped FoodProfileRouter bound to that
 * component's fragment.
 */
package com.dorvano.food.feature.profiletab

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped
import java.lang.ref.WeakReference

@Module
@InstallIn(FragmentComponent::class)
class FoodProfileTabModule {
    @Provides
    @FragmentScoped
    fun provideFoodProfileRouter(foodProfileTabFragment: Fragment): FoodProfileRouter {
        // The cast throws for any other fragment type, and the weak reference keeps the router
        // from holding the fragment alive.
        return FoodProfileRouter(WeakReference(foodProfileTabFragment as FoodProfileTabFragment))
    }
}
