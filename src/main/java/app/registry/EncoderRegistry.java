/*
 * Keeps encoders in registration order, each tied to a data class, and looks one up by class under
 * the instance lock.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    public final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <T> void register(Class<T> cls, Encoder<T> encoder) {
        entries.add(new Entry<>(cls, encoder));
    }

    /**
     * Returns the first registered entry whose class is the requested class or a supertype of it,
     * so an earlier encoder registered for Object would serve every class and shadow later ones;
     * null when nothing matches.
     */
    public synchronized <T> Encoder<T> getEncoder(Class<T> cls) {
        for (Entry<?> entry : entries) {
            if (entry.matches(cls)) {
                @SuppressWarnings("unchecked")
                Entry<T> castedEntry = (Entry<T>) entry;
                return castedEntry.encoder;
            }
        }
        return null;
    }

    public static final class Entry<T> {
        public final Class<T> dataClass;
        public final Encoder<T> encoder;

        public Entry(Class<T> dataClass, Encoder<T> encoder) {
            this.dataClass = dataClass;
            this.encoder = encoder;
        }

        public boolean matches(Class<?> targetClass) {
            return dataClass.isAssignableFrom(targetClass);
        }
    }
}
