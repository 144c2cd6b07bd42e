/*
 * Implements the card settings repository by copying use-case parameters into request objects,
 * asking the remote data source for a flow, and passing each emitted state through a response
 * mapper to get domain models.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCardSettingsDeeplinkRequest
import com.dorvano.finance.gfcards.data.api.model.profileCardSettings.ProfileCardSettingsRequest
import com.dorvano.finance.gfcards.data.datasource.ProfileCardSettingsDataSource
import com.dorvano.finance.gfcards.domain.mapper.profileCardSettings.ProfileCardSettingsDeeplinkResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.profileCardSettings.ProfileCardSettingsResponseMapper
import com.dorvano.finance.gfcards.domain.model.profileCardSettings.ProfileCardSettingsDeeplinkModel
import com.dorvano.finance.gfcards.domain.model.profileCardSettings.ProfileCardSettingsModel
import com.dorvano.finance.gfcards.domain.repository.ProfileCardSettingsRepository
import com.dorvano.finance.gfcards.domain.usecase.ProfileCardSettingsDeeplinkUseCase
import com.dorvano.finance.gfcards.domain.usecase.ProfileCardSettingsUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own; each call builds a new request and returns the data source's flow
 * with only a per-emission mapping added.
 */
internal class ProfileCardSettingsRepositoryImpl @Inject constructor(
  private val remoteDataSource: ProfileCardSettingsDataSource,
) : ProfileCardSettingsRepository {

  /**
   * Copies card id, card type and menu item name into the deeplink request; each emitted state
   * goes through mapRemoteData with the deeplink mapper, so the result emits once per source
   * emission.
   */
  override fun getProfileCardSettingsDeeplink(
    request: ProfileCardSettingsDeeplinkUseCase.ProfileCardSettingsDeeplinkRequestParams,
  ): Flow<GFData<ProfileCardSettingsDeeplinkModel>> =
    remoteDataSource
      .profileCardSettingsDeeplink(
        request = ProfileCardSettingsDeeplinkRequest(
          cardId = request.cardId,
          cardType = request.cardType,
          menuItemName = request.menuItemName
        )
      )
      .map { state -> state.mapRemoteData(ProfileCardSettingsDeeplinkResponseMapper) }

  /**
   * Only the menu item name is forwarded; the settings response mapper converts each emitted
   * state.
   */
  override fun getProfileCardSettings(
    request: ProfileCardSettingsUseCase.ProfileCardSettingsRequestParams,
  ): Flow<GFData<ProfileCardSettingsModel>> =
    remoteDataSource
      .profileCardSettings(
        request = ProfileCardSettingsRequest(
          menuItemName = request.menuItemName
        )
      )
      .map { state -> state.mapRemoteData(ProfileCardSettingsResponseMapper) }
}
