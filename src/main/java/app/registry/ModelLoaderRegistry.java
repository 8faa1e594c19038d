/*
 * Groups model loaders into named buckets and answers queries by walking buckets in priority
 * order, then each bucket's entries in registration order. register creates a bucket on first use
 * and appends its name to the order; reorderBuckets moves chosen names to the front. getEncoders
 * and getResourceClasses share the same walk and matching test.
 */
package app.registry;

import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
    /**
     * Each name appears once; after reorderBuckets it can hold names that have no bucket, which
     * the walks skip.
     */
    public final List<String> bucketOrder = new ArrayList<>();
    public final Map<String, List<Entry<?, ?>>> buckets = new HashMap<>();

    public synchronized <Model, Data> void register(
            String bucket,
            ModelLoader<Model, Data> modelLoader,
            Class<Model> modelClass,
            Class<Data> dataClass) {
        getOrCreateBucket(bucket).add(new Entry<>(modelClass, dataClass, modelLoader));
    }

    /**
     * Collects every matching loader, not just the first, ordered by bucket priority and then
     * registration; returns an empty list when none match.
     */
    public synchronized <Model, Data> List<ModelLoader<Model, Data>> getEncoders(
            Class<Model> modelClass, Class<Data> dataClass) {
        List<ModelLoader<Model, Data>> encoders = new ArrayList<>();
        for (String bucketName : bucketOrder) {
            List<Entry<?, ?>> entries = buckets.get(bucketName);
            if (entries == null) {
                continue;
            }

            for (Entry<?, ?> entry : entries) {
                if (entry.handles(modelClass, dataClass)) {
                    @SuppressWarnings("unchecked")
                    Entry<Model, Data> cast = (Entry<Model, Data>) entry;
                    encoders.add(cast.encoder);
                }
            }
        }

        return encoders;
    }

    /**
     * Also called from register while its lock is held, which Java's reentrant monitors allow.
     */
    public final synchronized List<Entry<?, ?>> getOrCreateBucket(String bucket) {
        if (!bucketOrder.contains(bucket)) {
            bucketOrder.add(bucket);
        }
        List<Entry<?, ?>> bucketEntries = buckets.get(bucket);
        if (bucketEntries == null) {
            bucketEntries = new ArrayList<>();
            buckets.put(bucket, bucketEntries);
        }
        return bucketEntries;
    }

    /**
     * Deduplicates by resource class, keeping the position of its first match.
     */
    public synchronized <Model, Data> List<Class<?>> getResourceClasses(
            Class<Model> modelClass, Class<Data> dataClass) {
        List<Class<?>> resourceClasses = new ArrayList<>();
        for (String bucketName : bucketOrder) {
            List<Entry<?, ?>> entries = buckets.get(bucketName);
            if (entries == null) {
                continue;
            }

            for (Entry<?, ?> entry : entries) {
                if (entry.handles(modelClass, dataClass)
                        && !resourceClasses.contains(entry.resourceClass)) {
                    resourceClasses.add(entry.resourceClass);
                }
            }
        }

        return resourceClasses;
    }

    /**
     * Priority names go first in the given order and buckets missing from the list follow in their
     * previous order; e.g. order [a, b, c] with priority [c, x] becomes [c, x, a, b].
     */
    public synchronized void reorderBuckets(List<String> bucketPriorityList) {
        List<String> previousEncoderBuckets = new ArrayList<>(bucketOrder);
        bucketOrder.clear();
        bucketOrder.addAll(bucketPriorityList);

        for (String previousEncoderBucket : previousEncoderBuckets) {
            if (!bucketPriorityList.contains(previousEncoderBucket)) {
                bucketOrder.add(previousEncoderBucket);
            }
        }
    }

    public static class Entry<Model, Data> {
        public final Class<Data> resourceClass;
        public final ModelLoader<Model, Data> encoder;
        public final Class<Model> modelClass;

        public Entry(
                Class<Model> modelClass,
                Class<Data> resourceClass,
                ModelLoader<Model, Data> encoder) {
            this.modelClass = modelClass;
            this.resourceClass = resourceClass;
            this.encoder = encoder;
        }

        /**
         * The two checks run in opposite directions: the entry's model class must be a supertype
         * of the requested model, while the requested data class must be a supertype of the
         * entry's resource class, so an entry for Object models with String data matches a request
         * for (Integer, CharSequence).
         */
        public boolean handles(Class<?> modelClass, Class<?> dataClass) {
            return this.modelClass.isAssignableFrom(modelClass)
                    && dataClass.isAssignableFrom(resourceClass);
        }
    }
}
