/*
 * Supplies the survey pager's fixed page count, matching renderPage's three branches.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

object SurveyPagerPageCount : () -> Int {
    override fun invoke(): Int = 3
}
