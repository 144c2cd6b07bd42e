package com.dorvano.water.temp.domain.model.checkout

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.dto.SlottedTabsDTO
import com.dorvano.water.temp.domain.model.checkout.ScheduledDaySectionUIModel.Companion.toSlottedTabs
import kotlinx.parcelize.Parcelize

/**
 * Derived properties below are computed in the constructor, so every copy() recomputes them, and
 * only the four constructor fields are parceled.
 */
@Parcelize
data class ScheduledOrderUIModel(
    val title: String,
    val description: String,
    val isVendorOpen : Boolean,
    val options: List<ScheduledOrderOptionsUIModel>
) : Parcelable, UIModel {

    // Hesaplanmış özellikler

    /**
     * Aktif SCHEDULED option'ın daySection listesi (SCHEDULED option yoksa boş liste).
     */
    val daySections: List<ScheduledDaySectionUIModel> =
        options.firstOrNull { it.isAvailable && it.type == ScheduledType.SCHEDULED }?.daySections
            ?: emptyList()

    /**
     * Aktif "Şimdi Teslim" option'ı (varsa).
     */
    val deliveryNowOption: ScheduledOrderOptionsUIModel? =
        options.firstOrNull { it.isAvailable && it.type == ScheduledType.DELIVER_NOW }

    /**
     * View'a hazır tarih tab listesi
     */
    val slottedDateTabs: List<SlottedTabsDTO> = daySections.map { it.toSlottedTabs() }

    /**
     * Başlangıçta seçili olan tarih tab id'si (daySection.isSelected)
     */
    val selectedDateTabId: String? = daySections
        .firstOrNull { it.isSelected }
        ?.toSlottedTabs()?.id

    /**
     * Herhangi bir daySection içindeki seçili time slot (option-agnostic).
     */
    val selectedTimeSlot: TimeSectionUIModel? = daySections
        .firstOrNull { it.timeSections.any { ts -> ts.isSelected } }
        ?.timeSections?.firstOrNull { ts -> ts.isSelected }

    /**
     * Seçili option'ın seçili daySection'ı.
     */
    val selectedDaySection: ScheduledDaySectionUIModel? =
        options.firstOrNull { it.isSelected }?.selectedDaySection

    /**
     * Seçilen tarih tab'ının id'sine ait time slot listesini döndürür.
     */
    fun getTimeSections(id: String): List<TimeSectionUIModel> {
        // Seçilen id'ye uyan daySection'dan time slot listesini döndür.
        return daySections
            .firstOrNull { it.toSlottedTabs().id == id }
            ?.timeSections
            ?: daySections.firstOrNull { ds -> ds.timeSections.any { it.isSelected } }?.timeSections // fallback: seçili time slot'un daySection'ı
            ?: daySections.firstOrNull()?.timeSections // fallback: ilk gün
            ?: emptyList()
    }

    // Güncelleme fonksiyonları

    companion object {
        /**
         * Selects the SCHEDULED option and deselects every other one even when the time slot is
         * null; a null slot leaves day sections unchanged.
         */
        fun ScheduledOrderUIModel.updateOptionTimeAndSelect(timeSectionUIModel: TimeSectionUIModel?): ScheduledOrderUIModel {
            val updatedOptions = this.options.map { option ->
                val isSelected = option.type == ScheduledType.SCHEDULED

                val updatedDaySections = if (timeSectionUIModel != null) {
                    // Slots match on both start and end date in every option, so one pick can mark
                    // slots in several options; a day is selected only when one of its slots
                    // matches, otherwise it is cleared.
                    option.daySections.map { daySection ->
                        val updatedTimeSections = daySection.timeSections.map { ts ->
                            ts.copy(isSelected = (ts.startDate == timeSectionUIModel.startDate && ts.endDate == timeSectionUIModel.endDate))
                        }
                        daySection.copy(
                            isSelected = updatedTimeSections.any { it.isSelected },
                            timeSections = updatedTimeSections
                        )
                    }
                } else {
                    option.daySections
                }

                option.copy(
                    isSelected = isSelected,
                    daySections = updatedDaySections
                )
            }
            // copy reruns the constructor, so daySections, selectedTimeSlot and the other derived
            // values reflect the new selection.
            return this.copy(options = updatedOptions)
        }

        /**
         * Kullanıcı tarih-saat seçtiğinde tüm option'lar üzerinden ilgili time slot'u bulup
         * `isSelected = true` olarak işaretler. Seçim mantığı aktif option'a bağlı değil.
         *
         * Option'ların `isSelected`'ına dokunmaz.
         */
        fun ScheduledOrderUIModel.updateSelectedTimeSection(timeSectionUIModel: TimeSectionUIModel?): ScheduledOrderUIModel {
            // A null slot keeps the current selection and returns this same instance.
            if (timeSectionUIModel == null) return this
            val updatedOptions = options.map { option ->
                val updatedDaySections = option.daySections.map { daySection ->
                    val updatedTimeSections = daySection.timeSections.map { ts ->
                        ts.copy(isSelected = ts.startDate == timeSectionUIModel.startDate && ts.endDate == timeSectionUIModel.endDate)
                    }
                    daySection.copy(
                        isSelected = updatedTimeSections.any { it.isSelected },
                        timeSections = updatedTimeSections
                    )
                }
                // Unlike updateOptionTimeAndSelect, the option's own isSelected stays as it was.
                option.copy(daySections = updatedDaySections)
            }
            return this.copy(options = updatedOptions)
        }
    }
}
