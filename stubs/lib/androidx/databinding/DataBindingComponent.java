// Stand-in for androidx.databinding:databinding-runtime's DataBindingComponent (not served by any registry here).
package androidx.databinding;

public interface DataBindingComponent {
}
