/*
 * Loads the BNPL brief-and-communication content for a page, using an authenticated or a public
 * data-source call depending on whether the user is registered and holds a token.
 * fetchCommunication drives the flow: it checks registration, runs finance initialization, hands
 * off to fetchRegisteredCommunication or fetchPublicCommunication, refreshes the token and
 * restarts when the session has expired, and otherwise falls back to the public call or to a
 * locally built brief. The helper methods only build flows, so nothing runs until the returned
 * flow is collected. Every emitted remote result is mapped to the domain model through
 * BNPLCommunicationMapper.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.repository

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.exception.ApiException
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.BNPLBriefAndCommunicationResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.BNPLButtonResponse
import com.dorvano.finance.gfbnpl.data.api.model.application.preapproval.BriefResponse
import com.dorvano.finance.gfbnpl.domain.model.application.preapproval.BNPLBriefAndCommunicationModel
import com.dorvano.finance.gfcore.manager.GFLanguage
import com.dorvano.finance.gfcore.manager.GFLanguageManager
import com.dorvano.finance.sdk.bnpl.impl.core.BNPLSessionManager
import com.dorvano.finance.sdk.bnpl.impl.data.api.model.response.BNPLCommunicationResponse
import com.dorvano.finance.sdk.bnpl.impl.data.datasource.BNPLCommunicationDataSource
import com.dorvano.finance.sdk.bnpl.impl.domain.mapper.BNPLCommunicationMapper
import com.dorvano.finance.sdk.bnpl.impl.domain.repository.BNPLCommunicationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry

internal class BNPLCommunicationRepositoryImpl @Inject constructor(
  private val communicationDataSource: BNPLCommunicationDataSource,
  private val bnplSessionManager: BNPLSessionManager,
  private val languageManager: GFLanguageManager,
) : BNPLCommunicationRepository {

  /**
   * A retry re-runs the whole chain from the registration check, so checkRegistered and
   * fetchFinanceInit run again after each token refresh. After five refreshes, a further
   * expired-session error goes on to catch. There, prohibited or fraud errors get one public
   * result, and every other error gets the fallback brief for the current language, wrapped in
   * GFRemoteData with a null second argument.
   */
  override fun fetchCommunication(clientId: String?, mobilePhoneNumber: String?, serviceType: Int?, pageId: String?, componentType: String?): Flow<GFData<BNPLBriefAndCommunicationModel>> {
    return flow { emit(bnplSessionManager.checkRegistered()) }
      .onEach {
        // Runs before the branch is chosen, whichever value the registration check returns.
        bnplSessionManager.fetchFinanceInit()
      }.flatMapLatest { registered ->
        if (registered) fetchRegisteredCommunication(clientId, mobilePhoneNumber, serviceType, pageId, componentType)
        else fetchPublicCommunication(clientId, serviceType, pageId, componentType)
      }.retry(5) { cause ->
        // Refresh the session and try again when it has expired
        if (cause is ApiException && cause.hasSessionExpired()) {
          // Refreshes with the caller's own clientId and phone number; returning true restarts the
          // upstream, and a false result sends the error straight on to catch.
          bnplSessionManager.refreshToken(getirClientId = clientId, mobilePhoneNumber = mobilePhoneNumber)
          true
        } else false
      }
      .catch { cause ->
        if (cause is ApiException && (cause.hasProhibited() || cause.hasFraud())) emit(fetchPublicCommunication(clientId, serviceType, pageId, componentType).first())
        else emit(GFRemoteData(fallbackCommunication(languageManager.getCurrentLanguage()), null))
      }.map { it.mapRemoteData(BNPLCommunicationMapper) }
  }

  /**
   * Unauthenticated fetch. It also serves as the fallback when the registered path fails with an
   * API error, and when fetchCommunication sees a prohibited or fraud error.
   */
  fun fetchPublicCommunication(clientId: String?, serviceType: Int?, pageId: String?, componentType: String?) =
    communicationDataSource.communicationPublic(clientId, serviceType, pageId, componentType)

  /**
   * Any failure in the token lookup becomes false, so the user is served public content instead of
   * getting the error.
   */
  fun fetchRegisteredCommunication(clientId: String?, mobilePhoneNumber: String?, serviceType: Int?, pageId: String?, componentType: String?) =
    bnplSessionManager.getOrFetchToken(clientId, mobilePhoneNumber)
      .catch { emit(false) }
      .flatMapLatest { registered ->
        if (registered) {
          // Session-expired ApiExceptions and errors that are not ApiExceptions are rethrown so
          // fetchCommunication's retry can refresh the token; every other API error falls back to
          // the public content.
          communicationDataSource.communication(clientId, serviceType, pageId, componentType).catch { cause ->
            if (cause is ApiException && !cause.hasSessionExpired()) {
              // first() takes only the first public result, so this fallback emits exactly one
              // item.
              emit(fetchPublicCommunication(clientId, serviceType, pageId, componentType).first())
            } else throw cause
          }
        } else fetchPublicCommunication(clientId, serviceType, pageId, componentType)
      }

  /**
   * Only GFLanguage.TURKISH gets the Turkish prefix and suffix texts and the image without the
   * "-en" suffix. Any other language gets the "What is ... ?" wording and the "-en" image. The
   * brief is rebuilt on each call, with oneTimeShow set to false.
   */
  companion object {
    // Locally built brief shown when communication cannot be fetched
    fun fallbackCommunication(language: GFLanguage) = BNPLCommunicationResponse(
      briefAndCommunicationResponse = BNPLBriefAndCommunicationResponse(
        briefModel = BriefResponse(
          cdnLink = "statics/lottie/bnpl/bnpl-brief-lottie.json?iteration=1",
          title = "GF_BNPL_APPLICATION_GETIR_BRIEF_TITLE2",
          subtitle = null,
          prefixTitle = if (language == GFLanguage.TURKISH) "" else "What is",
          image = if (language == GFLanguage.TURKISH) "statics/bnpl/brief/brief-bnpl-v2.png" else "statics/bnpl/brief/brief-bnpl-v2-en.png",
          suffixTitle = if (language == GFLanguage.TURKISH) "nedir?" else "?",
          keyValueList = listOf(
            KeyValuePair("statics/bnpl/brief/basket.png", "GF_BNPL_APPLICATION_GETIR_BRIEF_MESSAGE1"),
            KeyValuePair("statics/bnpl/brief/wallet.png", "GF_BNPL_APPLICATION_GETIR_BRIEF_MESSAGE2"),
            KeyValuePair("statics/bnpl/brief/hand.png", "GF_BNPL_APPLICATION_GETIR_BRIEF_MESSAGE3"),
          ),
          buttonModel = BNPLButtonResponse(
            buttonText = "GF_BNPL_APPLICATION_GETIR_BRIEF_APPLY",
            deeplinkList = listOf(
              Deeplink(
                functionCode = FunctionCodes.PRELOGIN,
                parameters = listOf(
                  KeyValuePair("isFromBNPL", "true"),
                  KeyValuePair("flowType", "getirfinans"),
                )
              )
            ),
            null
          ),
          partnerBankText = "GF_BNPL_APPLICATION_GETIR_BRIEF_FIBA_PARTNER_TEXT",
          partnerBankImage = null,
        ),
        oneTimeShow = false
      )
    )
  }

}
