package android.databinding;

/**
 * The app's binding component, which the binding compiler generates. The app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
