// Stand-in for the data binding runtime's DataBindingComponent: the component handed to bindings
// (the app has no instance adapters, so it declares nothing).
package android.databinding;

public interface DataBindingComponent {
}
