package unnamed;

/** A (mutable) State under its obfuscated name (collectAsState, rememberSaveable { mutableStateOf }); see StateHolder. */
public interface aa1 extends StateHolder, q92 {
}
