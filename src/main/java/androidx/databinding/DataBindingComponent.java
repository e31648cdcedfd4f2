package androidx.databinding;

/** The binding component the data-binding compiler generates; this app has no instance adapters. */
public interface DataBindingComponent {
}
