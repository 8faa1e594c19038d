package serialization;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Describes a serial type: its name, kind, elements and annotations.
 */
public interface SerialDescriptor {
    public abstract String serialName();

    public abstract SerialKind getKind();


    /**
     * Whether this descriptor describes a nullable type.
     */
    public abstract boolean isNullable();


    /**
     * Number of elements in the structure described by this descriptor.
     */
    public abstract int getElementsCount();

    /**
     * Index of the element with the given name.
     */
    public abstract int getElementIndex(String name);

    /**
     * Returns `index`-th element name.
     */
    public abstract String getElementName(int index);


    /**
     * Returns a list of annotations of the `index`-th element.
     */
    public abstract List getElementAnnotations(int index);

    /**
     * Returns a descriptor for the `index`-th element.
     */
    public abstract SerialDescriptor getElementDescriptor(int index);

    /**
     * Whether `index`-th element is optional.
     */
    public abstract boolean isElementOptional(int index);

    /**
     * Whether the described type is inline.
     */
    public abstract boolean isInline();

    /**
     * A list of annotations associated with this descriptor.
     */
    public abstract List getAnnotations();

    /**
     * Default implementations of [SerialDescriptor] methods.
     */
    public abstract class DescriptorDefaults {


        /**
         * These static helpers ignore their argument and give the common answers; the default here
         * is not nullable.
         */
        public static boolean isNullableDefault(SerialDescriptor seff) {
            return false;
        }

        /**
         * Returns Kotlin's shared immutable empty list, so callers must not add to it.
         */
        public static List emptyAnnotations(SerialDescriptor seff) {
            return CollectionsKt.emptyList();
        }

        /**
         * Default answer: the type is not inline.
         */
        public static boolean isInlineDefault(SerialDescriptor seff) {
            return false;
        }
    }
}
