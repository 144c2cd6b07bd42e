/*
 * Callbacks, one per clickable profile header element, each taking no arguments.
 */
package com.dorvano.profileapi.domain.listeners

interface ProfileInfoClickListener {
    fun onNameClicked()
    fun onEmailClicked()
    fun onGsmClicked()
    fun onEditProfileClicked()
}
