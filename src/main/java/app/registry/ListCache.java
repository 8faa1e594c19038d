/*
 * Caches lists of classes keyed by a model, resource and transcode class triple, reusing one
 * lookup key between get calls.
 */
package app.registry;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.util.MultiClassKey;

public class ListCache {
    public final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<>();
    public final androidx.collection.ArrayMap<MultiClassKey, List<Class<?>>> cache = new androidx.collection.ArrayMap<>();

    public List<Class<?>> get(Class<?> model, Class<?> resource, Class<?> transcode) {
        // Taking the pooled key out with getAndSet(null) keeps two threads from mutating the same
        // key; a caller that finds it taken builds a fresh one, and whichever key is set back last
        // becomes the pooled one.
        MultiClassKey key = keyHolder.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(model, resource, transcode);
        } else {
            key.set(model, resource, transcode);
        }
        List<Class<?>> cached;
        synchronized (cache) {
            cached = cache.get(key);
        }
        keyHolder.set(key);
        return cached;
    }

    public void put(Class<?> model, Class<?> resource, Class<?> transcode,
                    List<Class<?>> classes) {
        synchronized (cache) {
            // A new key is stored because the pooled key is reset on every get and would change
            // the map entry.
            cache.put(new MultiClassKey(model, resource, transcode), classes);
        }
    }
}
