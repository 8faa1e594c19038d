package binding;

/**
 * Settings handed to ClassBinder.bind with the class to bind.
 */
public interface BindingConfig {
}
