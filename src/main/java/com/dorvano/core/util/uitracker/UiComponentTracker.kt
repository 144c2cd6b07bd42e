package com.dorvano.core.util.uitracker

/**
 * Keeps the UI components (bottom sheets, dialogs, prompts, tooltips, custom views) that are on
 * screen at the same time and reports their priorities as a ComponentConflict event.
 */
interface UiComponentTracker {

    fun addComponent(type: TrackType)

    fun removeComponent(type: TrackType)

    fun reset()

    /**
     * A component was shown.
     */
    fun onComponentOpened(type: TrackType) = addComponent(type)

    /**
     * A component was closed.
     */
    fun onComponentClosed(type: TrackType) = removeComponent(type)

    /**
     * A component was shown (impression).
     */
    fun trackImpression(type: TrackType) = addComponent(type)

    /**
     * The user acted on a component, which closes it.
     */
    fun trackClick(type: TrackType) = removeComponent(type)

    /**
     * One tracked entry: its priority and the key that removes it again.
     */
    data class UiComponent(val priority: Int, val id: String)

    sealed class TrackType {
        data class BottomSheet(val component: BottomSheetType) : TrackType()

        data class CustomView(val component: CustomViewType) : TrackType()

        data class Dialog @JvmOverloads constructor(
            val priority: Int = DIALOG_PRIORITY,
            val id: Int = 0
        ) : TrackType()

        data class Prompt @JvmOverloads constructor(
            val priority: Int = PROMPT_PRIORITY,
            val id: Int = 0
        ) : TrackType()

        data class Tooltip(val component: TooltipType) : TrackType()
    }

    enum class BottomSheetType(val priority: Int) {
        SUBSCRIPTION(1),
        MARKETING_CONSENT(2),
        AGREEMENTS(3)
    }

    enum class TooltipType(val priority: Int) {
        LANDING(4)
    }

    enum class CustomViewType(val priority: Int)

    companion object {
        const val DIALOG_PRIORITY = 5
        const val PROMPT_PRIORITY = 6
    }
}
