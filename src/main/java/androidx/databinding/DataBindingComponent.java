package androidx.databinding;

/**
 * The component that generated bindings pass around; the app's binding adapters are all static,
 * so it has no members.
 */
public interface DataBindingComponent {
}
