/**
 * Stand-in for the interface the data-binding compiler generates in each app that uses data binding (this build runs
 * no data-binding compiler): the app declares no binding adapters that need instances, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
