/*
 * Declares how agreements are loaded from the network, how registration agreements and their ids
 * are read, and how a user's agreement is saved. Network results arrive through the nested
 * callback.
 */
package com.dorvano.core.repository.agreement

import com.dorvano.common.repository.callback.BaseRepositoryCallback
import com.dorvano.core.domain.model.business.AgreementBO
import com.dorvano.core.domain.model.business.UserAgreementBO
import com.dorvano.core.domain.model.dto.AgreementDTO

interface AgreementRepository {

    fun fetchAgreements(getAgreementsCallback: GetAgreementsCallback)

    fun getRegisterAgreements(): AgreementBO?

    fun getAgreementIds(): List<String>?

    fun saveUserAgreement(userAgreementBO: UserAgreementBO)

    /**
     * Errors are reported through the inherited onError.
     */
    interface GetAgreementsCallback : BaseRepositoryCallback {

        fun onAgreementsLoaded(agreement: AgreementDTO)
    }
}
