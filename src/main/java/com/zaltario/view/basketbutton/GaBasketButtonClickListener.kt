package com.zaltario.view.basketbutton

/**
 * Listener interface for the basket button click operations.
 * **/
interface GaBasketButtonClickListener {

    /**
     * [onPageClick] function holds the page id
     *
     * @param pageId id of the page
     * */
    fun onPageClick(pageId: Int)
}
