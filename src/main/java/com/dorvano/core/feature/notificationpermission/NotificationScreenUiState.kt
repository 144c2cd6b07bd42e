/*
 * Lists the closed set of states that the notification permission screen can show.
 */
package com.dorvano.core.feature.notificationpermission

import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.api.model.NotificationScreen

/**
 * Success carries the content and Error carries the failure. Loading and Idle carry no data.
 */
sealed interface NotificationScreenUiState {
    data class Success(val screen: NotificationScreen) : NotificationScreenUiState
    data class Error(val error: GetirError) : NotificationScreenUiState
    data object Loading : NotificationScreenUiState
    data object Idle : NotificationScreenUiState
}
