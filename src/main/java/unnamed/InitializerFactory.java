package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

/**
 * lifecycle's InitializerViewModelFactory built from InitializerRegistry's entries: creates a
 * view model with the initializer registered for its class (the real factory does the work).
 */
public final class InitializerFactory implements ViewModelProvider.Factory {
    public final InitializerEntry[] entries;
    public final InitializerViewModelFactory real;

    public InitializerFactory(InitializerEntry[] entries) {
        this.entries = entries;
        ViewModelInitializer<?>[] initializers = new ViewModelInitializer<?>[entries.length];
        for (int i = 0; i < entries.length; i++) {
            initializers[i] = entries[i].real;
        }
        this.real = new InitializerViewModelFactory(initializers);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return real.create(modelClass, extras);
    }
}
