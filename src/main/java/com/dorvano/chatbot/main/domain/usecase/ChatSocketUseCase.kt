/*
 * Turns the raw socket stream from WebSocketRepository into three hot flows: UI messages, send
 * acknowledgements and chat events. The constructor starts one listener coroutine that routes each
 * incoming model by type. endChatSession disconnects and cancels that coroutine's scope. After
 * that, nothing more is emitted, and calling startListening again launches nothing because the
 * scope is already cancelled.
 */
package com.dorvano.chatbot.main.domain.usecase

import android.util.Log
import com.dorvano.chatbot.main.data.model.ChatAcknowledgeModel
import com.dorvano.chatbot.main.data.model.ChatComponentModel
import com.dorvano.chatbot.main.data.model.ChatEventModel
import com.dorvano.chatbot.main.domain.mapper.ChatUiComponentMapper
import com.dorvano.chatbot.main.domain.model.ChatAckData
import com.dorvano.chatbot.main.domain.repository.WebSocketRepository
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@ViewModelScoped
class ChatSocketUseCase @Inject constructor(
    private val webSocketRepository: WebSocketRepository,
    private val chatUiComponentMapper: ChatUiComponentMapper,
) {
    /**
     * The ten extra slots let emit return without suspending while slow collectors catch up. There
     * is no replay, so items emitted when nothing is collecting are lost. The same setup applies
     * to the message and event flows.
     */
    private val mutableAckFlow = MutableSharedFlow<ChatAckData>(extraBufferCapacity = 10)
    val ackFlow: SharedFlow<ChatAckData> = mutableAckFlow.asSharedFlow()

    private val mutableMessageFlow = MutableSharedFlow<ChatMessageComponentUiModel>(extraBufferCapacity = 10)
    val messageFlow: SharedFlow<ChatMessageComponentUiModel> = mutableMessageFlow.asSharedFlow()

    private val mutableEventFlow = MutableSharedFlow<ChatEventModel>(extraBufferCapacity = 10)
    val eventFlow: SharedFlow<ChatEventModel> = mutableEventFlow.asSharedFlow()

    /**
     * The scope is separate from any ViewModel scope, so only endChatSession stops the listener.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Used only by the single listener coroutine. It grows for the whole life of the instance.
     */
    private val processedIds = HashSet<String>()

    init {
        startListening()
    }

    suspend fun connect(){
        webSocketRepository.connect()
    }

    suspend fun endChatSession(){
        try {
            Log.i("Chat attempting close", "Socket closing")
            webSocketRepository.disconnect()
            // This runs after disconnect. If disconnect throws, the scope is not cancelled and the
            // listener keeps collecting.
            scope.cancel()
        }catch (ex: Exception){
            Log.i("Chat Closed", ex.message.toString())
        }
    }


    fun startListening() {
        scope.launch {
            // Collects until the repository flow ends or the scope is cancelled.
            webSocketRepository.observeMessages().collect { model ->
                when (model) {
                    is ChatComponentModel -> {
                        // Skip components whose message was already emitted
                        if (!processedIds.contains(model.messageId)) {
                            // The id is recorded from the mapped model's messageId. A component
                            // the mapper rejects (null) is neither emitted nor remembered.
                            val uiModel = chatUiComponentMapper.toChatMessageComponentUiModel(model)
                            uiModel?.let {
                                it.messageId?.let { messageId -> processedIds.add(messageId) }
                                mutableMessageFlow.emit(it)
                            }
                        }
                    }

                    is ChatAcknowledgeModel -> {
                        val temporaryMessageId = model.temporaryMessageId
                        val messageId = model.messageId
                        val date = model.date
                        // An acknowledgement missing any of the three fields is dropped without
                        // notice. Every one that passes is reported with isSent true.
                        if (temporaryMessageId != null && messageId != null && date != null) {
                            mutableAckFlow.emit(
                                ChatAckData(
                                    temporaryMessageId = temporaryMessageId,
                                    messageId = messageId,
                                    isSent = true,
                                    date = date
                                )
                            )
                        }
                    }

                    is ChatEventModel -> mutableEventFlow.emit(model)
                }
            }
        }
    }
}
