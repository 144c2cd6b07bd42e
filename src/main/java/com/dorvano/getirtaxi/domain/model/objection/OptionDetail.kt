package com.dorvano.getirtaxi.domain.model.objection

data class OptionDetail(val key: String?, val value: String?) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy, and a copy starts
     * unselected.
     */
    var selected = false
}
