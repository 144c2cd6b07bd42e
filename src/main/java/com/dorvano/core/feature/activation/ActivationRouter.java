/*
 * Builds a tracked, silent GAIntent that clears activities above its target and carries the
 * callFBSignIn flag, then hands it to the shared BaseRouter with the value 22.
 */
package com.dorvano.core.feature.activation;

import android.content.Intent;

import com.dorvano.common.feature.base.BaseRouter;
import com.dorvano.commonfeatures.utils.GAIntent;

public class ActivationRouter {

    public final BaseRouter baseRouter;

    public ActivationRouter(BaseRouter baseRouter) {
        this.baseRouter = baseRouter;
    }

    public void openSignIn() {
        GAIntent intent = new GAIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("callFBSignIn", true);
        intent.setTracked(true);
        intent.setSilent(true);

        baseRouter.navigate(22, intent);
    }
}
