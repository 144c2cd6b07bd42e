/*
 * Turns the data source's version-check stream into a domain result that says whether an update
 * prompt should be shown. The session is validated before the upstream flow starts. Each response
 * is then checked for a one-time key that the session manager already has stored; if it does, the
 * prompt is suppressed, and otherwise the response is mapped normally. An
 * SSLPeerUnverifiedException is replaced by a locally built, non-cancellable update message, and
 * any other error is rethrown to the collector.
 */
package com.dorvano.finance.getirfinance.data.repository

import com.dorvano.finance.getirfinance.data.api.model.response.CheckVersionResponse
import com.dorvano.finance.getirfinance.data.datasource.CheckVersionDataSource
import com.dorvano.finance.getirfinance.domain.mapper.CheckVersionMapper
import com.dorvano.finance.getirfinance.domain.model.CheckVersionModel
import com.dorvano.finance.getirfinance.domain.model.VersionAction
import com.dorvano.finance.getirfinance.domain.model.VersionMessage
import com.dorvano.finance.getirfinance.domain.repository.CheckVersionRepository
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcore.manager.GFTextManager
import javax.inject.Inject
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class CheckVersionRepositoryImpl @Inject constructor(
    private val dataSource: CheckVersionDataSource,
    private val sessionManager: SessionManager,
    private val textManager: GFTextManager
): CheckVersionRepository {

    /**
     * The returned flow is cold, so validateSession runs once per collection, before the data
     * source emits anything.
     */
    override fun checkVersion(): Flow<GFData<CheckVersionModel>> {
        return dataSource.checkVersion()
            .onStart {
                sessionManager.validateSession()
            }.map { data ->
                val oneTimeKey = (data.data as CheckVersionResponse).message?.oneTimeKey
                // The cast assumes every payload is a CheckVersionResponse; any other type throws
                // ClassCastException, which the catch below rethrows. A missing message or key
                // passes null to hasStoredFlag.
                if (sessionManager.hasStoredFlag(oneTimeKey)) {
                    // A stored flag marks the message as already handled, so the model reports
                    // false with no message, but server message boxes are still mapped and passed
                    // on.
                    GFData(CheckVersionModel(false, null), data.messageBoxes?.map { MessageBoxMapper.map(it) })
                } else {
                    // Without a stored flag, CheckVersionMapper builds the model from the whole
                    // response, including its message boxes.
                    data.mapRemoteData(CheckVersionMapper)
                }

            }.catch {
                // A failed certificate pin means the app is outdated: ask the user to upgrade
                if (it is SSLPeerUnverifiedException) {
                    // The replacement emission carries two actions, a URL action under the upgrade
                    // text and a POPUPTO action under the quit text, and no message boxes. It only
                    // covers errors raised upstream or in the map step, not in the collector.
                    emit(
                        GFData(
                            CheckVersionModel(
                                true,
                                VersionMessage(
                                    title = textManager.get("GF_GENERAL_WARNING"),
                                    message = textManager.get("GF_DOB_UPDATE_APP_MESSAGE"),
                                    image = R.drawable.gf_ic_messagebox_warning,
                                    cancellable = false,
                                    listOf(
                                        VersionAction(
                                            null,
                                            MessageBoxActionType.URL,
                                            textManager.get("GW_UPGRADE"),
                                            null,
                                            "https://play.google.com/store/apps/details?id=com.example.app&hl=tr"
                                        ),
                                        VersionAction(
                                            null,
                                            MessageBoxActionType.POPUPTO,
                                            textManager.get("GF_GENERAL_BUTTON_QUIT"),
                                            null,
                                            null
                                        )
                                    )
                                )
                            ),
                            null
                        )
                    )
                } else throw it
            }
    }
}
