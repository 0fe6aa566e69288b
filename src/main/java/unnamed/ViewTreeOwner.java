package unnamed;

/** What a view tree hangs on its root as a tag (id 2131034233); findViewTreeOwner walks up to it. */
public interface ViewTreeOwner {
}
