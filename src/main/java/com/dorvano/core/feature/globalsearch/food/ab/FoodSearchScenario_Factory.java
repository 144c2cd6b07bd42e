/*
 * Dagger factory that builds a FoodSearchScenario from an ABTestManager. create only wraps the
 * provider, so no manager is requested until get runs. Each get then pulls a manager from the
 * provider and hands it to newInstance, which calls the constructor directly.
 */
package com.dorvano.core.feature.globalsearch.food.ab;

import com.dorvano.core.providers.abtestapi.manager.ABTestManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodSearchScenario_Factory implements Factory<FoodSearchScenario> {
    public final Provider<ABTestManager> manager;

    public FoodSearchScenario_Factory(Provider<ABTestManager> manager) {
        this.manager = manager;
    }

    @Override
    public FoodSearchScenario get() {
        return newInstance(manager.get());
    }

    public static FoodSearchScenario_Factory create(Provider<ABTestManager> manager) {
        return new FoodSearchScenario_Factory(manager);
    }

    public static FoodSearchScenario newInstance(ABTestManager manager) {
        return new FoodSearchScenario(manager);
    }
}
