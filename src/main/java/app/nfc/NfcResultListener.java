/*
 * One callback taking an untyped result plus title and file strings.
 */
package app.nfc;

public interface NfcResultListener {

    void onResult(Object result, String title, String file);

}
