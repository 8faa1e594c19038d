/*
 * Caches load paths keyed by data, resource and transcode class, and stores a shared sentinel for
 * triples known to have no path. Lookups borrow one pooled key through acquireKey and hand it back
 * to keyHolder afterwards, while put always stores a fresh key. Callers tell "not cached" (null
 * from get) apart from "no path" by passing the result to isEmptyPath.
 */
package app.registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

public class LoadPathCache {
    /**
     * Sentinel whose single decode path has no decoders; put stores it in place of a null result.
     */
    public static final LoadPath<Object, Object, Object> EMPTY_PATH =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder<>(),
                                    null)),
                    null);

    public final androidx.collection.ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache =
            new androidx.collection.ArrayMap<>();
    public final AtomicReference<MultiClassKey> keyHolder = new AtomicReference<>();

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = acquireKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> result;
        synchronized (cache) {
            @SuppressWarnings("unchecked")
            LoadPath<Data, TResource, Transcode> cached =
                    (LoadPath<Data, TResource, Transcode>) cache.get(key);
            result = cached;
        }
        // The key goes back to the pool only after the map read, so no other caller resets it
        // while this lookup still uses it.
        keyHolder.set(key);
        return result;
    }

    /**
     * Takes the pooled key if no other caller holds it, otherwise allocates one, then overwrites
     * its three classes for this lookup.
     */
    public final MultiClassKey acquireKey(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey key = keyHolder.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public boolean isEmptyPath(LoadPath<?, ?, ?> result) {
        return EMPTY_PATH.equals(result);
    }

    public void put(
            Class<?> dataClass,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            LoadPath<?, ?, ?> result) {
        synchronized (cache) {
            // A fresh key is needed because the pooled key is reset by later lookups; a null
            // result is stored as EMPTY_PATH.
            cache.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    result == null ? EMPTY_PATH : result);
        }
    }
}
