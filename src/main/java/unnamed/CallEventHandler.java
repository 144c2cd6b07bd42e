/*
 * Handles incoming call-related events for a session; any message that is neither a call report
 * nor a call recording update is declined by returning false.
 */
package unnamed;

public class CallEventHandler extends BaseModule {
    public CallEventHandler(ActorContext s) {
        super(s);
    }

    public void onStop() {

    }

    public boolean handleEvent(Object message) {
        boolean isCallInterceptor = message instanceof CallInterceptorUpdate;

        if (message instanceof CallReportUpdate) {
            getSession().getModules();
            throw null;
        }

        if (message instanceof CallRecordingUpdate) {
            getSession().getModules();
            throw null;
        }

        return false;
    }
}
