/*
 * Sets four fields of a CategoryFragment from four held providers: injectMembers resolves each
 * provider in turn and hands the value to a static setter, in the order router, promptFactory,
 * baseRouter, promoBadgeClickableScenario. The setters assign the fields directly and can also be
 * called on their own with ready values.
 */
package com.dorvano.market.feature.category;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.market.feature.category.abtest.MixAndMatchPromoClickableScenario;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  /**
   * Provider names do not always match the target field: this one fills router, and
   * promoBadgeClickableScenarioProvider supplies a MixAndMatchPromoClickableScenario.
   */
  public final Provider<CategoryRouter> categoryRouterProvider;

  public final Provider<PromptFactory> promptFactoryProvider;

  /**
   * A separate binding from CategoryRouter; the fragment receives both, in different fields.
   */
  public final Provider<BaseRouter> baseRouterProvider;

  public final Provider<MixAndMatchPromoClickableScenario> promoBadgeClickableScenarioProvider;

  /**
   * Only stores providers; nothing is resolved until injectMembers runs.
   */
  public CategoryFragment_MembersInjector(Provider<CategoryRouter> categoryRouterProvider,
      Provider<PromptFactory> promptFactoryProvider, Provider<BaseRouter> baseRouterProvider,
      Provider<MixAndMatchPromoClickableScenario> promoBadgeClickableScenarioProvider) {
    this.categoryRouterProvider = categoryRouterProvider;
    this.promptFactoryProvider = promptFactoryProvider;
    this.baseRouterProvider = baseRouterProvider;
    this.promoBadgeClickableScenarioProvider = promoBadgeClickableScenarioProvider;
  }

  public static MembersInjector<CategoryFragment> create(Provider<CategoryRouter> categoryRouterProvider,
      Provider<PromptFactory> promptFactoryProvider, Provider<BaseRouter> baseRouterProvider,
      Provider<MixAndMatchPromoClickableScenario> promoBadgeClickableScenarioProvider) {
    return new CategoryFragment_MembersInjector(categoryRouterProvider, promptFactoryProvider, baseRouterProvider, promoBadgeClickableScenarioProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Each get() runs at injection time; if one throws, fields later in this sequence stay unset
    // while earlier ones are already written. Reordering these lines changes which fields are set
    // before such a failure and the order in which dependencies are created.
    injectRouter(instance, categoryRouterProvider.get());
    injectPromptFactory(instance, promptFactoryProvider.get());
    injectBaseRouter(instance, baseRouterProvider.get());
    injectPromoBadgeClickableScenario(instance, promoBadgeClickableScenarioProvider.get());
  }

  /**
   * Direct assignment: the target field must be reachable from this package, and it is overwritten
   * if injection runs twice on the same fragment.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.category.CategoryFragment.router")
  public static void injectRouter(CategoryFragment instance, CategoryRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.dorvano.market.feature.category.CategoryFragment.promptFactory")
  public static void injectPromptFactory(CategoryFragment instance, PromptFactory promptFactory) {
    instance.promptFactory = promptFactory;
  }

  @InjectedFieldSignature("com.dorvano.market.feature.category.CategoryFragment.baseRouter")
  public static void injectBaseRouter(CategoryFragment instance, BaseRouter baseRouter) {
    instance.baseRouter = baseRouter;
  }

  /**
   * The annotation string records the full name of the field this setter writes.
   */
  @InjectedFieldSignature("com.dorvano.market.feature.category.CategoryFragment.promoBadgeClickableScenario")
  public static void injectPromoBadgeClickableScenario(CategoryFragment instance,
      MixAndMatchPromoClickableScenario promoBadgeClickableScenario) {
    instance.promoBadgeClickableScenario = promoBadgeClickableScenario;
  }
}
