/*
 * Collects view-model initializers into lifecycle's InitializerViewModelFactoryBuilder. Callers
 * add one initializer per class, then call build to get the factory that creates those view
 * models.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

/**
 * viewModelFactory { initializer { } }: hands on to lifecycle's InitializerViewModelFactoryBuilder.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class InitializerBuilder {
    public final int kind;
    private final InitializerViewModelFactoryBuilder real = new InitializerViewModelFactoryBuilder();

    public InitializerBuilder(int kind) {
        this.kind = kind;
    }

    public final void addInitializer(kotlin.reflect.KClass type, Converter initializer) {
        ((InitializerViewModelFactoryBuilder) real).addInitializer(type, (kotlin.jvm.functions.Function1) initializer);
    }

    public final ViewModelProvider.Factory build() {
        return real.build();
    }
}
