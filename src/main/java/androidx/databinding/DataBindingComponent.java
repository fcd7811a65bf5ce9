package androidx.databinding;

/**
 * The binding component, as the data binding compiler generates it. All of this app's binding
 * adapters are static, so it has no getters.
 */
public interface DataBindingComponent {
}
