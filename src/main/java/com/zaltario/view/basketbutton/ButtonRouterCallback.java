/*
 * Declares the calls a basket button makes to route to a page or report a tap.
 */
package com.zaltario.view.basketbutton;

public interface ButtonRouterCallback {
    void routeToPage(int pageValue, IntentData intentData);
    void onBasketButtonTapped();
}
