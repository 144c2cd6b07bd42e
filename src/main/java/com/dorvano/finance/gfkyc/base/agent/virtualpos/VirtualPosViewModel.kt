/*
 * Prepares a virtual POS page load and relays the page's result to a video agent. The view model
 * reads a VirtualPosModel from saved state and exposes its url. On creation it encodes the model's
 * post data as UTF-8 bytes off the main thread and publishes success or error through uiState,
 * which starts as Loading. When the screen passes back a JSON response string, sendMessageToAgent
 * parses it into a string map and forwards it to the video agent manager.
 */
package com.dorvano.finance.gfkyc.base.agent.virtualpos

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbank.manager.GFCommonBankContainer
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfkyc.base.agent.virtualpos.model.VirtualPosModel
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
internal class VirtualPosViewModel @Inject constructor(
    private val jsonParser: GFJsonParser,
    private val videoAgentManager: GFCommonBankContainer.Kyc.VideoAgentManager,
    savedStateHandle: SavedStateHandle,
) : GFBaseViewModel() {

    /**
     * Null when nothing is saved under this key; init then builds nothing and uiState stays
     * Loading.
     */
    private val virtualPosModel: VirtualPosModel? = savedStateHandle.get<VirtualPosModel?>(
        "virtual_pos_model"
    )

    private val mutableUiState = MutableStateFlow<GFUIState<ByteArray>>(GFUIState.Loading(true))
    val uiState: StateFlow<GFUIState<ByteArray>>
        get() = mutableUiState

    /**
     * Falls back to an empty string when the model is absent.
     */
    val url: String
        get() = virtualPosModel?.url ?: String.emptyString

    init {
        virtualPosModel?.let { buildPostData(it) }
    }

    /**
     * Parsing runs on the IO dispatcher before the parsed map is handed to the agent manager.
     */
    suspend fun sendMessageToAgent(vPosResponse: String) {
        val map = parseVPosResponse(jsonResponse = vPosResponse)
        videoAgentManager.sendAgentEvent(eventData = map)
    }

    /**
     * To post the data to the vPos url,
     * we need to convert the post data to a byte array
     */
    private fun buildPostData(model: VirtualPosModel) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    val byteArray = model.postData.toByteArray(Charsets.UTF_8)
                    GFUIState.Success(byteArray)
                } catch (e: Exception) {
                    GFLogger.baseLog(GFLogLevel.E, e)
                    GFUIState.Error(e.toGFError(null, null, true))
                }
            }
            mutableUiState.value = result
        }
    }

    private suspend fun parseVPosResponse(jsonResponse: String): Map<String, String> {
        return withContext(Dispatchers.IO) {
            // A null result from the parser becomes an empty map, so the agent call still goes
            // through with no entries.
            jsonParser.deserialize(json = jsonResponse, clazz = HashMap::class.java) as Map<String, String>?
                ?: emptyMap<String, String>()
        }
    }

}
