package mathutil;

import kotlin.internal.PlatformImplementations;
import kotlin.internal.jdk8.JDK8PlatformImplementations;

/**
 * Holds one PlatformImplementations instance for the whole process, created when this class first loads.
 */
public abstract class SharedHolder {
  public static final PlatformImplementations shared = new JDK8PlatformImplementations();
}
