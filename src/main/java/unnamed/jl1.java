package unnamed;

/** A mutable Boolean Compose state under its obfuscated name (the permissions page's "battery unrestricted"); see StateHolder. */
public interface jl1 extends aa1 {
}
