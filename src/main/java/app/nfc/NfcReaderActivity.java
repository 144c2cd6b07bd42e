/*
 * Activity base that turns an untyped reader result into onFailure or onSuccess and records the
 * outcome on the shared log header. Because onResult is final, subclasses cannot skip the logging.
 */
package app.nfc;

import androidx.appcompat.app.AppCompatActivity;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.nfc.CardData;
import io.talviren.android.nfc.reader.NFCReader;

public abstract class NfcReaderActivity extends AppCompatActivity implements NfcResultListener, NFCReader {

    @Override
    public final void onResult(Object result, String title, String file){
        // A Throwable marks the process failed with its message. A CardData marks success. Any
        // other object, null included, calls neither handler, yet the log is still posted.
        if(result instanceof Throwable) {
            LogHeader.shared.setProcessFailed(true);
            LogHeader.shared.setResult(((Throwable) result).getMessage());
            onFailure((Throwable) result);
        }else if(result instanceof CardData) {
            LogHeader.shared.setProcessFailed(false);
            LogHeader.shared.setResult("Success");
            onSuccess((CardData) result);
        }
        LogHeader.shared.postLog(file, title, this);
    }

}
