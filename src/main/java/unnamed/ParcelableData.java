package unnamed;

/** The Parcelable type CompatHelper reads out of a Bundle. */
public interface ParcelableData extends android.os.Parcelable {
}
