/*
 * Wraps a broker in a lock-guarded facade: each public operation packs its arguments into an
 * action object and submits it to apiBroker, which the constructor builds once from the same
 * settings. Request ids come from one static generator shared by every client, and sendRequest
 * returns the id so that callers can later pass it to cancelRequest. ensureAuthorized uses three
 * preference keys to decide whether to submit authentication, and markAuthStarted sets one of
 * them. Delayed sends go through RetryTask, which asks the broker for a ready signal and
 * reschedules on failure every 500 ms until its retry count runs out.
 */
package unnamed;

public class ApiClient {
    public static final DefaultFactory defaultFactory = Factories.intFactory(1);

    /**
     * Static, so all ApiClient instances draw ids from this single generator rather than each
     * keeping its own sequence.
     */
    public static final RequestIdGenerator requestIdGenerator = Factories.longGenerator(1L);

    public final PlatformInfo platformInfo;

    public final Storage storage;

    public final ApiListener listener;

    public final boolean debug;

    public final int connectTimeout;

    public final int readTimeout;

    public final int writeTimeout;

    public final String[] hosts;

    public final Preferences preferences;


    public ApiBroker apiBroker;

    /**
     * Replaced on each sendDelayed call; RetryTask reschedules through this field, so it uses
     * whichever timer was stored last.
     */
    public RetryTimer retryTimer;


    public static ApiBroker getApiBroker(ApiClient client) {
        return client.apiBroker;
    }

    public ApiClient(PlatformInfo platformInfo, Storage storage, ApiListener listener, boolean debug, int connectTimeout,
                     int readTimeout, int writeTimeout, RetryPolicy retryPolicy, Preferences preferences, String[] hosts) {
        this.platformInfo = platformInfo;
        this.storage = storage;
        this.listener = listener;
        this.debug = debug;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
        this.preferences = preferences;
        this.hosts = hosts;
        // defaultFactory.create() is called once per client here, and its result is passed only to
        // the broker.
        this.apiBroker = BrokerActions.create(platformInfo, storage, listener, debug, defaultFactory.create(),
                connectTimeout, readTimeout, writeTimeout, retryPolicy, hosts);
    }

    public synchronized void reset() {
        apiBroker.submit(new BrokerActions.ResetAction());
    }

    public synchronized void cancelRequest(long requestId) {
        apiBroker.submit(new BrokerActions.CancelRequestAction(requestId));
    }

    /**
     * Rejects a null request before an id is consumed; the id comes from the shared generator and
     * is returned so the caller can later cancel the request with cancelRequest.
     */
    public synchronized <T extends TupleBase> long sendRequest(RpcMessage<T> request, Callback3<T> callback) {
        if (request == null) {
            throw new RuntimeException("Request can't be null");
        }
        Log2.log("ChatApi", "Request:" + request.toString());
        Log2.log("ChatApi", "apiBroker:" + apiBroker.toString());
        long rid = requestIdGenerator.next();
        Log2.log("ChatApi", "rid:" + rid);
        apiBroker.submit(new BrokerActions.SendRequestAction(rid, request, callback));
        return rid;
    }

    public synchronized void sendEvent(NetworkType2 type) {
        apiBroker.submit(new BrokerActions.SendEventAction(type));
    }

    /**
     * Submits an AuthAction when both auth_id and auth_uid are nonzero, or when either is zero but
     * auth_started is set; for example, uid 0 with the flag unset submits nothing.
     */
    public synchronized void ensureAuthorized() {
        boolean authStarted = preferences.getBoolean("auth_started");
        int phone = preferences.getInt("auth_uid", 0);
        long userId = preferences.getLong("auth_id");
        if (userId == 0 || phone == 0) {
            if (authStarted) {
                apiBroker.submit(new BrokerActions.AuthAction());
            }
        } else {
            apiBroker.submit(new BrokerActions.AuthAction());
        }
    }

    /**
     * Unlike sendWhenReady, this waits 500 ms before the first readiness check, and the RetryTask
     * retries failures instead of reporting them at once.
     */
    public synchronized <T extends TupleBase> void sendDelayed(final RpcMessage<T> request, final Callback3<T> callback) {
        if (request == null) {
            throw new RuntimeException("Request can't be null");
        }
        retryTimer = new RetryTimer(new RetryTask(request, callback));
        retryTimer.schedule(500L);

    }

    /**
     * Because the flag is stored first, later ensureAuthorized calls keep submitting
     * authentication even before auth_id and auth_uid are stored.
     */
    public synchronized void markAuthStarted() {
        preferences.putBoolean("auth_started", true);
        apiBroker.submit(new BrokerActions.AuthAction());
    }

    public synchronized <T extends TupleBase> void sendWhenReady(final RpcMessage<T> request, final Callback3<T> callback) {
        if (request == null) {
            throw new RuntimeException("Request can't be null");
        }
        // The listener runs later: onReady goes through sendRequest, so the request gets its id
        // only then, and that id is not returned to this caller; onFailed reports a plain ApiError
        // with no retry.
        apiBroker.submit(new BrokerActions.WhenReadyAction(new BrokerActions.ReadyListener() {
            @Override
            public void onReady() {
                sendRequest(request, callback);
            }

            @Override
            public void onFailed() {
                callback.onError(new ApiError());
            }
        }));
    }

    public synchronized void connect() {
        apiBroker.submit(new BrokerActions.ConnectAction());
    }

    public synchronized void disconnect() {
        apiBroker.submit(new BrokerActions.DisconnectAction());
    }

    public synchronized void reconnect() {
        apiBroker.submit(new BrokerActions.ReconnectAction());
    }


    /**
     * Holds one delayed request; run asks the broker for readiness and, on failure, calls
     * schedule(500L) on the outer client's retryTimer.
     */
    public class RetryTask implements Runnable {
        public RpcMessage request;

        public Callback3 callback;

        public int retriesLeft = 20;

        public RetryTask(RpcMessage request, Callback3 callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void run() {
            getApiBroker(ApiClient.this).submit(new BrokerActions.WhenReadyAction(new BrokerActions.ReadyListener() {
                @Override
                public void onReady() {
                    sendRequest(request, callback);
                }

                @Override
                public void onFailed() {
                    // The count is checked before it is decremented. With retriesLeft starting at
                    // 20, failures at counts 20 down to 1 each reschedule, giving 20 retries and
                    // 21 attempts in all; the failure at 0 calls onError and leaves the count at
                    // -1.
                    if (retriesLeft > 0) {
                        retryTimer.schedule(500L);
                    } else {
                        callback.onError(new ApiError());
                    }
                    retriesLeft--;
                }
            }));
        }
    }
}
