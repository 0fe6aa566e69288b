package unnamed;

/** The credential store in files/paired_devices_webrtc_v1.json. */
public final class PairedDeviceStore extends CredentialStore {
    /** The Kotlin companion the decompiled code touches before constructing. */
    public static final Object defaults = new Object();

    public final ClientConfig file;

    public PairedDeviceStore(ClientConfig file) {
        this.file = file;
    }

    @Override
    protected String readText() throws Exception {
        return file.readText();
    }

    @Override
    protected void writeText(String text) throws Exception {
        file.writeText(text);
    }
}
