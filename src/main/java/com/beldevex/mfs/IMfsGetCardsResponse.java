package com.beldevex.mfs;

import com.beldevex.common.MfsResponse;

/**
 * Callback of MfsRunner.GetCards; the response holds the card list.
 */
public interface IMfsGetCardsResponse {
    void onCardsFetched(Object source, MfsResponse response);
}
