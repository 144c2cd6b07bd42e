/*
 * Holds the profile screen's state and turns user clicks into one-off events. Profile and
 * configuration are each loaded once into shared flows that start right away and replay their
 * latest value. Click signals are combined with those flows, so a click yields an event only after
 * the data it needs has arrived. Any load failure clears the loading flag and is queued on the
 * error channel. close() cancels the injected scope, which stops both shared loads.
 */
package com.dorvano.table.profile

import com.dorvano.analytics.providers.proxyanalytics.events.TableEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.TableParams
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.coroutine.MutableEventSharedFlow
import com.dorvano.table.di.DefaultCoroutineScope
import com.dorvano.table.model.Profile
import com.dorvano.table.model.ProfileConfiguration
import com.dorvano.table.profile.dialog.PreviousOrdersBottomSheetDialog
import com.dorvano.table.profile.model.ParcelablePreviousOrder
import com.dorvano.table.usecase.GetProfileConfigurationUseCase
import com.dorvano.table.usecase.GetProfileUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

class ProfileViewModel @Inject constructor(
    @DefaultCoroutineScope private val defaultCoroutineScope: CoroutineScope,
    private val tableAnalyticsHelper: TableAnalyticsHelper,
    getProfileUseCase: GetProfileUseCase,
    getProfileConfigurationUseCase: GetProfileConfigurationUseCase
) {

    /**
     * A rendezvous capacity with DROP_LATEST makes kotlinx build a one-slot channel, so trySend
     * stores one uncollected error and drops later ones until it is received.
     */
    private val errorChannel = Channel<Throwable>(Channel.RENDEZVOUS, BufferOverflow.DROP_LATEST)
    /**
     * With no replay and one spare buffer slot, tryEmit from a click never suspends; a click made
     * while no one is collecting is lost.
     */
    private val popularRestaurantClicks = MutableSharedFlow<Profile.PopularRestaurant>(0, 1)

    private val faqClicks = MutableEventSharedFlow()
    private val previousOrdersClicks = MutableEventSharedFlow()
    private val callCenterClicks = MutableEventSharedFlow()
    private val loadingState = MutableStateFlow(true)

    val errors: Flow<Throwable> = errorChannel.receiveAsFlow()

    val loadingStateFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Eagerly starts the load when the class is built; catch ends the flow after an error, so
     * configuration-based events then never emit.
     */
    private val configurationFlow: SharedFlow<ProfileConfiguration> =
        getProfileConfigurationUseCase.invoke()
            .catch { handleError(it) }
            .shareIn(defaultCoroutineScope, SharingStarted.Eagerly, 1)

    private val popularRestaurantEvents = popularRestaurantClicks.asSharedFlow()

    /**
     * onEach runs before catch, so a failure here is also sent to handleError; null values never
     * clear the loading flag.
     */
    private val profileFlow: SharedFlow<Profile> = getProfileUseCase.invoke()
        .filterNotNull()
        .onEach { loadingState.value = false }
        .catch { handleError(it) }
        .shareIn(defaultCoroutineScope, SharingStarted.Eagerly, 1)

    /**
     * combine waits until both sources have emitted, and it emits again whenever either one does.
     * A later configuration update can therefore repeat the phone number without a new click.
     */
    val callCenterEvent: Flow<String> by lazy {
        combine(callCenterClicks, configurationFlow) { _, configuration ->
            configuration.callCenterPhoneNumber
        }
    }

    val configuration: SharedFlow<ProfileConfiguration> = configurationFlow

    val popularRestaurants: SharedFlow<Profile.PopularRestaurant> = popularRestaurantEvents

    /**
     * lazy builds the combined flow on first access, not at construction.
     */
    val faqClickEvent: Flow<String> by lazy {
        combine(faqClicks, configurationFlow) { _, configuration -> configuration.faqContentUrl }
    }

    val previousOrdersClickedEvent: Flow<PreviousOrdersBottomSheetDialog.Configuration> by lazy {
        // Needs one click, one profile and one configuration before it emits; a new profile after
        // a click also re-emits the dialog data.
        combine(
            previousOrdersClicks,
            profileFlow,
            configurationFlow
        ) { _, profile, configuration ->
            PreviousOrdersBottomSheetDialog.Configuration(
                configuration.lastVisitText,
                profile.visitCount,
                configuration.previousOrderNumberTitle,
                configuration.previousOrderNumberSuccessIcon,
                configuration.previousOrderDateTitle,
                profile.previousOrders.map { ParcelablePreviousOrder.fromPreviousOrder(it) }
            )
        }
    }

    val profile: SharedFlow<Profile> = profileFlow

    fun close() {
        defaultCoroutineScope.cancel()
    }

    /**
     * Shared by both catch blocks; it clears loading so the screen does not stay in its loading
     * state when the profile never arrives.
     */
    private fun handleError(throwable: Throwable) {
        loadingState.value = false
        errorChannel.trySend(throwable)
    }

    fun onCallCenterClicked() {
        callCenterClicks.emitEvent()
    }

    fun onFaqClicked() {
        faqClicks.emitEvent()
    }

    /**
     * The analytics event is sent first, so it is recorded even when the click emission is
     * dropped.
     */
    fun onPopularRestaurantClicked(restaurant: Profile.PopularRestaurant, position: Int) {
        sendRestaurantClickedEvent(
            restaurant.referenceRestaurantId,
            restaurant.referenceCuisineIds,
            position,
            restaurant.discount,
            restaurant.isAvailable
        )
        popularRestaurantClicks.tryEmit(restaurant)
    }

    fun onPreviousOrdersClicked() {
        previousOrdersClicks.emitEvent()
    }

    private fun sendRestaurantClickedEvent(
        referenceRestaurantId: String,
        cuisineIds: List<String>,
        position: Int,
        discount: Float,
        isAvailable: Boolean
    ) {
        // The pairs are spread into the vararg params, so each one becomes a separate parameter of
        // the RestaurantClicked event.
        tableAnalyticsHelper.sendEvent(
            TableEvents.RestaurantClicked, TableAnalyticsHelper.Source.POPULAR_RESTAURANTS,
            params = *arrayOf(
                CommonParams.RestaurantId to referenceRestaurantId,
                CommonParams.Position to position,
                CommonParams.CuisineId to cuisineIds,
                TableParams.BenefitRatio to discount,
                TableParams.RestaurantStatus to isAvailable
            )
        )
    }
}
