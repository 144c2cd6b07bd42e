/*
 * Loads campaigns and announcements for a page as a flow of events. getExecutable emits a
 * loading-state event chosen by showProgress and then the result of
 * fetchCampaignsAndAnnouncements. That method takes coordinates from the destination address, or
 * from the client location when no address is set, and passes them to the repository along with
 * the page and the selected delivery and payment types.
 */
package com.dorvano.food.domain.usecases.campaignTab

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.core.repository.AddressRepository
import com.dorvano.food.repository.GetirFoodCampaignTabRepository
import com.dorvano.getirfood.domain.model.responseevents.campaignTab.ResponseEventGetCampaignsAndAnnouncements
import com.dorvano.getirfood.domain.responseEventHandlers.campaignTab.GetCampaignsAndAnnouncementsEventHandler

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCampaignsAndAnnouncements @Inject constructor(
  private val repository: GetirFoodCampaignTabRepository,
  private val addressRepository: AddressRepository,
  private val clientRepository: ClientRepository,
  @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<GetCampaignsAndAnnouncements.Param, ResponseEventGetCampaignsAndAnnouncements>(dispatcher) {

  override suspend fun getExecutable(params: Param): Flow<ResponseEventGetCampaignsAndAnnouncements> {
    return flow {
      // Both branches fetch in the same way. showProgress only picks the event that comes first:
      // showProgress=false emits StopLoading and then the data event.
      if (params.showProgress) {
        emit(ResponseEventGetCampaignsAndAnnouncements.StartLoading)
        emit(fetchCampaignsAndAnnouncements(params))
      } else {
        emit(ResponseEventGetCampaignsAndAnnouncements.StopLoading)
        emit(fetchCampaignsAndAnnouncements(params))
      }
    }
  }

  /**
   * Public and suspending, so callers can get the result event directly without any loading event.
   */
  suspend fun fetchCampaignsAndAnnouncements(params: Param): ResponseEventGetCampaignsAndAnnouncements {
    // The client's location is only used when no destination address is set
    val destinationAddress = addressRepository.destinationAddress
    // When a destination address exists, its latLon is used even if that latLon is null, and the
    // client location is not checked.
    val latLon: LatLon? = if (destinationAddress != null) destinationAddress.latLon else clientRepository.getClientLocation()
    // If no location is found, both coordinates are null and are still sent to the repository.
    val latitude = latLon?.latitude
    val longitude = latLon?.longitude
    val responseEventHandler = GetCampaignsAndAnnouncementsEventHandler
    val result =
      repository.getCampaignsAndAnnouncements(latitude, longitude, params.pageId, params.currentSelectedDeliveryType, params.currentSelectedPaymentType)
    return responseEventHandler(result)
  }

  data class Param(
    val showProgress: Boolean,
    val pageId: Int,
    val currentSelectedDeliveryType: Int,
    val currentSelectedPaymentType: Int
  )
}
