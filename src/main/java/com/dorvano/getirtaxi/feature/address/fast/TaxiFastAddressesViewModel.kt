/*
 * Builds the quick-pick address list for the taxi address screen and reports it through two state
 * flows: one carries list load results and one carries row clicks. getAllFastAddresses joins the
 * client's saved addresses with popular addresses near the client's coordinates, each group under
 * a header row. getPopularAddresses loads only the popular group. Every row is wrapped with a
 * callback that pushes a click into selectionEvents, and clearSelection puts that flow back to
 * Idle.
 */
package com.dorvano.getirtaxi.feature.address.fast

import androidx.lifecycle.viewModelScope
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirtaxi.base.TaxiBaseViewModel
import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.domain.model.address.AddressDetail
import com.dorvano.getirtaxi.domain.model.address.AddressDetailItem
import com.dorvano.getirtaxi.domain.usecase.address.GetPopularAddressesUseCase
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionClickEvent
import com.dorvano.getirtaxi.util.mapper.PromptModelMapper
import com.dorvano.getirtaxi.util.mapper.address.AddressMapper
import com.dorvano.getirtaxi.util.toPromptModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TaxiFastAddressesViewModel @Inject constructor(
    private val getPopularAddressesUseCase: GetPopularAddressesUseCase,
    private val resourceHelper: ResourceHelper,
) : TaxiBaseViewModel() {

    /**
     * Starts as Idle, so collectors see no list until a load finishes.
     */
    private val mutableEvents = MutableStateFlow<TaxiFastAddressListEvent>(
        TaxiFastAddressListEvent.Idle
    )
    val events: StateFlow<TaxiFastAddressListEvent> = mutableEvents

    /**
     * StateFlow skips a value equal to its current one, so clearSelection lets a repeated click
     * emit again when the click values compare equal.
     */
    private val mutableSelectionEvents = MutableStateFlow<TaxiAddressSelectionClickEvent>(
        TaxiAddressSelectionClickEvent.Idle
    )
    val selectionEvents: StateFlow<TaxiAddressSelectionClickEvent> = mutableSelectionEvents

    /**
     * A null list gives null rather than an empty list. Header rows are wrapped too, so they get
     * the same click callback.
     */
    private fun List<AddressDetail>?.toAddressDetailItems(): List<AddressDetailItem>? {
        return this?.map {
            AddressDetailItem(it) { detail ->
                mutableSelectionEvents.value = TaxiAddressSelectionClickEvent.DataClicked(detail)
            }
        }
    }

    /**
     * A header is an AddressDetail that carries only the given text as its name and is flagged
     * with rowIsHeader.
     */
    private fun ArrayList<AddressDetail>.addHeader(text: String) {
        add(AddressDetail(name = text, rowIsHeader = true))
    }

    fun getAllFastAddresses() {
        viewModelScope.launch {
            val finalList = arrayListOf<AddressDetail>()
            // A null mapping adds neither header nor rows. An empty but non-null list still adds
            // the header.
            val myAddresses = AddressMapper.mapToAddressDetails(clientRepository.getClient().addressList)
            myAddresses?.let {
                finalList.addHeader(resourceHelper.getStringByName("gtaddress_user_address_header"))
                finalList.addAll(it)
            }

            // Popular addresses are asked for at the client's current lat and lon.
            when (val result = getPopularAddressesUseCase.execute(
                GetPopularAddressesUseCase.Param(clientRepository.getClient().lat, clientRepository.getClient().lon)
            )) {
                is Resource.Success -> {
                    // With null popular data, only the saved section reaches the list.
                    result.data.data?.let {
                        finalList.addHeader(resourceHelper.getStringByName("gtaddress_popular_address_header"))
                        finalList.addAll(it)
                    }
                    mutableEvents.value = TaxiFastAddressListEvent.DataLoaded(
                        list = finalList.toAddressDetailItems(),
                        promptModel = PromptModelMapper.map(result.data.taxiPrompt)
                    )
                }
                is Resource.Failure -> {
                    // The user's own addresses are still shown, together with the error prompt.
                    mutableEvents.value = TaxiFastAddressListEvent.DataLoaded(
                        list = finalList.toAddressDetailItems(),
                        promptModel = result.error.toPromptModel()
                    )
                }
                // Loading leaves events unchanged.
                Resource.Loading -> {}
            }
        }
    }

    fun getPopularAddresses() {
        viewModelScope.launch {
            when (val result = getPopularAddressesUseCase.execute(
                GetPopularAddressesUseCase.Param(clientRepository.getClient().lat, clientRepository.getClient().lon)
            )) {
                is Resource.Success -> {
                    // Null popular data gives a null list rather than an empty one.
                    mutableEvents.value = TaxiFastAddressListEvent.DataLoaded(
                        list = result.data.data.toAddressDetailItems(),
                        promptModel = PromptModelMapper.map(result.data.taxiPrompt)
                    )
                }
                is Resource.Failure -> {
                    // Unlike getAllFastAddresses, a failure here sends a Failure event with no
                    // list.
                    mutableEvents.value = TaxiFastAddressListEvent.Failure(result.error.toPromptModel())
                }
                Resource.Loading -> {}
            }
        }
    }

    /**
     * Call this after handling a click so the next click is delivered.
     */
    fun clearSelection() {
        mutableSelectionEvents.value = TaxiAddressSelectionClickEvent.Idle
    }
}
