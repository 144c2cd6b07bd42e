package unnamed;

/**
 * Times the named phases of a start-up: each mark ends the phase before it, finish ends the last
 * one. Every phase's time is logged.
 */
public class StartupTrace {
    public final String name;
    public String phase;
    public long phaseStart;

    public StartupTrace(String name) {
        this.name = name;
    }

    public void mark(String phase) {
        finish();
        this.phase = phase;
        this.phaseStart = System.currentTimeMillis();
    }

    public void finish() {
        if (phase != null) {
            Log2.d(name, phase + " loaded in " + (System.currentTimeMillis() - phaseStart) + " ms");
            phase = null;
        }
    }
}
