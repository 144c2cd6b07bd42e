/*
 * Gives a base view model a stream of PIN UI events. sendEvent logs each event, wraps it in
 * GFPinUiEventWrapper and emits it from a viewModelScope coroutine into a private shared flow,
 * which subscribers read through events.
 */
package com.dorvano.finance.gfbase.ui

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventHandler
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

open class GFBankViewModel : GFBaseViewModel(), GFPinUiEventHandler {
    
    /**
     * Built with defaults, so it has no replay and no extra buffer: an event sent while nobody
     * collects events is lost, and emit suspends until current collectors have taken it.
     */
    private val pinEventFlow: MutableSharedFlow<GFPinUiEventWrapper> = MutableSharedFlow()
    
    override val events: SharedFlow<GFPinUiEventWrapper>
        get() = pinEventFlow
    
    override fun sendEvent(event: GFPinUiEvent) {
        GFLogger.baseLog(GFLogLevel.D, message = "${javaClass.simpleName} sendEvent: $event")
        // sendEvent is not suspending, so emitting is moved into a coroutine that lives as long
        // as the ViewModel.
        viewModelScope.launch {
            pinEventFlow.emit(GFPinUiEventWrapper(event))
        }
    }
}
