/*
 * Emits a TextToSpeech UI state made of the tb_delivery_time string followed by the content with
 * every "|" removed; null content, or content made only of "|", emits nothing.
 */
package com.dorvano.market.feature.track

suspend fun emitDeliveryDurationSpeech(
    content: String?,
    model: TrackOrderViewModel
) {
    val formattedContent = content?.replace("|", "").orEmpty()

    if (formattedContent.isEmpty()) return

    val uiModel = TrackOrderViewModel.TrackOrderUiStateModel.TextToSpeech(
        model.resourceHelper.getString("tb_delivery_time") + formattedContent
    )

    model.uiState.emit(uiModel)
}
