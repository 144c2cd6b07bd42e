/*
 * Loads the loyalty campaign list for the current delivery and payment choice and publishes the
 * outcome as LiveData events. loadLoyaltyList records the selections and runs a fresh
 * LoyaltyWorker. Each worker callback becomes an items event, an empty event, a restart request or
 * a prompt. The last loaded list is cached so reloadItems can publish it again without a new
 * request. Every publish sets LiveData values directly, so these calls belong on the main thread.
 */
package com.dorvano.food.loyalty.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.common.util.TextUtils
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.food.domain.worker.LoyaltyWorker
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.SelectPromoGotTabsBO
import com.dorvano.getirfood.domain.model.dto.LoyaltyListDTO
import com.dorvano.getirfood.feature.common.Event
import com.dorvano.getirfood.repository.LoyaltyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

@HiltViewModel
class LoyaltyListViewModel @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository
) : FoodBaseViewModel() {
    private val _tabs = MutableLiveData<Event<SelectPromoGotTabsBO>>()
    internal val tabs: LiveData<Event<SelectPromoGotTabsBO>> = _tabs

    private val _items = MutableLiveData<Event<ArrayList<Any>>>()
    internal val items: LiveData<Event<ArrayList<Any>>> = _items

    private val _empty = MutableLiveData<Event<Any>>()
    internal val empty: LiveData<Event<Any>> = _empty

    private val _campaign = MutableLiveData<Event<CampaignBO?>>()
    internal val campaign: LiveData<Event<CampaignBO?>> = _campaign

    /**
     * Holds the result of the last successful load. It stays null until one arrives, so
     * reloadItems posts an empty event before then.
     */
    var loyaltyListDto: LoyaltyListDTO? = null
    var selectedPromoId: String? = null
    var selectedPaymentOption = 0

    /**
     * Maps the caller's payment type to the option sent with the request: -1 becomes 0, 0 becomes
     * 1, 1 becomes 2, and any other value, for example 3, passes through as 3.
     */
    fun convertPaymentOption(paymentOption: Int): Int {
        return when (paymentOption) {
            -1 -> 0
            0 -> 1
            1 -> 2
            else -> paymentOption
        }
    }

    fun loadLoyaltyList(
        currentSelectedPromoId: String?,
        currentSelectedDeliveryType: Int,
        currentSelectedPaymentType: Int
    ) {
        selectedPromoId = currentSelectedPromoId
        selectedPaymentOption = convertPaymentOption(currentSelectedPaymentType)
        // A new worker is built on each call from repositories held by the base view model. Both
        // error overloads below end in the same empty event, so the screen cannot tell them apart.
        val loyaltyWorker =
            LoyaltyWorker(clientRepository, loyaltyRepository, addressRepository, configurationRepository)
        loyaltyWorker.getLoyaltyList(
            true,
            7,
            currentSelectedDeliveryType,
            selectedPaymentOption,
            object : LoyaltyWorker.GetLoyaltyListWorkerCallback {
                override fun onLoyaltyListLoaded(campaignDTO: LoyaltyListDTO, promptModel: PromptModel) {
                    loyaltyListDto = campaignDTO
                    // The items are copied into a new ArrayList before posting, so later changes
                    // to the list inside the cached DTO do not alter the published one.
                    postItems(campaignDTO.items.let { ArrayList(it) })
                }

                override fun onError(promptModel: PromptModel) {
                    _empty.value = Event(Any())
                }

                override fun onLocationUnavailable() {
                    onFoodRestartRequired()
                }

                override fun onError(errorCode: Int) {
                    _empty.value = Event(Any())
                }

                override fun onPromptError(promptModel: PromptModel) {
                    onTriggerPromptFactoryByPromptModel(promptModel)
                }
            })
    }

    fun getTabs(): LiveData<Event<SelectPromoGotTabsBO>> {
        return tabs
    }

    fun getItems(): LiveData<Event<ArrayList<Any>>> {
        return items
    }

    fun getEmpty(): LiveData<Event<Any>> {
        return empty
    }

    fun getCampaign(): LiveData<Event<CampaignBO?>> {
        return campaign
    }

    fun postItems(items: ArrayList<Any>?) {
        // Null and empty lists are treated alike: posting null or a zero-length list fires the
        // empty event, while a list with even one entry fires the items event.
        if (!items.isNullOrEmpty()) {
            _items.value = Event(items)
        } else {
            _empty.value = Event(Any())
        }
    }

    fun postCampaign(campaign: CampaignBO?) {
        _campaign.value = Event(campaign)
    }

    fun trackScreenOpened(fromScreen: String?) {
        val params = HashMap<FirebaseParam, Any?>()
        // The opened-from parameter is added only for a non-empty screen name. The event is still
        // logged without it, and nothing is logged when analyticsHelper is null.
        if (!TextUtils.isEmpty(fromScreen)) {
            params[FirebaseParam.FOOD_LOYALTY_LIST_OPENED_FROM] = fromScreen
        }
        analyticsHelper?.logFirebaseEvent(FirebaseEvent.FOOD_LOYALTY_LIST_OPENED, params)
    }

    fun reloadItems(clickedTabId: String?) {
        // Publishes a fresh copy of the cached items without a new request. Going through
        // postItems means a null or empty cache shows the empty state.
        postItems(loyaltyListDto?.items?.let { ArrayList(it) })
    }
}
