/*
 * Holds one screen's text, images, buttons and sections parsed from JSON. Each property is bound
 * to its JSON key through Gson's SerializedName, so Kotlin names can change without breaking
 * parsing.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable except actionButtons, so callers must null-check the rest. sectionUi
 * alone is a var, so code can replace the section list after parsing while every other property
 * stays fixed.
 */
data class Data(
    @SerializedName("navTitle") val navTitle: String?,
    @SerializedName("mainImage") val mainImage: List<String>?,
    @SerializedName("mainDescription") val mainDescription: String?,
    @SerializedName("findButton") val findButton: Button?,
    @SerializedName("suggestButton") val suggestButton: Button?,
    @SerializedName("sections") val sections: List<Section>?,
    @SerializedName("filterText") val filterText: String?,
    @SerializedName("filterButtons") val filterButtons: List<FilterButton>?,
    @SerializedName("sortText") val sortText: String?,
    @SerializedName("sortSubText") val sortSubText: String?,
    @SerializedName("actionButtons") val actionButtons: ActionButtons,
    @SerializedName("sortButtons") val sortButtons: List<SortButton>?,
    @SerializedName("loadingText") val loadingText: String?,
    @SerializedName("surpriseMeLoadingText") val surpriseMeLoadingText: String?,
    @SerializedName("barBackButton") val barBackButton: String?,
    @SerializedName("barCloseButton") val barCloseButton: String?,
    @SerializedName("sectionInformation") val sectionInformation: SectionInformation?,
    @SerializedName("pageInformation") val pageInformation: PageInformation?,
    @SerializedName("infoPages") val infoPages: InfoPages?,
    @SerializedName("sectionUi") var sectionUi: List<SectionUI>?,
)
