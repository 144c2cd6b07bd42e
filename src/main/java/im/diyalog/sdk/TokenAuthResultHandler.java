package im.diyalog.sdk;

import android.app.Activity;

import im.diyalog.sdk.core.TokenAuthResponse;

import unnamed.ConnectionInfo;
import unnamed.ResultConsumer;

/**
 * Answer of the token auth request: reports success and, unless started in the background, opens
 * messaging.
 */
public class TokenAuthResultHandler implements ResultConsumer<ConnectionInfo> {

    private final DiyalogEngine engine;
    private final String diyalogToken;
    private final Boolean inBackground;
    private final String customerId;
    private final TokenAuthResponse tokenAuthResponse;
    private final Activity activity;

    public TokenAuthResultHandler(DiyalogEngine engine, String diyalogToken, Boolean inBackground, String customerId,
                                  TokenAuthResponse tokenAuthResponse, Activity activity) {
        this.engine = engine;
        this.diyalogToken = diyalogToken;
        this.inBackground = inBackground;
        this.customerId = customerId;
        this.tokenAuthResponse = tokenAuthResponse;
        this.activity = activity;
    }

    @Override
    public void apply(ConnectionInfo connectionInfo) {
        tokenAuthResponse.success();
        if (!inBackground) {
            engine.startMessagingActivity(activity);
        }
    }
}
