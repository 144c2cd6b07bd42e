package com.dorvano.finance.gfbase.state

/**
 * One Boolean both shows and hides, so false must undo an earlier true.
 */
public interface LoadingHandler {
    /**
     * Shows or hides the loading UI.
     * @param visible Whether to display loading UI.
     */
    public fun setVisible(visible: Boolean)
}
