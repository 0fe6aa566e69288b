package unnamed;

/** A paired browser's record in the paired-device store; RegisteredDevice is the one kind. */
public abstract class DeviceRecord extends BrowserEntry {
    protected DeviceRecord(String id, String name) {
        super(id, name);
    }
}
