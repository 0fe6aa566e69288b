package unnamed

/** Where a list that loads once (NetworkAddressTracker's list role) reads its items from. */
public interface ItemRepository {
    public suspend fun loadItems(): List<*>
}
