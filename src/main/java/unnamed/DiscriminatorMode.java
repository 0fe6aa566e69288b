package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

/** kotlinx-serialization-json's ClassDiscriminatorMode under the app's name; real() gives the kotlinx constant. */
public enum DiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    public ClassDiscriminatorMode real() {
        return ClassDiscriminatorMode.valueOf(name());
    }
}
