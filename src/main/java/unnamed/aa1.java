package unnamed;

/** A (mutable) State under its obfuscated name (collectAsState, rememberSaveable { mutableStateOf }); see StateHolder. */
public interface aa1 extends StateHolder, q92 {
    /** MutableState's value setter, as the .kt gesture lambdas call it. */
    @Override
    void setValue(Object value);
}
