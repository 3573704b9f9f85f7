// Stand-in for the androidx.databinding runtime (not served): the component type that the generated
// bindings pass along. The app declares no binding adapters of its own, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
