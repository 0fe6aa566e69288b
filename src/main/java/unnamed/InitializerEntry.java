/*
 * Pairs a view-model class with the function that creates it, and wraps both in lifecycle's
 * ViewModelInitializer, which InitializerFactory collects into its factory.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

/** lifecycle's ViewModelInitializer: the view-model class and the function that creates it from CreationExtras. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class InitializerEntry {
    public final kotlin.reflect.KClass clazz;
    public final Converter initializer;
    public final ViewModelInitializer<? extends ViewModel> real;

    public InitializerEntry(ClassRef classRef, Converter initializer) {
        kotlin.reflect.KClass clazz = classRef.real;
        this.clazz = clazz;
        this.initializer = initializer;
        // The initializer must also be a Function1, or this cast throws ClassCastException while
        // the entry is built.
        this.real = new ViewModelInitializer(clazz, (kotlin.jvm.functions.Function1) initializer);
    }
}
