/*
 * Adapts one remote data source to the account settings repository interface: each method forwards
 * its request, if it takes one, to a single data source call and converts every emitted item with
 * a fixed mapper. Confirmation calls go through ConfirmationDialogMapper into
 * GFAccountConfirmationViewData, and the interest, passbook and favorite updates go through
 * AccountSuccessPageMapper into AccountSuccessModel. The class keeps no state besides the injected
 * data source, so no method depends on another having run, and any confirm-then-update order is
 * the caller's to enforce. updateKolas alone builds its result by hand and keeps only the message
 * boxes.
 */
package com.dorvano.finance.gfacc.account.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.AccountKolasListRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountkolas.update.AccountKolasUpdateRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.settings.AccountSettingsRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.update.AccountSettingUpdateInterestRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.update.AccountSettingUpdatePassbookRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation.AccountSettingsUpdateInterestConfirmationRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation.AccountSettingsUpdatePassbookConfirmationRequest
import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.AccountFavoriteConfirmRequest
import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.AccountFavoriteSettingRequest
import com.dorvano.finance.gfacc.account.data.datasource.AccountSettingsDataSource
import com.dorvano.finance.gfacc.account.domain.mapper.accountKolas.AccountKolasListMapper
import com.dorvano.finance.gfacc.account.domain.mapper.accounsettings.AccountSettingsMapper
import com.dorvano.finance.gfacc.account.domain.mapper.confirmationdialog.ConfirmationDialogMapper
import com.dorvano.finance.gfacc.account.domain.mapper.dashboardaccountselection.AccountFavoriteInformationMapper
import com.dorvano.finance.gfacc.account.domain.mapper.profile.kolasinformation.AccountKolasListInformationMapper
import com.dorvano.finance.gfacc.account.domain.mapper.successPage.AccountSuccessPageMapper
import com.dorvano.finance.gfacc.account.domain.model.accountkolas.AccountKolasListModel
import com.dorvano.finance.gfacc.account.domain.model.accountsettings.AccountSettingsModel
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountFavoriteInformationModel
import com.dorvano.finance.gfacc.account.domain.model.profile.kolasinformation.AccountKolasListInformationModel
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.domain.repository.AccountSettingsRepository
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The injected data source is the only dependency and every method reads from it, so replacing it,
 * for instance with a fake, changes the input of all ten methods at once.
 */
@StabilityInferred(parameters = 0)
class AccountSettingsRepositoryImpl @Inject constructor(
    private val remoteDataSource: AccountSettingsDataSource
) : AccountSettingsRepository {
    override fun fetchAccountSettings(req: AccountSettingsRequest): Flow<GFData<AccountSettingsModel>> {
        // The map operator transforms each item the data source flow emits, so two emissions give
        // two mapped GFData values, and an exception thrown upstream is not caught here but
        // reaches the collector.
        return remoteDataSource.postAccountSettings(req)
            .map { it.mapRemoteData(AccountSettingsMapper) }
    }

    override fun confirmInterestUpdate(req: AccountSettingsUpdateInterestConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>> {
        // This is the confirmation step for the interest change; its result is view data for a
        // confirmation page, while the matching updateInterest call returns a success model.
        return remoteDataSource.postAccountSettingsUpdateInterestConfirmation(req)
            .map { it.mapRemoteData(ConfirmationDialogMapper) }
    }

    /**
     * This takes no request and uses AccountKolasListInformationMapper. The request-based list in
     * fetchKolasList uses AccountKolasListMapper, so the two models should not be swapped.
     */
    override fun fetchKolasInformation(): Flow<GFData<AccountKolasListInformationModel>> {
        return remoteDataSource.postAccountKolasListInformation()
            .map { it.mapRemoteData(AccountKolasListInformationMapper) }
    }

    override fun updateInterest(req: AccountSettingUpdateInterestRequest): Flow<GFData<AccountSuccessModel>> {
        // AccountSuccessPageMapper is shared with the passbook and favorite updates, so a change
        // to that mapper alters the result of all three update calls.
        return remoteDataSource.postAccountSettingInterestUpdate(req)
            .map { it.mapRemoteData(AccountSuccessPageMapper) }
    }

    override fun fetchFavoriteInformation(): Flow<GFData<AccountFavoriteInformationModel>> {
        // Like fetchKolasInformation, this takes no request and relies entirely on what the data
        // source sends.
        return remoteDataSource.postAccountFavoriteInformation()
            .map { it.mapRemoteData(AccountFavoriteInformationMapper) }
    }

    override fun updatePassbookSettings(req: AccountSettingUpdatePassbookRequest): Flow<GFData<AccountSuccessModel>> {
        return remoteDataSource.postAccountSettingPassbookUpdate(req)
            .map { it.mapRemoteData(AccountSuccessPageMapper) }
    }

    override fun updateFavoriteSetting(req: AccountFavoriteSettingRequest): Flow<GFData<AccountSuccessModel>> {
        return remoteDataSource.postAccountFavoriteSetting(req)
            .map { it.mapRemoteData(AccountSuccessPageMapper) }
    }

    override fun fetchKolasList(req: AccountKolasListRequest): Flow<GFData<AccountKolasListModel>> {
        // This list takes a request and returns AccountKolasListModel, which is a different model
        // from the one returned by fetchKolasInformation.
        return remoteDataSource.postAccountKolasList(req)
            .map { it.mapRemoteData(AccountKolasListMapper) }
    }

    override fun confirmFavoriteSetting(req: AccountFavoriteConfirmRequest): Flow<GFData<GFAccountConfirmationViewData>> {
        // ConfirmationDialogMapper is shared with the interest and passbook confirmations, so all
        // three produce the same view data type.
        return remoteDataSource.postAccountFavoriteConfirm(req)
            .map { it.mapRemoteData(ConfirmationDialogMapper) }
    }

    override fun updateKolas(req: AccountKolasUpdateRequest): Flow<GFData<Unit>> {
        // When messageBoxes is null, the safe call makes the second argument null rather than an
        // empty list, so collectors must handle a null list.
        return remoteDataSource.postAccountKolasUpdate(req)
            .map { remoteData ->
                // The response body is ignored; only the message boxes are carried over.
                GFData(Unit, remoteData.messageBoxes?.map {
                    // Each box is converted separately, so a response with two boxes yields two
                    // mapped boxes in the same order.
                    MessageBoxMapper.map(it)
                })
            }
    }

    /**
     * This pairs with updatePassbookSettings: the confirmation returns view data, and
     * the update returns the success model.
     */
    override fun confirmPassbookUpdate(req: AccountSettingsUpdatePassbookConfirmationRequest): Flow<GFData<GFAccountConfirmationViewData>> {
        return remoteDataSource.postAccountSettingsUpdatePassbookConfirmation(req)
            .map { it.mapRemoteData(ConfirmationDialogMapper) }
    }
}
