/*
 * Keeps a shared companion-level list of event callbacks that fireEvent scans.
 */
package com.mirovia.turkiye.mp

class MasterpassEventProvider {
    companion object {
        internal val registeredEvents = arrayListOf<EventData>()

        fun register(_event: Events, callback: () -> Unit) {
            val data = EventData(event = _event, closure = callback)
            // Duplicates are not checked, so registering twice makes fireEvent run the callback
            // twice.
            registeredEvents.add(data)
        }
    }
}
