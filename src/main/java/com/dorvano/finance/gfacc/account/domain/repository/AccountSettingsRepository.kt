/*
 * Declares eleven settings operations returning Flows of GFData, covering interest, passbook,
 * favorite and Kolas settings. Interest, passbook and favorite each have a confirm method
 * returning GFAccountConfirmationViewData and an update method returning AccountSuccessModel. The
 * Kolas update returns Unit instead. Two methods take no request at all.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.AccountKolasListRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.update.AccountKolasUpdateRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.settings.AccountSettingsRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.update.AccountSettingUpdateInterestRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.update.AccountSettingUpdatePassbookRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation.AccountSettingsUpdateInterestConfirmationRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation.AccountSettingsUpdatePassbookConfirmationRequest
import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.AccountFavoriteConfirmRequest
import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.AccountFavoriteSettingRequest
import com.dorvano.finance.gfacc.account.domain.model.accountkolas.AccountKolasListModel
import com.dorvano.finance.gfacc.account.domain.model.accountsettings.AccountSettingsModel
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountFavoriteInformationModel
import com.dorvano.finance.gfacc.account.domain.model.profile.kolasinformation.AccountKolasListInformationModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import kotlinx.coroutines.flow.Flow

interface AccountSettingsRepository {

    fun fetchAccountSettings(req: AccountSettingsRequest): Flow<GFData<AccountSettingsModel>>

    fun confirmInterestUpdate(req: AccountSettingsUpdateInterestConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>>

    /**
     * Takes no request, unlike fetchKolasList, and returns a different model,
     * AccountKolasListInformationModel from the profile package.
     */
    fun fetchKolasInformation(): Flow<GFData<AccountKolasListInformationModel>>

    fun updateInterest(req: AccountSettingUpdateInterestRequest): Flow<GFData<AccountSuccessModel>>

    /**
     * Takes no request, so any identifying input comes from the implementation's own state.
     */
    fun fetchFavoriteInformation(): Flow<GFData<AccountFavoriteInformationModel>>

    fun updatePassbookSettings(req: AccountSettingUpdatePassbookRequest): Flow<GFData<AccountSuccessModel>>

    fun updateFavoriteSetting(req: AccountFavoriteSettingRequest): Flow<GFData<AccountSuccessModel>>

    fun fetchKolasList(req: AccountKolasListRequest): Flow<GFData<AccountKolasListModel>>

    /**
     * Pairs with updateFavoriteSetting. The two take separate request types, so the caller builds
     * each one itself.
     */
    fun confirmFavoriteSetting(req: AccountFavoriteConfirmRequest): Flow<GFData<GFAccountConfirmationViewData>>

    /**
     * Returns Unit, unlike the other update methods here, so no success model is available after a
     * Kolas change.
     */
    fun updateKolas(req: AccountKolasUpdateRequest): Flow<GFData<Unit>>

    /**
     * Pairs with updatePassbookSettings. The two take separate request types, so the caller builds
     * each one itself.
     */
    fun confirmPassbookUpdate(req: AccountSettingsUpdatePassbookConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>>

}
