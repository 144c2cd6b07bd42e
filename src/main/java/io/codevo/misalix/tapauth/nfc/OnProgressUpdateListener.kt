package io.codevo.misalix.tapauth.nfc

/**
 * Receives the NFC read step in progress and the overall progress reached so far.
 */
fun interface OnProgressUpdateListener {

    fun onProgressUpdate(action: Action, progress: Double)

    enum class Action {
        ACCESSING,
        READING_DATA,
        READING_IMAGE,
        AUTHENTICATING
    }
}
