/*
 * Marks whether a MessageInformation is plain text or text with an image.
 */
package com.dorvano.finance.gfcommon.simulations.models

enum class MessageInformationType {
    TEXT,
    TEXT_WITH_IMAGE
}
