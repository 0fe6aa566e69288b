package unnamed;

/**
 * Type of the composer's empty-slot marker (Compose's Composer.Empty): compared by identity with
 * a remembered value to tell that the slot holds nothing yet.
 */
public class EmptyMarker implements ce {

    @Override
    public String toString() {
        return "Empty";
    }
}
