package androidx.databinding;

/**
 * Generated per app by the data binding compiler. The app declares no instance binding adapters,
 * so the interface has no members; DataBindingUtil and every binding only pass it along.
 */
public interface DataBindingComponent {
}
