/*
 * Opens the address screen through BaseRouter with destination 29, passing the source tab, the map
 * key, the prompt type and a fixed isFromList true.
 */
package com.dorvano.core.feature.addresslist;

import android.content.Intent;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.commonfeatures.utils.GAIntent;

public class AddressListRouter {

    public final BaseRouter baseRouter;

    public AddressListRouter(BaseRouter baseRouter) {
        this.baseRouter = baseRouter;
    }

    public void openAddressScreen(int source, String yandexKey, int confirmAddressPromptType, boolean returnAddressResult) {
        GAIntent intent = new GAIntent();
        intent.putExtra("sourceTab", source);
        intent.putExtra("yandexKey", yandexKey);
        intent.putExtra("confirmAddressPromptType", confirmAddressPromptType);
        intent.putExtra("isFromList", true);
        // When a result is requested, the action is set to returnAddressResult and
        // FLAG_ACTIVITY_FORWARD_RESULT is added, so the result of the opened screen is forwarded
        // to this screen's own caller.
        if (returnAddressResult) {
            intent.setAction("returnAddressResult");
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        }
        baseRouter.navigate(29, intent);
    }
}
