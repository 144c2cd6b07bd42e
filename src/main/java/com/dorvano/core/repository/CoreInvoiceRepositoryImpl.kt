/*
 * Builds invoice-information requests from caller input, sends them through the client API data
 * store, and reports each reply through a callback. Each public method follows one path: it
 * assembles a parameter map (or none), gets a call object from dataStore, and passes it to a
 * base-class helper with a lambda that forwards the reply body and prompt model to a matching
 * companion handler. Each handler reads result.code. Zero maps the body through
 * ResponseModelMapper and calls the success method; any other code calls onError with the prompt
 * model. Fetching an invoice URL is left abstract, and subclasses reach the same dataStore
 * directly.
 */
package com.dorvano.core.repository

import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore
import com.dorvano.core.api.model.AddInvoiceInfoResponseModel
import com.dorvano.core.api.model.CheckVknResponseModel
import com.dorvano.core.api.model.GetAllInvoiceInfoResponseModel
import com.dorvano.core.api.model.InvoiceCountryResponseModel
import com.dorvano.core.api.model.UpdateInvoiceInfoResponseModel
import com.dorvano.core.api.util.ResponseModelMapper
import com.dorvano.core.domain.model.dto.InvoiceCountryDTO
import com.dorvano.core.domain.model.interactorrequest.InvoiceIReq
import com.dorvano.core.domain.model.interactorrequest.InvoiceIReqData

