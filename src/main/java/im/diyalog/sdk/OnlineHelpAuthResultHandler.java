package im.diyalog.sdk;

import android.app.Activity;
import android.content.Intent;

import im.diyalog.core.entity.OnlineHelpStartError;
import im.diyalog.core.entity.OnlineHelpStartResult;
import im.diyalog.sdk.controllers.onlinehelp.WaitForOnlineHelpActivity;

import unnamed.Result2;
import unnamed.ResultConsumer;

/**
 * Answer of the anonymous online help auth request. On success the anonymous customer becomes the
 * one stopOnlineHelp closes, online help is marked waiting and, when asked, the wait screen opens.
 */
public class OnlineHelpAuthResultHandler implements ResultConsumer<Result2> {

    private final DiyalogEngine engine;
    private final String customerId;
    private final OnlineHelpStartResult onlineHelpStartResult;
    private final boolean autoStartWhileActivityAvailable;
    private final Activity activity;
    private final String waitDisplayText;
    private final boolean callType;

    public OnlineHelpAuthResultHandler(DiyalogEngine engine, String customerId, OnlineHelpStartResult onlineHelpStartResult,
                                       boolean autoStartWhileActivityAvailable, Activity activity, String waitDisplayText,
                                       boolean callType) {
        this.engine = engine;
        this.customerId = customerId;
        this.onlineHelpStartResult = onlineHelpStartResult;
        this.autoStartWhileActivityAvailable = autoStartWhileActivityAvailable;
        this.activity = activity;
        this.waitDisplayText = waitDisplayText;
        this.callType = callType;
    }

    @Override
    public void apply(Result2 result) {
        if (result.isError()) {
            engine.markRegisterFailure();
            onlineHelpStartResult.failure(new OnlineHelpStartError("DLGEXCP_AUTH_REQUEST",
                    activity.getString(R.string.onlinehelp_err_auth_response_exception) + " err:" + result.getError()));
            return;
        }
        engine.setCustomerIdOfNewCall(customerId);
        engine.setWaitOnlineHelpActive(true);
        engine.setOnlyVideoHelpActive(callType);
        onlineHelpStartResult.success();
        if (autoStartWhileActivityAvailable) {
            Intent intent = new Intent(activity, WaitForOnlineHelpActivity.class);
            intent.putExtra("waitDisplayText", waitDisplayText);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }
}
