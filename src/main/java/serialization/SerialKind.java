package serialization;

/**
 * Kind of a serial type, as SerialDescriptor.getKind gives it (kotlinx-serialization's SerialKind,
 * which is not on the class path).
 */
public abstract class SerialKind {
}
