package unnamed

import com.dorvano.market.feature.home.abtest.readybasket.redirection.ReadyBasketRedirectionType

/**
 * Callback for showing a ready-basket message, given its tooltip duration and redirection type.
 */
interface ReadyBasketEventListener {
    fun showReadyBasketMessage(
        successMessage: String,
        tooltipDuration: Int,
        redirectionType: ReadyBasketRedirectionType,
    )
}
