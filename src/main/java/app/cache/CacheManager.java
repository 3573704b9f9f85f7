/*
 * Keeps one process-wide map of objects by string key, reached through getInstance; entries stay
 * until removed or replaced by a later put on the same key.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An in-memory cache of objects by key, one for the process.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();
    /**
     * A ConcurrentHashMap, so callers on any thread may read and write; it rejects null keys and
     * values with a NullPointerException, and get on an unknown key returns null.
     */
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public void remove(String key) {
        values.remove(key);
    }
}
