/*
 * Holds the state of a shop or courier rating screen: the rating type, the key used to request
 * rating chips, and the chips that match a chosen star count. fetchChips asks the repository for
 * chips through the base execute helper. On success the response is mapped into shop or courier
 * chip models according to type, so type and key must be set before fetchChips. filterChipsByStars
 * then narrows the stored chips into filteredChips for observers, and getHintStringId picks a
 * comment hint string resource for a star count using the same type.
 */
package com.dorvano.local.rateorder.ui.rate

import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.local.common.model.ArtisanRateBO
import com.dorvano.local.common.model.rateorder.RateType
import com.dorvano.local.rateorder.data.model.response.ArtisanRatingChipsResponse
import com.dorvano.local.rateorder.domain.ext.SmartRateCommentHints
import com.dorvano.local.rateorder.domain.ext.toCourierChipUIModels
import com.dorvano.local.rateorder.domain.ext.toShopChipUIModels
import com.dorvano.local.rateorder.domain.model.ArtisanChipUIModel
import com.dorvano.local.rateorder.domain.repository.ArtisanRateOrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ArtisanRateViewModel @Inject constructor(override val artisanRepositoryProvider: ArtisanRepositoryProvider, val artisanRateOrderRepository: ArtisanRateOrderRepository) : ArtisanBaseViewModel(artisanRepositoryProvider) {
	var courierTip: CourierTipBO? = null
	var type: RateType = RateType.SHOP
	var key: String = ""
	var comment: String? = ""
	var maxProgress: Double = 100.0
	var loadingState = MutableLiveData(false)
	var submitted = false
	val rateResult = MutableLiveData<ArtisanRateBO>()
	private val chipModels = MutableLiveData<List<ArtisanChipUIModel>>()
	val filteredChips = MutableLiveData<List<ArtisanChipUIModel>>()
	private val courierTipHints = SmartRateCommentHints().courierHints
	private val shopTipHints = SmartRateCommentHints().shopHints
	fun fetchChips() {
		execute({ artisanRateOrderRepository.getRatingChips(key) },
			::handleOnChips,
			::handleOnError)
	}

	private fun handleOnChips(response: BaseResponse<ArtisanRatingChipsResponse>?) {
		// A null response or null data leaves chipModels untouched, so filteredChips keeps
		// whatever it held before.
		response?.data?.let { chips ->
			chipModels.value = when (type) {
				RateType.SHOP -> chips.toShopChipUIModels()
				else -> {
					chips.toCourierChipUIModels()
				}
			}
		}
	}

	private fun handleOnError(error: GetirError) {
		Log.d(TAG, error.error ?: "Error on fetch chips")
	}

	@StringRes
	fun getHintStringId(stars: Int): Int? {
		// The first hint whose stars contain the count wins, and its stringId is returned. For
		// example, with stars 4 and a shop hint covering 4 and 5, that hint's id is returned. The
		// result is null for any other type or when no hint matches.
		return when (type) {
			RateType.SHOP -> shopTipHints
			RateType.COURIER -> courierTipHints
			else -> null
		}?.find { it.stars.contains(stars) }?.stringId
	}

	fun filterChipsByStars(stars: Int) {
		// Nothing is posted while chips are not loaded yet; a star count that no chip covers posts
		// an empty list.
		chipModels.value?.filter { chip -> chip.stars.contains(stars) }?.let {
			filteredChips.value = it
		}
	}

	companion object {
		private const val TAG = "ArtisanRateViewModel"
	}
}
