/*
 * Bottom-sheet counterpart of NfcReaderActivity with the same Throwable and CardData dispatch. It
 * posts the log with the activity from getCallerActivity() instead of itself.
 */
package app.nfc;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.nfc.CardData;
import io.talviren.android.nfc.reader.NFCReader;

public abstract class NfcReaderSheet extends BottomSheetDialogFragment implements NfcResultListener, NFCReader {

    @Override
    public final void onResult(Object result, String title, String file){
        // Any result that is neither a Throwable nor a CardData reaches neither handler, but
        // postLog still runs.
        if(result instanceof Throwable) {
            LogHeader.shared.setProcessFailed(true);
            LogHeader.shared.setResult(((Throwable) result).getMessage());
            onFailure((Throwable) result);
        }else if(result instanceof CardData) {
            LogHeader.shared.setProcessFailed(false);
            LogHeader.shared.setResult("Success");
            onSuccess((CardData) result);
        }
        LogHeader.shared.postLog(file, title, getCallerActivity());
    }
}
