package com.dorvano.common.feature.profilepaymentoptions;

import android.app.Activity;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.foodapi.feature.FoodApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies ProfilePaymentOptionsRouter through provideRouter on ProfilePaymentOptionsModule. The
 * activity's mPaymentOptionsRouter field is set from a provider of this type.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ProfilePaymentOptionsModule_ProvideRouterFactory implements Factory<ProfilePaymentOptionsRouter> {
    public final ProfilePaymentOptionsModule module;

    public final Provider<Activity> activityProvider;

    public final Provider<BaseRouter> baseRouterProvider;

    /**
     * This FoodApi goes only into the router, apart from the two FoodApi fields the activity
     * receives.
     */
    public final Provider<FoodApi> foodApiProvider;

    public ProfilePaymentOptionsModule_ProvideRouterFactory(
        ProfilePaymentOptionsModule module, Provider<Activity> activityProvider,
        Provider<BaseRouter> baseRouterProvider, Provider<FoodApi> foodApiProvider) {
      this.module = module;
      this.activityProvider = activityProvider;
      this.baseRouterProvider = baseRouterProvider;
      this.foodApiProvider = foodApiProvider;
    }

    public static ProfilePaymentOptionsModule_ProvideRouterFactory create(
        ProfilePaymentOptionsModule module, Provider<Activity> activityProvider,
        Provider<BaseRouter> baseRouterProvider, Provider<FoodApi> foodApiProvider) {
      return new ProfilePaymentOptionsModule_ProvideRouterFactory(module, activityProvider, baseRouterProvider, foodApiProvider);
    }

    public static ProfilePaymentOptionsRouter provideRouter(
        ProfilePaymentOptionsModule instance, Activity activity, BaseRouter baseRouter,
        FoodApi foodApi) {
      return Preconditions.checkNotNullFromProvides(instance.provideRouter(activity, baseRouter, foodApi));
    }

    @Override
    public ProfilePaymentOptionsRouter get() {
      // Resolves activity, base router and FoodApi on every call and passes them to provideRouter
      // in that order.
      return provideRouter(module, activityProvider.get(), baseRouterProvider.get(), foodApiProvider.get());
    }
}
