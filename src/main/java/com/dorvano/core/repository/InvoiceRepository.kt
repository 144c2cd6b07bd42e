/*
 * Defines the invoice-info contract: eight request methods, each paired with its own callback
 * interface that receives the result. Every callback extends BaseRepositoryCallback and redeclares
 * both of its onError overloads, one taking an error code and one taking a PromptModel, so
 * implementers must supply both. CoreInvoiceRepositoryImpl fills in every method except
 * getInvoiceUrl, and on a non-zero result code it calls only the PromptModel overload.
 */
package com.dorvano.core.repository

import com.dorvano.common.repository.base.BaseRepository
import com.dorvano.common.repository.callback.BaseRepositoryCallback
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.core.domain.model.dto.AddInvoiceInfoDTO
import com.dorvano.core.domain.model.dto.CheckVknDTO
import com.dorvano.core.domain.model.dto.GetAllInvoiceInfoDTO
import com.dorvano.core.domain.model.dto.InvoiceCountryDTO
import com.dorvano.core.domain.model.dto.UpdateInvoiceInfoDTO
import com.dorvano.core.domain.model.interactorrequest.InvoiceIReq

interface InvoiceRepository : BaseRepository {
    interface AddInvoiceInfoCallback : BaseRepositoryCallback {
        fun onInvoiceInfoAdded(addInvoiceInfoDTO: AddInvoiceInfoDTO, promptModel: PromptModel?)
        override fun onError(errorCode: Int)
        override fun onError(promptModel: PromptModel?)
    }

    interface DeleteInvoiceInfoCallback : BaseRepositoryCallback {
        fun onInvoiceInfoDeleted(promptModel: PromptModel?)
        override fun onError(errorCode: Int)
        override fun onError(promptModel: PromptModel?)
    }

    interface GetAllInvoiceInfoCallback : BaseRepositoryCallback {
        fun onInvoiceInfoListLoaded(invoiceInfoListDTO: GetAllInvoiceInfoDTO, promptModel: PromptModel?)
        override fun onError(errorCode: Int)
        override fun onError(promptModel: PromptModel?)
    }

    interface GetCountriesCallback : BaseRepositoryCallback {
        /**
         * Receives only the list; unlike the other success methods, it is never given a
         * PromptModel.
         */
        fun onCountriesLoaded(countries: ArrayList<InvoiceCountryDTO>)
        override fun onError(errorCode: Int)
        override fun onError(promptModel: PromptModel?)
    }

    /**
     * The only callback with more than one success-side method; the URL it receives may be null,
     * while the PromptModel passed with it may not.
     */
    interface GetInvoiceUrlCallback : BaseRepositoryCallback {
        fun onUrlRequested()
        fun onUrlReceived(invoiceUrl: String?, promptModel: PromptModel)
        fun onUrlPrompt(promptModel: PromptModel)
        override fun onError(errorCode: Int)
        override fun onError(promptModel: PromptModel?)
    }

    interface InvoiceVKNCheckCallback : BaseRepositoryCallback {
        /**
         * Takes a non-null PromptModel, where most other success methods accept null.
         */
        fun onVknChecked(checkVknDTO: CheckVknDTO, promptModel: PromptModel)
        override fun onError(errorCode: Int)
        override fun onError(promptModel: PromptModel?)
    }

    interface SetSelectedInvoiceInfoCallback : BaseRepositoryCallback {
        fun onSelectedInvoiceInfoSet(promptModel: PromptModel?)
        override fun onError(errorCode: Int)
        override fun onError(promptModel: PromptModel?)
    }

    interface UpdateInvoiceInfoCallback : BaseRepositoryCallback {
        fun onInvoiceInfoUpdated(updateInvoiceInfoDTO: UpdateInvoiceInfoDTO, promptModel: PromptModel?)
        override fun onError(errorCode: Int)
        override fun onError(promptModel: PromptModel?)
    }

    fun setSelectedInvoiceInfo(invoiceInfoId: String, setSelectedInvoiceInfoCallback: SetSelectedInvoiceInfoCallback)
    /**
     * Both arguments are nullable, so implementations must cope with a missing order id or a
     * missing callback.
     */
    fun getInvoiceUrl(orderId: String?, getInvoiceUrlCallback: GetInvoiceUrlCallback?)
    /**
     * A null id is allowed and, in CoreInvoiceRepositoryImpl, leaves invoiceInfoId out of the
     * request.
     */
    fun deleteInvoiceInfo(invoiceInfoId: String?, deleteInvoiceInfoCallback: DeleteInvoiceInfoCallback)
    fun checkVknNumber(vknNumber: String, selectedCountry: String?, invoiceVKNCheckCallback: InvoiceVKNCheckCallback)
    /**
     * A null request is allowed; CoreInvoiceRepositoryImpl then sends the call with no parameters.
     */
    fun addInvoiceInfo(invoiceIReq: InvoiceIReq?, addInvoiceInfoCallback: AddInvoiceInfoCallback)
    fun updateInvoiceInfo(invoiceIReq: InvoiceIReq?, updateInvoiceInfoCallback: UpdateInvoiceInfoCallback)
    fun getCountries(getCountriesCallback: GetCountriesCallback)
    fun getAllInvoiceInfo(getAllInvoiceInfoCallback: GetAllInvoiceInfoCallback)
}
