package androidx.databinding;

/**
 * The binding-adapter component interface that the data-binding compiler generates for an app,
 * written by hand: the app declares no binding adapters of its own, so it has no members.
 */
public interface DataBindingComponent {
}
