/*
 * Declares an empty internal object with no members and no state.
 */
package com.dorvano.moov.referafriend.impl.data.model.response

internal object MoovProgressBarDetailsDefaults