abstract class CoreInvoiceRepositoryImpl(
    mClientApiDataStore: ClientAPIGatewayCoreDataStore
) : BaseRepositoryImpl(), InvoiceRepository {

    /**
     * Exposed as protected so subclasses, including the one that implements getInvoiceUrl, share
     * the data store passed to the constructor.
     */
    protected val dataStore: ClientAPIGatewayCoreDataStore = mClientApiDataStore

    /**
     * The handlers are private and stateless, so every request method routes its reply through one
     * of them and none keeps data between calls.
     */
    private companion object {
        fun onSetSelectedInvoiceInfoResponse(
            setSelectedInvoiceInfoCallback: InvoiceRepository.SetSelectedInvoiceInfoCallback,
            responseBody: BaseResponseModel,
            promptModel: PromptModel
        ) {
            val responseCode: Int = responseBody.result.code
            // Only code 0 counts as success. For example, a reply with code 0 reaches
            // onSelectedInvoiceInfoSet, while code 3 or -1 reaches onError with the same prompt
            // model.
            if (responseCode == 0) {
                setSelectedInvoiceInfoCallback.onSelectedInvoiceInfoSet(promptModel)
            } else setSelectedInvoiceInfoCallback.onError(promptModel)
        }

        /**
         * The callback parameter is nullable here, and both branches use a safe call, so a null
         * callback drops the reply without notifying anyone.
         */
        fun onDeleteInvoiceInfoResponse(
            deleteInvoiceInfoCallback: InvoiceRepository.DeleteInvoiceInfoCallback?, responseBody: BaseResponseModel, promptModel: PromptModel
        ) {
            val responseCode: Int = responseBody.result.code
            if (responseCode == 0) {
                deleteInvoiceInfoCallback?.onInvoiceInfoDeleted(promptModel)
            } else deleteInvoiceInfoCallback?.onError(promptModel)
        }

        fun onVknCheckResponse(
            invoiceVKNCheckCallback: InvoiceRepository.InvoiceVKNCheckCallback, responseBody: CheckVknResponseModel, promptModel: PromptModel
        ) {
            val responseCode: Int = responseBody.result.code
            if (responseCode == 0) {
                // The mapped DTO and the prompt model go out together, so the caller gets the
                // server's message on success as well as on error.
                invoiceVKNCheckCallback.onVknChecked(ResponseModelMapper.toCheckVknDTO(responseBody), promptModel)
            } else invoiceVKNCheckCallback.onError(promptModel)
        }

        fun onGetAllInvoiceInfoResponse(
            getAllInvoiceInfoCallback: InvoiceRepository.GetAllInvoiceInfoCallback,
            responseBody: GetAllInvoiceInfoResponseModel,
            promptModel: PromptModel
        ) {
            val responseCode: Int = responseBody.result.code
            if (responseCode == 0) {
                getAllInvoiceInfoCallback.onInvoiceInfoListLoaded(ResponseModelMapper.toGetAllInvoiceInfoDTO(responseBody), promptModel)
            } else getAllInvoiceInfoCallback.onError(promptModel)
        }

        fun onAddInvoiceInfoResponse(
            addInvoiceInfoCallback: InvoiceRepository.AddInvoiceInfoCallback,
            responseBody: AddInvoiceInfoResponseModel,
            promptModel: PromptModel
        ) {
            val responseCode: Int = responseBody.result.code
            if (responseCode == 0) {
                addInvoiceInfoCallback.onInvoiceInfoAdded(ResponseModelMapper.toAddInvoiceInfoDTO(responseBody), promptModel)
            } else addInvoiceInfoCallback.onError(promptModel)
        }

        fun onUpdateInvoiceInfoResponse(
            updateInvoiceInfoCallback: InvoiceRepository.UpdateInvoiceInfoCallback,
            responseBody: UpdateInvoiceInfoResponseModel,
            promptModel: PromptModel
        ) {
            val responseCode: Int = responseBody.result.code
            if (responseCode == 0) {
                updateInvoiceInfoCallback.onInvoiceInfoUpdated(ResponseModelMapper.toUpdateInvoiceInfoDTO(responseBody), promptModel)
            } else updateInvoiceInfoCallback.onError(promptModel)
        }

        fun onCountriesResponse(
            getCountriesCallback: InvoiceRepository.GetCountriesCallback, responseModel: InvoiceCountryResponseModel, promptModel: PromptModel
        ) {
            val responseCode: Int = responseModel.result.code
            if (responseCode == 0) {
                // Unlike the other handlers, the success path passes only the mapped country list
                // and drops the prompt model.
                val invoiceCountryDTOArray: ArrayList<InvoiceCountryDTO> = ResponseModelMapper.toInvoiceCountryDTOs(responseModel)
                getCountriesCallback.onCountriesLoaded(invoiceCountryDTOArray)
            } else getCountriesCallback.onError(promptModel)
        }
    }

    /**
     * Each concrete subclass supplies this request. The order id and the callback may both be
     * null.
     */
    abstract override fun getInvoiceUrl(
        orderId: String?, getInvoiceUrlCallback: InvoiceRepository.GetInvoiceUrlCallback?
    )

    override fun setSelectedInvoiceInfo(
        invoiceInfoId: String, setSelectedInvoiceInfoCallback: InvoiceRepository.SetSelectedInvoiceInfoCallback
    ) {
        val params: HashMap<String, Any> = HashMap()
        // A blank id such as "" or "   " leaves the key out, but the request is still sent, with
        // an empty map.
        if (!invoiceInfoId.isBlank()) {
            params["invoiceInfoId"] = invoiceInfoId
        }
        val call = dataStore.setSelectedInvoiceInfo(params)
        // The lambda is named after the request, so the reply is handled by the matching companion
        // handler and not by any shared logic.
        assignCallback(call, setSelectedInvoiceInfoCallback) { responseBody, promptModel ->
            onSetSelectedInvoiceInfoResponse(setSelectedInvoiceInfoCallback, responseBody, promptModel)
        }
    }

    override fun deleteInvoiceInfo(invoiceInfoId: String?, deleteInvoiceInfoCallback: InvoiceRepository.DeleteInvoiceInfoCallback) {
        val params: HashMap<String, Any> = HashMap()
        // A null id leaves the key out, and the delete request still goes out with an empty map.
        if (invoiceInfoId != null) params["invoiceInfoId"] = invoiceInfoId
        val call = dataStore.deleteInvoiceInfo(params)
        assignCallback(call, deleteInvoiceInfoCallback) { responseBody, promptModel ->
            onDeleteInvoiceInfoResponse(deleteInvoiceInfoCallback, responseBody, promptModel)
        }
    }

    override fun checkVknNumber(vknNumber: String, selectedCountry: String?, invoiceVKNCheckCallback: InvoiceRepository.InvoiceVKNCheckCallback) {
        val params: HashMap<String, Any> = HashMap()
        params["vkn"] = vknNumber
        // The countryCode key is always present. A null country is sent as an empty string and is
        // never omitted.
        params["countryCode"] = if (selectedCountry == null) "" else selectedCountry
        val call = dataStore.checkVknNumber(params)
        // This request uses assignResponseCallback, while every other request here uses
        // assignCallback. The lambda passes the reply body and the prompt model to
        // onVknCheckResponse in the same way.
        assignResponseCallback(call, invoiceVKNCheckCallback) { responseBody, promptModel ->
            onVknCheckResponse(invoiceVKNCheckCallback, responseBody, promptModel)
        }
    }

    override fun getAllInvoiceInfo(getAllInvoiceInfoCallback: InvoiceRepository.GetAllInvoiceInfoCallback) {
        val call = dataStore.getAllInvoiceInfo()
        assignCallback(call, getAllInvoiceInfoCallback) { responseBody, promptModel ->
            onGetAllInvoiceInfoResponse(getAllInvoiceInfoCallback, responseBody, promptModel)
        }
    }

    override fun addInvoiceInfo(invoiceIReq: InvoiceIReq?, addInvoiceInfoCallback: InvoiceRepository.AddInvoiceInfoCallback) {
        // Values may be null, so fields such as title or address are sent even when they hold no
        // value.
        val params: HashMap<String, Any?> = HashMap()
        val reqData: InvoiceIReqData? = invoiceIReq?.invoiceIReqData
        // If the request or its data is null, no fields are set and an empty map is still sent to
        // addInvoiceInfo.
        if (reqData != null) {
            params["vkn"] = reqData.vkn
            // taxOffice is sent only when invoiceType equals 2. With any other type it is left
            // out, even if it is filled in.
            if (reqData.invoiceType == 2) {
                params["taxOffice"] = reqData.taxOffice
            }
            // An empty state or county is left out and not sent as an empty value, unlike the
            // fields set without a check below.
            if (reqData.state.length > 0) {
                params["state"] = reqData.state
            }
            if (reqData.county.length > 0) {
                params["county"] = reqData.county
            }
            params["title"] = reqData.title
            params["address"] = reqData.address
            params["name"] = reqData.name
            params["city"] = reqData.city
            params["invoiceType"] = reqData.invoiceType
            params["countryCode"] = reqData.countryCode
        }
        val call = dataStore.addInvoiceInfo(params)
        assignCallback(call, addInvoiceInfoCallback) { responseBody, promptModel ->
            onAddInvoiceInfoResponse(addInvoiceInfoCallback, responseBody, promptModel)
        }
    }

    override fun updateInvoiceInfo(invoiceIReq: InvoiceIReq?, updateInvoiceInfoCallback: InvoiceRepository.UpdateInvoiceInfoCallback) {
        val params: HashMap<String, Any?> = HashMap()
        val reqData: InvoiceIReqData? = invoiceIReq?.invoiceIReqData
        // The same field rules apply as in addInvoiceInfo. A null request or null data sends an
        // empty map and carries no invoiceInfoId.
        if (reqData != null) {
            params["vkn"] = reqData.vkn
            if (reqData.invoiceType == 2) {
                params["taxOffice"] = reqData.taxOffice
            }
            if (reqData.state.length > 0) {
                params["state"] = reqData.state
            }
            if (reqData.county.length > 0) {
                params["county"] = reqData.county
            }
            params["title"] = reqData.title
            params["address"] = reqData.address
            params["name"] = reqData.name
            params["city"] = reqData.city
            params["invoiceType"] = reqData.invoiceType
            // invoiceInfoId is the one key that addInvoiceInfo does not send. It is set without a
            // null or empty check.
            params["invoiceInfoId"] = reqData.invoiceInfoId
            params["countryCode"] = reqData.countryCode
        }
        val call = dataStore.updateInvoiceInfo(params)
        assignCallback(call, updateInvoiceInfoCallback) { responseBody, promptModel ->
            onUpdateInvoiceInfoResponse(updateInvoiceInfoCallback, responseBody, promptModel)
        }
    }

    override fun getCountries(getCountriesCallback: InvoiceRepository.GetCountriesCallback) {
        val call = dataStore.getCountries()
        // The reply reaches onCountriesResponse, which passes on only the country list when the
        // request succeeds.
        assignCallback(call, getCountriesCallback) { responseModel, promptModel ->
            onCountriesResponse(getCountriesCallback, responseModel, promptModel)
        }
    }
}
