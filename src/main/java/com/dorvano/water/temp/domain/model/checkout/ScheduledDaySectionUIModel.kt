/*
 * Models one selectable day with its label, date text and time sections; @Parcelize makes it
 * Parcelable, and companion extensions clear its selection or map it to a tab DTO.
 */
package com.dorvano.water.temp.domain.model.checkout

import android.os.Parcelable

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.dto.SlottedTabsDTO

import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduledDaySectionUIModel(
    val text: String,
    val dateText: String,
    val isSelected: Boolean,
    val timeSections: List<TimeSectionUIModel>
) : Parcelable, UIModel {

    companion object {
        // Deselects the day and every one of its time sections.
        fun ScheduledDaySectionUIModel.resetSelectedTimeSections() =
            this.copy(isSelected = false, timeSections = this.timeSections.map { it.copy(isSelected = false) })

        /**
         * The third value joins the label and date text with no separator, so "Mon" and "12" give
         * "Mon12".
         */
        fun ScheduledDaySectionUIModel.toSlottedTabs() =
            SlottedTabsDTO(this.text, this.dateText, this.text + this.dateText)
    }
}
