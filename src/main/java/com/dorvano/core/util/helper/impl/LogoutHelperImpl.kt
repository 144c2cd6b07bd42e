/*
 * Logs the client out through the client repository and turns each callback outcome into a
 * LogoutEvent on a shared flow. On success it sends analytics, stores the returned client with a
 * timestamped segment, resets or refreshes many feature repositories and data sources, and clears
 * local preference keys. Success is emitted only after all of that and after the water home data
 * refresh. Callers should start collecting getLogoutEvents before calling logout, because the flow
 * keeps no replay and an event sent with no collector is lost.
 */
package com.dorvano.core.util.helper.impl

import com.dorvano.ab_tool.internal.data.model.Segment
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.LogoutEvent
import com.dorvano.core.domain.model.dto.LogOutDTO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.CoreRepository
import com.dorvano.core.util.helper.BrazeHelper
import com.dorvano.core.util.helper.LogoutHelper
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.repository.ShopRepository
import com.dorvano.getirfood.repository.FoodOrderRepository
import com.dorvano.getirfood.repository.RestaurantRepository
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource
import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource
import com.dorvano.water.api.WaterApi
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LogoutHelperImpl @Inject constructor(
    val clientRepository: ClientRepository,
    val coreRepository: CoreRepository,
    val foodOrderRepository: FoodOrderRepository,
    val restaurantRepository: RestaurantRepository,
    val artisanOrderRepository: ArtisanOrderRepository,
    val shopRepository: ShopRepository,
    val waterApi: WaterApi,
    val keyValueDataStore: KeyValueDataStore,
    val addressRepository: AddressRepository,
    val basketRepository: BasketRepository,
    val bottomSheetsApi: BottomSheetsApi,
    val taxiLocalDataSource: LocalDataSource,
    val moovLocalDataSource: MoovLocalDataSource,
    val brazeHelper: BrazeHelper,
    val coroutineScope: CoroutineScope
) : LogoutHelper {

    /**
     * Built with no replay and no extra buffer, so each emit suspends until active collectors take
     * the value and is simply dropped when none are collecting; this is why every emit runs inside
     * coroutineScope.launch instead of in the callback.
     */
    private val logoutEvents = MutableSharedFlow<LogoutEvent>()
    override fun logout() {
        clientRepository.logOutClient(object : ClientRepository.LogOutClientCallback {
            override fun onError(promptModel: PromptModel) {
                coroutineScope.launch {
                    logoutEvents.emit(LogoutEvent.Error(promptModel))
                }
            }

            // The integer error variant maps to ErrorWithCode, kept separate from the prompt-based
            // Error above.
            override fun onError(errorCode: Int) {
                coroutineScope.launch {
                    logoutEvents.emit(LogoutEvent.ErrorWithCode(errorCode))
                }
            }

            // onFailed maps to RestartRequired, not to an error event, so collectors can treat it
            // differently.
            override fun onFailed(promptModel: PromptModel) {
                coroutineScope.launch {
                    logoutEvents.emit(LogoutEvent.RestartRequired(promptModel))
                }
            }

            override fun onLoggedOut(logOutDTO: LogOutDTO, promptModel: PromptModel) {
                clientRepository.analyticsHelper.sendGAEvent(GAEvents.profileLogout)
                clientRepository.analyticsHelper.sendBaseEvent(CommonEvents.LoggedOut)
                clientRepository.setLastSeenVersion(0)
                val client = logOutDTO.client
                // When the response carries no client, the stored client and segment keep their
                // previous values.
                if (client != null) {
                    // Instant.toString gives an ISO-8601 UTC timestamp; a null userSegments list
                    // becomes an empty list, so the segment never holds null.
                    val segment = Segment(Instant.now().toString(), client.userSegments ?: listOf())
                    clientRepository.segment = segment
                    clientRepository.client = client
                }

                addressRepository.clearDestinationAddress()

                // These resets are called in sequence on the callback's thread before Success is
                // emitted; any of them that work asynchronously may still be running when
                // collectors receive Success.
                basketRepository.refreshBasket()
                foodOrderRepository.resetOrderState()
                restaurantRepository.reloadDashboard()
                artisanOrderRepository.refreshOrders()
                shopRepository.refreshDashboard()
                coreRepository.clearFavorites()
                waterApi.refreshHome()
                bottomSheetsApi.dismiss()
                //clear taxi sdk prefs
                taxiLocalDataSource.clearPreferences()
                moovLocalDataSource.clear()
                brazeHelper.initialize()

                // Runs before the emit below, so the preference keys are already overwritten when
                // Success reaches collectors.
                clearLocalPreferences()

                // Success waits for refreshHomeData to return; if that call throws, no Success
                // event is emitted.
                coroutineScope.launch {
                    waterApi.refreshHomeData()
                    logoutEvents.emit(LogoutEvent.Success(logOutDTO = logOutDTO, promptModel = promptModel))
                }

            }

        })
    }

    override fun getLogoutEvents(): SharedFlow<LogoutEvent> = logoutEvents.asSharedFlow()

    /**
     * Overwrites keys rather than removing them: payment dialog flags become false, the card name
     * becomes empty, the payment method becomes -1, the three search histories become empty lists
     * and the loyalty balance list is set to null. It is public, so it can also be called without
     * a logout.
     */
    fun clearLocalPreferences() {
        keyValueDataStore.putBoolean("payment_action_mfs_dialog_show_on_list", false)
        keyValueDataStore.putBoolean("payment_action_bkm_dialog_show_on_list", false)
        keyValueDataStore.putBoolean("payment_action_mfs_dialog_show_on_checkout", false)
        keyValueDataStore.putBoolean("payment_action_bkm_dialog_show_on_checkout", false)
        keyValueDataStore.putString("last_selected_credit_card_name", "")
        keyValueDataStore.putInt("last_selected_payment_method", -1)
        //prefs for previous search items
        keyValueDataStore.setArrayList("previous_search_items", ArrayList<String>())
        keyValueDataStore.setArrayList("getir_10_previous_search_items", ArrayList<String>())
        keyValueDataStore.setArrayList("getir_more_previous_search_items", ArrayList<String>())
        //prefs for money
        keyValueDataStore.setArrayList("user_finance_loyalty_balance", null)
    }

}
