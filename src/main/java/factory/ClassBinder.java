/*
 * Binds an implementation class under a BindingConfig and returns a ClassBinder.
 */
package factory;

import binding.BindingConfig;

public interface ClassBinder {
    ClassBinder bind(Class implementation, BindingConfig config);
}
