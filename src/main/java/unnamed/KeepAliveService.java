package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by the engine's repeating keep-alive alarm; each start only wakes the process and ends.
 */
public class KeepAliveService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
