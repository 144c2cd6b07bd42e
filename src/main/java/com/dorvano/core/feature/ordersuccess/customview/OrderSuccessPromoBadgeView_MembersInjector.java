/*
 * Dagger members injector for OrderSuccessPromoBadgeView that sets its one injected field,
 * basketBadgeColorScenario. It holds a provider for the scenario and, on injectMembers, reads one
 * value from it and writes it into the view through the static setter. That setter can also be
 * called directly to assign a given scenario.
 */
package com.dorvano.core.feature.ordersuccess.customview;

import com.dorvano.core.ab.scenario.badge.BasketBadgeColorScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderSuccessPromoBadgeView_MembersInjector implements MembersInjector<OrderSuccessPromoBadgeView> {
    public final Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider;

    public OrderSuccessPromoBadgeView_MembersInjector(Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider) {
        this.basketBadgeColorScenarioProvider = basketBadgeColorScenarioProvider;
    }

    public static MembersInjector<OrderSuccessPromoBadgeView> create(Provider<BasketBadgeColorScenario> basketBadgeColorScenarioProvider) {
        return new OrderSuccessPromoBadgeView_MembersInjector(basketBadgeColorScenarioProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(OrderSuccessPromoBadgeView instance) {
        // The provider is read again on every injection, so two views may get distinct or shared
        // scenarios, depending on how that provider is bound.
        injectBasketBadgeColorScenario(instance, this.basketBadgeColorScenarioProvider.get());
    }

    @InjectedFieldSignature("com.dorvano.core.feature.ordersuccess.customview.OrderSuccessPromoBadgeView.basketBadgeColorScenario")
    public static void injectBasketBadgeColorScenario(OrderSuccessPromoBadgeView instance, BasketBadgeColorScenario basketBadgeColorScenario) {
        // This is a plain field write, so the view's field must not be private.
        instance.basketBadgeColorScenario = basketBadgeColorScenario;
    }
}
