/*
 * Turns navigation requests into Destination events on one shared flow for the UI to collect. For
 * the first screen, scheduleNavigateToInitialDestination combines the onboarding status with a
 * ready flag and emits nothing until markReady sets it, while the navigate methods emit at once.
 * cancelScope cancels the injected scope, which ends that combined collection.
 */
package com.dorvano.table

import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.di.DefaultCoroutineScope
import com.dorvano.table.model.Destination
import com.dorvano.table.model.Order
import com.dorvano.table.usecase.GetOnboardingDisplayStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/** Emits the navigation destinations of the app. */
class TableViewModel @Inject constructor(
  @DefaultCoroutineScope private val defaultCoroutineScope: CoroutineScope,
  private val getOnboardingDisplayStatus: GetOnboardingDisplayStatus,
) {
  private val loadingState = MutableStateFlow(false)
  /**
   * No replay and one buffer slot: an event sent while nothing collects is lost, and tryEmit drops
   * an event while a collector still has another unconsumed.
   */
  private val destinationEvents = MutableSharedFlow<Destination>(extraBufferCapacity = 1)

  val destinations: SharedFlow<Destination> = destinationEvents.asSharedFlow()

  fun cancelScope() = defaultCoroutineScope.cancel()

  // Once marked ready, navigates to onboarding or to the home screen.
  fun scheduleNavigateToInitialDestination() {
    // After both flows have emitted once, this reruns on each change, so every new onboarding
    // status that arrives while ready emits another destination.
    combine(getOnboardingDisplayStatus.isOnboardingDisplayed(), loadingState) {
        isFirstTime,
        ready: Boolean ->
        if (ready) {
          if (isFirstTime) {
            destinationEvents.tryEmit(Destination.Onboarding)
          } else {
            destinationEvents.tryEmit(Destination.Home(TableAnalyticsHelper.Source.FOOD_DASHBOARD))
          }
        }
      }
      .catch { e -> this@TableViewModel.logError(e) }
      .launchIn(defaultCoroutineScope)
  }

  /**
   * StateFlow skips equal values, so repeat calls change nothing.
   */
  fun markReady() {
    loadingState.value = true
  }

  fun logError(t: Throwable) {
    t.printStackTrace()
  }

  fun navigateHomeFrom(source: TableAnalyticsHelper.Source) {
    destinationEvents.tryEmit(Destination.Home(source))
  }

  /**
   * Uses source ONBOARDING, while the automatic first navigation uses FOOD_DASHBOARD.
   */
  fun navigateHome() {
    destinationEvents.tryEmit(
        Destination.Home(TableAnalyticsHelper.Source.ONBOARDING)
    )
  }

  fun navigateToFaq(faqUrl: String) {
    destinationEvents.tryEmit(Destination.Faq(faqUrl))
  }

  fun navigateToOrderDetail(order: Order) {
    destinationEvents.tryEmit(Destination.OrderDetail(order))
  }

  fun navigateToProfile() {
    destinationEvents.tryEmit(Destination.Profile)
  }

  fun navigateToRestaurantDetail(
    restaurantId: String,
    restaurantReferenceId: String,
    source: TableAnalyticsHelper.Source,
  ) {
    destinationEvents.tryEmit(
        Destination.RestaurantDetail(
          restaurantId = restaurantId,
          restaurantReferenceId = restaurantReferenceId,
          source = source,
        )
    )
  }
}
