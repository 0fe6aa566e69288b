package unnamed;

/** What a focus search hands each node it finds to; true ends the search. */
public interface FocusCallback {
    boolean onFound(FocusNode node);
}
