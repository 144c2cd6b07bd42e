package com.dorvano.getirartisan.feature.productdetail.fragment.product

/**
 * Forwards extra-info note text changes to [ArtisanProductFragment.onNoteTextChanged].
 */
internal class ArtisanProductExtraInfoNoteListener(fragment: ArtisanProductFragment) :
    (Any) -> Unit by fragment::onNoteTextChanged
