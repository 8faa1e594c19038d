package mathutil;

import impl.SharedImpl;

/**
 * Holds one SharedBase instance for the whole process, created when this class first loads.
 */
public abstract class SharedHolder {
  public static final SharedBase shared = new SharedImpl();
}
