package com.dorvano.finance.gfmoneytransfer.transfers.presentation.common

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.gfinvalidscreen.GFInvalidDataModel
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.GFRegisteredReceiverContentData
import com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item.GFRegisteredReceiverContentItemData
import com.dorvano.finance.gfcore.extensions.countryCodeTr
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.isValid
import com.dorvano.finance.gfcore.extensions.isValidEmail
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.removeNewLines
import com.dorvano.finance.gfcore.extensions.removeSpaces
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.extensions.toAsciiText
import com.dorvano.finance.gfcore.extensions.validatePhoneNumber
import com.dorvano.finance.gfcore.extensions.validateTurkishMobile
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.KolasType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitDeleteModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverExecuteDeleteUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.registeredreceiver.RegisteredReceiverInitDeleteUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search.SearchVerifyIbanUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.search.SearchVerifyKolasUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class RegisteredReceiverFilterViewModel : GFBaseViewModel() {

    private val mutableInvalidData = MutableStateFlow<GFInvalidDataModel?>(null)
    val invalidData: StateFlow<GFInvalidDataModel?> = mutableInvalidData.asStateFlow()

    val mutableContent = MutableStateFlow(GFRegisteredReceiverContentData())
    val content: StateFlow<GFRegisteredReceiverContentData> = mutableContent.asStateFlow()

    val mutableQuery = MutableStateFlow(String.emptyString)
    val query: StateFlow<String> = mutableQuery.asStateFlow()

    private val mutableInitDelete = MutableStateFlow<GFUIState<RegisteredReceiverInitDeleteModel>>(GFUIState.EMPTY)
    val initDelete: StateFlow<GFUIState<RegisteredReceiverInitDeleteModel>> =
        mutableInitDelete.asStateFlow()

    private val mutableExecuteDelete = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    val executeDelete: StateFlow<GFUIState<SuccessModel>> = mutableExecuteDelete.asStateFlow()

    // State of search result
    private val mutableSearchResult = MutableStateFlow<GFUIState<GFRegisteredReceiverContentData>>(GFUIState.EMPTY)
    val searchResult: StateFlow<GFUIState<GFRegisteredReceiverContentData>> =
        mutableSearchResult.asStateFlow()

    /**
     * Set by handleQuery and cleared by handleUnFocusedQuery and handleListData. Only a pending
     * query triggers a search on unfocus.
     */
    var queryPending = false
    var hasResults by mutableStateOf(false)

    abstract fun getSearchIbanUseCase(): SearchVerifyIbanUseCase
    abstract fun getSearchKolasUseCase(): SearchVerifyKolasUseCase
    abstract fun getInitDeleteUseCase(): RegisteredReceiverInitDeleteUseCase
    abstract fun getExecuteDeleteUseCase(): RegisteredReceiverExecuteDeleteUseCase

    open fun handleQuery(value: String, justReset: Boolean = false) {
        queryPending = true
    }

    /**
     * Handles a successful verify result.
     */
    fun handleVerifyFlowSuccess(data: GFRegisteredReceiverContentData, isFromInstruction: Boolean = false) {
        // Taken from the raw response before handleListData, so it is false whenever the no-result
        // model is posted.
        hasResults = data.values.isNotEmpty()
        handleListData(data = data, isVerify = true, isFromInstruction)
    }

    /**
     * Handle the filter logic when the filter function is focused out.
     */
    fun handleUnFocusedQuery(isFromInstruction: Boolean = false) {
        // Acts only on a non-empty query while no list content is loaded.
        if (mutableQuery.value.isNotEmpty() && mutableContent.value.values.isEmpty()) {
            if (queryPending) {
                // Cleared before searching, so a second unfocus with the same query does not start
                // another search or post the no-result model twice.
                queryPending = false
                if (!trySearchQuery(isFromInstruction)) {
                    val invalidDataModel = GFInvalidDataModel(
                        title = "GF_MONEYTRANSFER_SEARCH_NO_RESULT_TITLE".toTextWrapper(),
                        subTitle = if (isFromInstruction) {
                            "GF_MONEYTRANSFER_SEARCH_NO_RESULT_SUBTITLE".toTextWrapper()
                        } else {
                            "GF_MONEYTRANSFER_SEARCH_NO_RESULT_SUBTITLE_KOLAS".toTextWrapper()
                        }

                    )
                    postInvalidData(invalidDataModel)
                }
            }
        }
    }

    /**
     * Starts an IBAN or Kolas search for the current query; returns false if the query matches neither.
     */
    fun trySearchQuery(isFromInstruction: Boolean) : Boolean {
        // Spaces and newlines are stripped and the text is uppercased, so every check below sees
        // one normalised form.
        val searchQuery = mutableQuery.value.removeSpaces().removeNewLines().uppercase()
        val filteredNumber = searchQuery.validateTurkishMobile()
        val filteredPhoneNumber = searchQuery.validatePhoneNumber()
        // Prefixing with countryCodeTr lets a query typed without its country code still pass the
        // IBAN check.
        val searchQueryWithPrefix = String.countryCodeTr + searchQuery
        // Branch order matters: both IBAN checks come first, so a query that is valid as an IBAN
        // never starts a Kolas search. The email, national identity and phone branches apply only
        // when isFromInstruction is false.
        return when {
            searchQuery.isValid() -> {
                searchIban(iban = searchQuery, isFromInstruction)
                true
            }
            searchQueryWithPrefix.isValid() -> {
                searchIban(iban = searchQueryWithPrefix, isFromInstruction)
                // Hands the prefixed form to handleQuery. Its base version only sets queryPending,
                // so queryPending is true again after this branch.
                handleQuery(value = searchQueryWithPrefix)
                true
            }
            searchQuery.isValidEmail() && !isFromInstruction -> {
                searchKolas(kolasType = KolasType.KOLAS_WITH_EMAIL, kolasValue = searchQuery)
                true
            }
            filteredPhoneNumber.second && !isFromInstruction -> {
                searchKolas(kolasType = KolasType.KOLAS_WITH_NATIONAL_IDENTITY, kolasValue = filteredPhoneNumber.first)
                true
            }
            filteredNumber.second && !isFromInstruction -> {
                // This branch returns true even when first is null and no Kolas search is started.
                filteredNumber.first?.let { searchKolas(kolasType = KolasType.KOLAS_WITH_PHONE, kolasValue = it) }
                true
            }
            else -> false
        }
    }

    /**
     * Searches by IBAN.
     */
    fun searchIban(iban: String?, isFromInstruction: Boolean) {
        // Reset to EMPTY before the new call, so a previous result is not left in place while it
        // runs.
        mutableSearchResult.value = GFUIState.EMPTY
        run(
            useCase = getSearchIbanUseCase(),
            params = SearchVerifyIbanUseCase.Params(
                iban = iban,
                isFromInstruction = isFromInstruction
            ),
            state = mutableSearchResult,
            true
        )
    }

    /**
     * Searches by Kolas.
     */
    private fun searchKolas(kolasType: KolasType, kolasValue: String) {
        mutableSearchResult.value = GFUIState.EMPTY
        run(
            useCase = getSearchKolasUseCase(),
            params = SearchVerifyKolasUseCase.Params(
                kolasType = kolasType,
                kolasValue = kolasValue
            ),
            state = mutableSearchResult,
            true
        )
    }

    /**
     * Handles the response from IBAN/Kolas search.
     */
    fun handleListData(
        data: GFRegisteredReceiverContentData,
        isVerify: Boolean = false,
        isFromInstruction: Boolean = false,
    ) {
        // An empty response posts the no-result model and keeps the current content. Only a
        // non-empty one replaces it.
        if (data.values.isEmpty()) {
            // A verify response gets a title and a subtitle that depends on the source. The plain
            // list case gets imageless text only.
            val invalidData = if (isVerify) {
                GFInvalidDataModel(
                    title = "GF_MONEYTRANSFER_SEARCH_NO_RESULT_TITLE".toTextWrapper(),
                    subTitle = if(isFromInstruction) "GF_MONEYTRANSFER_SEARCH_NO_RESULT_SUBTITLE".toTextWrapper()
                    else "GF_MONEYTRANSFER_SEARCH_NO_RESULT_SUBTITLE_KOLAS".toTextWrapper()
                )
            } else GFInvalidDataModel(
                showImage = false,
                subTitle = "GF_MONEYTRANSFER_SEARCH_NO_REGISTERED_RECEIVER_TEXT".toTextWrapper()
            )
            postInvalidData(invalidData)
        } else {
            mutableContent.value = data
        }
        // Cleared in both cases, so the response ends the pending query.
        queryPending = false
    }

    fun initDeleteFlow(
        transferUnionId: String? = null,
        transferId: String? = null
    ) {
        run(
            useCase = getInitDeleteUseCase(),
            params = RegisteredReceiverInitDeleteUseCase.Params(
                transferUnionId = transferUnionId,
                transferId = transferId
            ),
            state = mutableInitDelete
        )
    }

    fun executeDelete() {
        run(
            useCase = getExecuteDeleteUseCase(),
            params = Unit,
            state = mutableExecuteDelete
        )
    }

    fun postInvalidData(value: GFInvalidDataModel?) {
        mutableInvalidData.value = value
    }

    /**
     * Filters the registered receiver list based on user query.
     *
     * The filtering logic is as follows:
     *      1. If the query is a valid mobile number, filter by checking if any searchable text ends with the numeric portion.
     *      2. If the query is exactly 1 character, filter based on the first character of any searchable text.
     *      3. If the query contains a space, split it and check that each part is the end of some word in the item's joined searchable text.
     *      4. Otherwise, filter by checking if any searchable text ends with the query, ignoring case.
     *
     * Items without searchable text are left out. Missing filtered texts are replaced with empty strings.
     *
     * @param items The original list of registered receiver to filter.
     * @param query The user-provided query to search.
     * @return A filtered list of registered receiver.
     */
    fun filterItems(
        items: List<GFRegisteredReceiverContentItemData>,
        query: String
    ): List<GFRegisteredReceiverContentItemData> {
        // Query matching is ASCII-folded and trimmed. The mobile check also ignores inner spaces.
        val asciiText = query.toAsciiText().trim()
        val validTurkishMobile =
            asciiText.removeSpaces()
                .validateTurkishMobile()
        // Flatten values to a list of receiver items
        val registeredReceiverItems = items.flatMap { it.items ?: emptyList() }
        // Filters 'registeredReceiverItems' based on 'searchableText' using various validation rules.
        val filterList = registeredReceiverItems.filter { receiver ->
            val searchableText = receiver.searchableText
            // The mobile check runs first, so a query that validates as a mobile is never treated
            // as one character, spaced words or a plain suffix.
            when {
                // Case 1: Mobile number validation
                validTurkishMobile.second -> {
                    // Compares only the suffix returned by validateTurkishMobile, treating null as
                    // empty.
                    searchableText?.toList()?.any { text ->
                        text.toAsciiText().trim().endsWith(validTurkishMobile.first.orEmpty(), ignoreCase =  true)
                    }.orFalse()
                }
                // Case 2: Single character match (e.g., starts with "A")
                asciiText.length == 1 -> {
                    searchableText?.toList()?.any { text ->
                        text.toAsciiText().trim().startsWith(asciiText, ignoreCase = true)
                    }.orFalse()
                }
                // Case 3: Each query word must end a word of the joined searchable text
                 asciiText.contains(String.space) -> {
                    // The split is on single spaces, so the query "li er" gives ["li","er"]. The
                    // searchable texts ["Ali", "Yener"] join to "Ali Yener": "Ali" ends with "li"
                    // and "Yener" ends with "er", so the item matches. Doubled spaces give an
                    // empty word, which ends every word.
                    val words = asciiText.split(String.space)
                    val lastWords = searchableText
                        ?.toList()
                        ?.joinToString(String.space) { it }
                        ?.toAsciiText()
                        ?.trim()
                        ?.split(String.space)
                        ?: emptyList()
                    words.all { word ->
                        lastWords.any { it.endsWith(word, ignoreCase = true) }
                    }
                }
                // Case 4: Default suffix match with any string in list
                else -> {
                    searchableText?.toList()?.any { text ->
                        text.toAsciiText().trim().endsWith(asciiText, ignoreCase = true)
                    }.orFalse()
                }
            }
        }
        // Step 2: Replace missing filtered texts with empty strings
        return filterList.map { receiver ->
            val filteredText = receiver.filteredText ?: ""
            // Nulls become empty strings.
            val filteredSubText = receiver.filteredSubText ?: ""
            val filteredSubText2 = receiver.filteredSubText2 ?: ""
            receiver.copy(
                filteredText = filteredText,
                filteredSubText = filteredSubText,
                filteredSubText2 = filteredSubText2
            )
        }.toList()
    }
}
