/*
 * Renders the finish-rent control screen with fixed sample data, building a control list state
 * inline and handing it to finishRentControlScreen. The state holds a Turkish hint asking the user
 * to check the vehicle before returning it and to report any damage, plus four checklist items.
 * Every callback passed to the screen is a no-op, so nothing here reacts to the screen being
 * shown, to button taps, back presses or the damage page opening.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol.composable

import androidx.compose.runtime.Composable
import com.dorvano.getirmoov.domain.model.rental.MoovControlListItemUiModel
import com.dorvano.getirmoov.domain.model.rental.MoovControlListUiState
import com.dorvano.moov.core.domain.model.MoovAlertButtonUIModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel

/**
 * Only the first two items carry an alert: the exterior check has both accept and cancel buttons,
 * and the interior check has only an accept button. The fuel and parking items set itemAlert to
 * null, so they have no alert. With takeScreenshotNeeded false and buttonEnabled true, the state
 * marks the action button as enabled and no screenshot as needed.
 */
private val finishRentControlLambda: @Composable () -> Unit = {
    val mockControlListUiState = MoovControlListUiState(
        hint = "Aracı teslim etmeden önce lütfen aşağıdaki kontrolleri yapınız. Herhangi bir hasar durumunda bildirim yapılması gerekmektedir.",
        controlItems = listOf(
            MoovControlListItemUiModel(
                itemImageUrl = "https://example.com/car_exterior.jpg",
                itemAlert = MoovAlertUIModel(
                    iconImagePath = "https://example.com/warning_icon.png",
                    descriptionText = "Aracın dış yüzeyinde çizik, ezik veya herhangi bir hasar var mı? Varsa fotoğraflayıp bildirin.",
                    titleText = "Dış Görünüm Kontrolü",
                    acceptButton = MoovAlertButtonUIModel("Anladım"),
                    cancelButton = MoovAlertButtonUIModel("İptal")
                ),
                itemTitleText = "Aracın dış görünümünü kontrol edin"
            ),
            MoovControlListItemUiModel(
                itemImageUrl = "https://example.com/car_interior.jpg",
                itemAlert = MoovAlertUIModel(
                    iconImagePath = "https://example.com/info_icon.png",
                    descriptionText = "Koltuklar, direksiyon ve gösterge paneli temiz mi? Herhangi bir eksik parça var mı?",
                    titleText = "İç Mekan Kontrolü",
                    acceptButton = MoovAlertButtonUIModel("Tamam")
                ),
                itemTitleText = "İç mekanı temizlik açısından kontrol edin"
            ),
            MoovControlListItemUiModel(
                itemImageUrl = "https://example.com/fuel_gauge.jpg",
                itemAlert = null,
                itemTitleText = "Yakıt seviyesini kontrol edin"
            ),
            MoovControlListItemUiModel(
                itemImageUrl = "https://example.com/parking_spot.jpg",
                itemAlert = null,
                itemTitleText = "Aracı güvenli bir şekilde park edin"
            )
        ),
        takeScreenshotNeeded = false,
        buttonEnabled = true
    )
    finishRentControlScreen(
        controlListUiState = mockControlListUiState,
        onShown = { },
        onActionButtonClick = {},
        onGoBackPress = {},
        notifyDetectedDamagePageAsOpened = {}
    )

}
