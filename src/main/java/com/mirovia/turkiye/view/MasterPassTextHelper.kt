package com.mirovia.turkiye.view

internal class MasterPassTextHelper {
    /**
     * This method is getting raw text from view.
     *
     * @param editText view to read the text from
     * @return raw text of the view
     */
    fun getText(editText: MPText): String {
        // Returns rawText() rather than the view's getText(), so callers get its raw value.
        return editText.rawText()
    }

    /**
     * This method is set text to view.
     */
    fun setText(editText: MPText, text: String?) {
        editText.setText(text)
    }
}
