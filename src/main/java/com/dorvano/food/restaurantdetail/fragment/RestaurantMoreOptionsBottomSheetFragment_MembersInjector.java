/*
 * Sets the feedbackNavigation field of the more-options sheet. create stores a FeedbackNavigation
 * provider; injectMembers asks it for an instance and passes it to the static
 * injectFeedbackNavigation, which writes the field.
 */
package com.dorvano.food.restaurantdetail.fragment;

import com.dorvano.feedback.navigation.FeedbackNavigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RestaurantMoreOptionsBottomSheetFragment_MembersInjector implements MembersInjector<RestaurantMoreOptionsBottomSheetFragment> {
  public final Provider<FeedbackNavigation> feedbackNavigationProvider;

  public RestaurantMoreOptionsBottomSheetFragment_MembersInjector(
      Provider<FeedbackNavigation> feedbackNavigationProvider) {
    this.feedbackNavigationProvider = feedbackNavigationProvider;
  }

  public static MembersInjector<RestaurantMoreOptionsBottomSheetFragment> create(
      Provider<FeedbackNavigation> feedbackNavigationProvider) {
    return new RestaurantMoreOptionsBottomSheetFragment_MembersInjector(feedbackNavigationProvider);
  }

  @Override
  public void injectMembers(RestaurantMoreOptionsBottomSheetFragment instance) {
    // A new lookup happens on each injection, so whether two sheets share one FeedbackNavigation
    // depends on that binding's scope.
    injectFeedbackNavigation(instance, feedbackNavigationProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.food.restaurantdetail.fragment.RestaurantMoreOptionsBottomSheetFragment.feedbackNavigation")
  public static void injectFeedbackNavigation(RestaurantMoreOptionsBottomSheetFragment instance,
      FeedbackNavigation feedbackNavigation) {
    // The field is assigned directly, so it must be non-private and visible in this package; the
    // annotation above names the exact field this setter writes.
    instance.feedbackNavigation = feedbackNavigation;
  }
}
