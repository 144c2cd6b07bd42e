/*
 * Sets the review view's languageHelper field from a Provider. injectMembers reads one
 * LanguageHelper per call and passes it to the static setter, which can also be called directly.
 */
package com.dorvano.food.feature.foodorderdetail.customview;

import com.dorvano.core.providers.languageapi.LanguageHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GAFoodOrderDetailRestaurantReviewView_MembersInjector implements MembersInjector<GAFoodOrderDetailRestaurantReviewView> {
  public final Provider<LanguageHelper> languageHelperProvider;

  public GAFoodOrderDetailRestaurantReviewView_MembersInjector(
      Provider<LanguageHelper> languageHelperProvider) {
    this.languageHelperProvider = languageHelperProvider;
  }

  public static MembersInjector<GAFoodOrderDetailRestaurantReviewView> create(
      Provider<LanguageHelper> languageHelperProvider) {
    return new GAFoodOrderDetailRestaurantReviewView_MembersInjector(languageHelperProvider);
  }

  @Override
  public void injectMembers(GAFoodOrderDetailRestaurantReviewView instance) {
    // get() runs on every injection, so whether views share one LanguageHelper depends on the
    // provider's scoping.
    injectLanguageHelper(instance, languageHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.food.feature.foodorderdetail.customview.GAFoodOrderDetailRestaurantReviewView.languageHelper")
  public static void injectLanguageHelper(GAFoodOrderDetailRestaurantReviewView instance,
      LanguageHelper languageHelper) {
    // Writes the field directly, so languageHelper must stay non-private and reachable from this
    // package.
    instance.languageHelper = languageHelper;
  }
}
