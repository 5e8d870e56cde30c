package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for an app. No layout of this
 * app binds through a static adapter of an instance, so it declares no getter.
 */
public interface DataBindingComponent {
}
