/*
 * Five named stages of a scan, from idle to result.
 */
package zalmera;

public enum ScanState {
    idle,
    busy,
    capture,
    send,
    result
}
