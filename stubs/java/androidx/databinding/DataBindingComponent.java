// Stand-in for the androidx data binding compiler's generated DataBindingComponent (normally generated per app):
// the BGA adapter copy's binding adapters are static, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
