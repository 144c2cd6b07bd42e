/*
 * Extension handlers that apply view model events to the return request creation fragment. On
 * success, the create handler stores the return id, fills both list adapters and makes the root
 * view visible; a failure goes to the prompt handler. The delivery service handler may show slots
 * or a slot dialog for the courier type, then updates the delivery item and hides loading after
 * either outcome.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate

import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.returnorder.domain.enums.ReturnTypes
import com.dorvano.local.returnorder.ui.model.ArtisanReturnRequestCreateUIModel
import com.dorvano.local.returnorder.ui.model.ArtisanSetDeliveryServiceUIModel
import com.zaltario.extensions.setVisible

internal suspend fun ArtisanCreateReturnRequestCreateFragment.handleReturnRequestCreateEvent(event: ArtisanUIEvent<ArtisanReturnRequestCreateUIModel>) {
  when (event) {
    is ArtisanUIEvent.Success -> {
      event.value?.let {
        viewModel.setReturnId(it.returnId)
        returnPaymentItemsSummaryAdapter.submitList(it.products)
        returnProductReturnTypeAdapter.submitList(it.deliveryTypeOptions)
        mViewBinding?.root?.setVisible()
      }
    }
    is ArtisanUIEvent.Failed -> onHandlePrompt(event.value)
  }
}

internal suspend fun ArtisanCreateReturnRequestCreateFragment.handleDeliveryServiceEvent(event: ArtisanUIEvent<ArtisanSetDeliveryServiceUIModel>) {
  when (event) {
    is ArtisanUIEvent.Success -> {
      event.value?.let { uiModel ->
        if (!uiModel.areSlotsHaveShown &&
          ReturnTypes.fromId(viewModel.selectedReturnType?.id?.toInt()) == ReturnTypes.COURIER
        ) {
          // Set before anything is shown, so later events carrying this same model skip the slot
          // step.
          uiModel.areSlotsHaveShown = true

          if (uiModel.areSlotsNotAvailable())
            showSlots(uiModel.slots)
          else
            showSlotDialog()
        }
      }
      // Runs on every success, including one whose value is null.
      updateDeliveryItem(selectedDeliveryItem)
      progressController.hideLoading()
    }
    is ArtisanUIEvent.Failed -> {
      showError()
      progressController.hideLoading()
    }
  }
}
