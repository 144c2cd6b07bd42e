package com.dorvano.moov.core.ui.vector

/**
 * Receiver for icon extension properties. Nested objects group them, as in MoovIcons.ReferAFriend.
 */
public object MoovIcons {

    public object Common

    /**
     * Refer A Friend icons.
     */
    public object ReferAFriend
}
