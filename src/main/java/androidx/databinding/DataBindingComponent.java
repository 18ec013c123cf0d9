package androidx.databinding;

/**
 * The app's binding component: data binding generates it per app. This app has no instance binding
 * adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
