/*
 * Fills the injectable fields of FoodHomeTabFragment from five providers. injectMembers takes one
 * value from each provider per call and writes it into the instance: the prompt factory goes
 * through the base-class injector, and the other four go through the static setters below. The
 * setters assign package-visible fields directly, so each field must stay non-private. Whether two
 * calls get the same object depends on how each provider is scoped, not on this class.
 */
package com.dorvano.food.feature.home;

import com.dorvano.core.feature.activeOrders.ab.NewActiveOrdersFlowFoodScenario;
import com.dorvano.food.feature.common.FoodBaseTabsFragment_MembersInjector;
import com.dorvano.food.feature.common.FoodPromptFactory;
import com.dorvano.food.feature.home.abtest.navigationButtonsTest.FoodHomeNavigationButtonsScenario;
import com.dorvano.food.feature.home.abtest.newSortingTest.FoodHomeUseNewSortingScenario;
import com.dorvano.food.feature.specialoffers.SpecialOffersRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FoodHomeTabFragment_MembersInjector implements MembersInjector<FoodHomeTabFragment> {
    /**
     * Supplies the prompt factory that belongs to the FoodBaseTabsFragment part of the fragment,
     * not to the home tab itself.
     */
    public final Provider<FoodPromptFactory> foodPromptFactoryProvider;

    public final Provider<SpecialOffersRouter> specialOffersRouterProvider;

    public final Provider<FoodHomeNavigationButtonsScenario> navigationButtonsScenarioProvider;

    public final Provider<FoodHomeUseNewSortingScenario> useNewSortingScenarioProvider;

    public final Provider<NewActiveOrdersFlowFoodScenario> activeOrdersScenarioProvider;

    /**
     * Holds the providers without calling them; no dependency is built until injectMembers runs.
     */
    public FoodHomeTabFragment_MembersInjector(
            Provider<FoodPromptFactory> foodPromptFactoryProvider,
            Provider<SpecialOffersRouter> specialOffersRouterProvider,
            Provider<FoodHomeNavigationButtonsScenario> navigationButtonsScenarioProvider,
            Provider<FoodHomeUseNewSortingScenario> useNewSortingScenarioProvider,
            Provider<NewActiveOrdersFlowFoodScenario> activeOrdersScenarioProvider
    ) {
        this.foodPromptFactoryProvider = foodPromptFactoryProvider;
        this.specialOffersRouterProvider = specialOffersRouterProvider;
        this.navigationButtonsScenarioProvider = navigationButtonsScenarioProvider;
        this.useNewSortingScenarioProvider = useNewSortingScenarioProvider;
        this.activeOrdersScenarioProvider = activeOrdersScenarioProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; swapping two providers of
     * the same order would inject the wrong values.
     */
    public static MembersInjector<FoodHomeTabFragment> create(
            Provider<FoodPromptFactory> foodPromptFactoryProvider,
            Provider<SpecialOffersRouter> specialOffersRouterProvider,
            Provider<FoodHomeNavigationButtonsScenario> navigationButtonsScenarioProvider,
            Provider<FoodHomeUseNewSortingScenario> useNewSortingScenarioProvider,
            Provider<NewActiveOrdersFlowFoodScenario> activeOrdersScenarioProvider
    ) {
        return new FoodHomeTabFragment_MembersInjector(foodPromptFactoryProvider, specialOffersRouterProvider, navigationButtonsScenarioProvider, useNewSortingScenarioProvider, activeOrdersScenarioProvider);
    }

    @Override
    public void injectMembers(FoodHomeTabFragment instance) {
        // The base-class field is written first, then the four home-tab fields in this order; each
        // get() is called once per injection.
        FoodBaseTabsFragment_MembersInjector.injectPromptFactory(instance, foodPromptFactoryProvider.get());
        injectSpecialOffersRouter(instance, specialOffersRouterProvider.get());
        injectFoodHomeNavigationButtonsScenario(instance, navigationButtonsScenarioProvider.get());
        injectFoodHomeUseNewSortingScenario(instance, useNewSortingScenarioProvider.get());
        injectNewActiveOrdersFlowFoodScenario(instance, activeOrdersScenarioProvider.get());
    }

    /**
     * The annotation records the target field name; the body is a plain field assignment with no
     * null check, so a null from the provider is stored as is.
     */
    @InjectedFieldSignature("com.dorvano.food.feature.home.FoodHomeTabFragment.foodHomeNavigationButtonsScenario")
    public static void injectFoodHomeNavigationButtonsScenario(FoodHomeTabFragment instance,
                                                               FoodHomeNavigationButtonsScenario foodHomeNavigationButtonsScenario) {
        instance.foodHomeNavigationButtonsScenario = foodHomeNavigationButtonsScenario;
    }

    @InjectedFieldSignature("com.dorvano.food.feature.home.FoodHomeTabFragment.foodHomeUseNewSortingScenario")
    public static void injectFoodHomeUseNewSortingScenario(FoodHomeTabFragment instance,
                                                           FoodHomeUseNewSortingScenario foodHomeUseNewSortingScenario) {
        instance.foodHomeUseNewSortingScenario = foodHomeUseNewSortingScenario;
    }

    /**
     * The method name and parameter differ from the field it writes,
     * foodNewActiveOrdersFlowScenario; the annotation names that field.
     */
    @InjectedFieldSignature("com.dorvano.food.feature.home.FoodHomeTabFragment.foodNewActiveOrdersFlowScenario")
    public static void injectNewActiveOrdersFlowFoodScenario(FoodHomeTabFragment instance,
                                                             NewActiveOrdersFlowFoodScenario newActiveOrdersFlowFoodScenario) {
        instance.foodNewActiveOrdersFlowScenario = newActiveOrdersFlowFoodScenario;
    }

    @InjectedFieldSignature("com.dorvano.food.feature.home.FoodHomeTabFragment.specialOffersRouter")
    public static void injectSpecialOffersRouter(FoodHomeTabFragment instance,
                                                 SpecialOffersRouter specialOffersRouter) {
        instance.specialOffersRouter = specialOffersRouter;
    }
}
