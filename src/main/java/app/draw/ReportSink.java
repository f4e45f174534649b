package app.draw;

/**
 * Receiver of the game's remote reports; each key is a slash path under the report root.
 */
public interface ReportSink {
    void putInt(String key, Integer value);

    void remove(String key);

    void putString(String key, String value);

    void logEvent(String key);

    void clearKey(String key);

    void createFolder(String key);
}
