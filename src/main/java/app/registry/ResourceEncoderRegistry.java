/*
 * Keeps resource encoders in registration order, each tied to a data class, and finds one for a
 * class under the instance lock.
 */
package app.registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
    public final List<Entry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void register(Class<Z> dataClass, ResourceEncoder<Z> encoder) {
        encoders.add(new Entry<>(dataClass, encoder));
    }

    /**
     * Scans by index and returns the first entry whose class equals or is a supertype of the
     * requested class, so earlier registrations win; returns null when none matches.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> dataClass) {
        int size = encoders.size();
        for (int i = 0; i < size; i++) {
            Entry<?> entry = encoders.get(i);
            if (entry.handles(dataClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }

        return null;
    }

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final ResourceEncoder<T> encoder;

        public Entry(Class<T> dataClass, ResourceEncoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean handles(Class<?> targetClass) {
            return dataClass.isAssignableFrom(targetClass);
        }
    }
}
