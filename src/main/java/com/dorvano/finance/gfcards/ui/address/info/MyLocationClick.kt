package com.dorvano.finance.gfcards.ui.address.info

// Click handler handed to the composed address info content
internal fun CardApplicationAddressInfoFragment.myLocationClickAction(): () -> Unit = this::onMyLocationClicked
