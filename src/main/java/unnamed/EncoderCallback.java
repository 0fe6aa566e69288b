package unnamed;

import io.github.fenmevan.FenmeVanService;

/**
 * What the encoder of one session generation produces: kind 0 the codec config record, kind 1 an
 * encoded frame. Output of an encoder that is no longer the service's current one is dropped.
 */
public final class EncoderCallback implements EncoderListener {
    public final FenmeVanService service;
    public final EncoderHolder holder;
    public final long generation;
    public final int kind;

    public EncoderCallback(FenmeVanService service, EncoderHolder holder, long generation, int kind) {
        this.service = service;
        this.holder = holder;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public void g(byte[] data) {
        // EncoderFrameTask mode 1 handles the config record, mode 0 a frame.
        service.finishEncoderRelease(holder.value, generation, new EncoderFrameTask(service, data, kind == 0 ? 1 : 0));
    }
}
