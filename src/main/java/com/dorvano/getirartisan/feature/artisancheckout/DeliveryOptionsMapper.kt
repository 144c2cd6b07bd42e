/*
 * Converts checkout delivery data between data and UI models in both directions: day options into
 * selectable option models, and schedule slot DTOs into slot UI models and back. On the way to the
 * UI, nulls are replaced with empty strings, false or -1. The reverse mappers copy only the fields
 * they list, so a round trip does not keep every value.
 */
package com.dorvano.getirartisan.feature.artisancheckout

import com.dorvano.getirartisan.domain.model.dto.ScheduleDeliverySlotsDTO
import com.dorvano.getirartisan.domain.model.dto.SlotValueDTO
import com.dorvano.local.checkout.data.model.DeliveryDayOption
import com.dorvano.local.checkout.data.model.DeliveryTimeOptions
import com.dorvano.local.ui.customview.courierdialog.model.SlotDeliveryUIModel
import com.dorvano.local.ui.customview.courierdialog.model.SlotValueDataUIModel
import com.dorvano.local.ui.customview.scheduledelivery.OptionUiModel
import com.dorvano.local.ui.customview.scheduledelivery.ScheduleDeliveryOptionUIModel

object DeliveryOptionsMapper {

    /**
     * The arguments are positional, so their order must match the DeliveryDayOption constructor
     * exactly.
     */
    fun OptionUiModel.toDeliveryDayOption(): DeliveryDayOption =
        DeliveryDayOption(key, title, isDisabled, isSelected, description, badgeText, selectedSlotId)

    /**
     * Null fields become safe defaults; for example, a day with key = null, isSelected = null and
     * selectedSlotId = null maps to key "", isSelected false and selectedSlotId -1L.
     */
    fun DeliveryDayOption.toOptionUiModel(): OptionUiModel =
        OptionUiModel(
            key = key.orEmpty(),
            title = title.orEmpty(),
            isDisabled = isDisabled ?: false,
            description = description.orEmpty(),
            badgeText = badgeText.orEmpty(),
            isSelected = isSelected ?: false,
            selectedSlotId = selectedSlotId ?: -1L
        )

    fun List<DeliveryDayOption>?.toOptionUiModels(): List<OptionUiModel>? =
        this?.map { it.toOptionUiModel() }

    /**
     * A null options list yields null from toOptionUiModels, which becomes an empty list here, so
     * the UI model never holds null options.
     */
    fun DeliveryTimeOptions.toScheduleDeliveryOptionUIModel(): ScheduleDeliveryOptionUIModel =
        ScheduleDeliveryOptionUIModel(
            title = title.orEmpty(),
            optionUiModels = options.toOptionUiModels() ?: emptyList()
        )

    fun SlotValueDTO.toSlotValueDataUIModel(): SlotValueDataUIModel {
        // A missing id becomes -1, and the second positional argument is always -1 whatever the
        // DTO holds.
        return SlotValueDataUIModel(
            id ?: -1,
            -1,
            timeInterval.orEmpty(),
            isAvailable ?: false,
            start.orEmpty(),
            end.orEmpty()
        )
    }

    fun List<SlotValueDTO>.toSlotValueDataUIModels(): List<SlotValueDataUIModel> {
        return this.map { it.toSlotValueDataUIModel() }
    }

    /**
     * A null input list gives null, while a null slotValues inside one entry gives a null slot
     * list for that day only.
     */
    fun List<ScheduleDeliverySlotsDTO>?.toSlotDeliveryUIModels(): List<SlotDeliveryUIModel>? {
        return this?.map { dto ->
            SlotDeliveryUIModel(
                date = dto.date.orEmpty(),
                dayText = dto.dayText,
                slotValues = dto.slotValues?.toSlotValueDataUIModels(),
                isToday = dto.isToday ?: false
            )
        }
    }

    /**
     * Only date, dayText and slotValues are set here; every other constructor parameter keeps its
     * default.
     */
    fun SlotDeliveryUIModel.toScheduleDeliverySlotsDTO(): ScheduleDeliverySlotsDTO {
        return ScheduleDeliverySlotsDTO(
            date = this.date,
            dayText = this.dayText,
            slotValues = this.slotValues?.toSlotValueDTOs()
        )
    }

    fun List<SlotValueDataUIModel?>.toSlotValueDTOs(): List<SlotValueDTO> {
        // Elements may be null; a null element still yields a SlotValueDTO, with null in each
        // field copied from the UI model.
        return this.map { uiModel ->
            SlotValueDTO(
                uiModel?.id,
                uiModel?.enabled,
                "",
                uiModel?.startTime,
                uiModel?.endTime,
                uiModel?.time
            )
        }
    }

    fun List<SlotDeliveryUIModel>.toScheduleDeliverySlotsDTOs(): List<ScheduleDeliverySlotsDTO> {
        return this.map { it.toScheduleDeliverySlotsDTO() }
    }
}
