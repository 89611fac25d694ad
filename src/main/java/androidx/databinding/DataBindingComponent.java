package androidx.databinding;

/**
 * Written by hand: the data-binding compiler, which generates this interface, does not run here.
 */
public interface DataBindingComponent {
}
