package unnamed;

/** The factory object OkHttp keeps beside its Conscrypt socket adapter. */
public final class ProviderStub {
}
