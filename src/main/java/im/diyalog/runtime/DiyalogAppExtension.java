package im.diyalog.runtime;

/**
 * An app's hook into the SDK, registered with the messenger. It can answer values asked for by key.
 */
public interface DiyalogAppExtension {
    String getValue(String key);
}
