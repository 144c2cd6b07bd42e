/*
 * Decides whether a category filter tooltip should be shown, returning its text or an empty string
 * to hide it. The last shown tooltip is remembered in the key-value store as the user id and
 * version joined by "-". The text is shown again only for a different user or a higher version,
 * and each showing overwrites that record.
 */
package com.dorvano.market.domain.usecase.category

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import com.dorvano.core.domain.model.business.FilterTooltipBO
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetCategoryFilterTooltipMessageUseCase @Inject constructor(
    private val keyValueDataStore: KeyValueDataStore,
    private val clientRepository: ClientRepository,
    @GetirIoDispatcher dispatcher: CoroutineDispatcher
) : SingleUseCase<GetCategoryFilterTooltipMessageUseCase.Param, String>(dispatcher) {

    companion object {
        private const val VERSION_SAVED = "CATEGORY_TOOLTIP_USER_VERSION"
    }

    /**
     * The result is always wrapped in Resource.Success; a hidden tooltip is signalled by an empty
     * string, not by an error.
     */
    override suspend fun getExecutable(params: Param): Resource<String> = Resource.Success(
        getTooltipText(params),
    )

    data class Param(
        private val tooltip: FilterTooltipBO?,
        private val isSelectedCategory: Boolean = true,
    ) {
        val tooltipBO get() = tooltip
        val isSelected get() = isSelectedCategory
    }

    private fun getTooltipText(tooltipParam: Param): String {
        val tooltip = tooltipParam.tooltipBO
        val tooltipText = tooltip?.text.orEmpty()
        // These early exits return before the store is read or written, so a hidden or unselected
        // tooltip never changes the saved record.
        if (tooltip == null || tooltipText.isEmpty() || !tooltipParam.isSelected) return ""

        // parsing saved value
        val versionSaved = keyValueDataStore.getString(VERSION_SAVED, "")
        // With nothing saved, the version is -1 and the user is empty, so any tooltip version of 0
        // or above counts as newer.
        val lastSeenVersion = parseLastSegment(versionSaved, "-")
        val lastSeenUser = getFirstSegment(versionSaved, "-")

        val currentUserID = clientRepository.getClient().id.orEmpty()
        val latestVersion = tooltip.version

        return when {
            // A user change shows the text whatever the version. Example: with saved "42-3" and
            // current user 42, version 4 shows the text and saves "42-4", while version 3 returns
            // "".
            !isSameUser(lastSeenUser, currentUserID) -> {
                saveSeenVersion(currentUserID, separator = "-", latestVersion)
                tooltipText
            }

            isNewerVersion(latestVersion, lastSeenVersion) -> {
                saveSeenVersion(currentUserID, separator = "-", latestVersion)
                tooltipText
            }

            else -> ""
        }
    }

    private fun isSameUser(lastSeenUser: String, currentUserID: String): Boolean =
        lastSeenUser == currentUserID

    private fun isNewerVersion(latestVersion: Int, lastSeenVersion: Int): Boolean =
        latestVersion > lastSeenVersion

    private fun saveSeenVersion(currentUserID: String, separator: String, newVersion: Int) {
        keyValueDataStore.putString(VERSION_SAVED, "$currentUserID$separator$newVersion")
    }

    private fun parseLastSegment(userIDAndVersion: String?, separator: String): Int {
        val result =
            if (!userIDAndVersion.isNullOrEmpty())
                userIDAndVersion.split(separator).last().toInt()
            else -1
        return result
    }

    private fun getFirstSegment(userIDAndVersion: String?, separator: String): String {
        return if (!userIDAndVersion.isNullOrEmpty())
            userIDAndVersion.split(separator).first()
        else
            ""
    }
}
