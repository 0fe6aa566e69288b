/*
 * Carries out one piece of media work for the service on a byte array, chosen by mode. Mode 0
 * forwards an encoded video frame to the LAN session and flags it as a key frame when it contains
 * an IDR unit. Mode 1 sends the encoder's configuration to all clients as a JSON message. Any
 * other mode, including the mode the two-argument constructor sets, treats the bytes as an audio
 * frame: it counts the frame, logs stats, and broadcasts the frame unless it is all zeros. The
 * sends in the video and audio paths happen under the service's lock and are skipped once the stop
 * state is set. A missing connection runtime ends the call with an exception.
 */
package unnamed;

import android.os.SystemClock;

import io.github.fenmevan.FenmeVanService;

import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;

public final class EncoderFrameTask implements ConditionSupplier {
    /**
     * 0 means a video frame, 1 means codec config, and any other value means an audio frame.
     */
    public final int mode;
    public final FenmeVanService service;
    public final byte[] frameBytes;

    /**
     * Sets mode 2, which falls to the default branch and so takes the audio path.
     */
    public EncoderFrameTask(byte[] frameBytes, FenmeVanService service) {
        this.mode = 2;
        this.frameBytes = frameBytes;
        this.service = service;
    }

    @Override
    public final Object a() {
        boolean silent = false;
        switch (this.mode) {
            case 0: {
                FenmeVanService fenmeVanService = this.service;
                byte[] frame = this.frameBytes;
                // resizePending is used here as a once-only flag: the first frame sets it and logs
                // its size, and later frames skip the log.
                if (!fenmeVanService.resizePending) {
                    fenmeVanService.resizePending = true;
                    StringBuilder sb = new StringBuilder();
                    sb.append("server.encoder.frame.first bytes=");
                    sb.append(frame.length);
                    fenmeVanService.appendServerLog(sb.toString());
                }
                // The stop check and the send both happen under the service lock, so they cannot
                // interleave with other code that synchronizes on the service.
                synchronized (fenmeVanService) {
                    if (!fenmeVanService.stopState.stopped) {
                        frame.getClass();
                        int offset = 0;
                        boolean keyFrame = false;
                        // Walk the length-prefixed NAL units and look for an IDR slice (type 5)
                        while (offset + 4 <= frame.length) {
                            // Each unit starts with a 4-byte big-endian length. Example: bytes 00
                            // 00 00 05 followed by 0x65 give length 5 and type 0x65 & 31 = 5, an
                            // IDR slice, so the frame is sent as a key frame.
                            int unitLength = ((frame[offset] & 255) << 24) | ((frame[offset + 1] & 255) << 16) | ((frame[offset + 2] & 255) << 8) | (frame[offset + 3] & 255);
                            // A zero, negative or overrunning length stops the scan, and the frame
                            // is then sent as a non-key frame.
                            if (unitLength <= 0 || offset + 4 + unitLength > frame.length) {
                                break;
                            } else if ((frame[offset + 4] & 31) == 5) {
                                keyFrame = true;
                                break;
                            } else {
                                offset = offset + 4 + unitLength;
                            }
                        }
                        LanSessionManager lanSessionManager = fenmeVanService.connectionRuntime;
                        if (lanSessionManager == null) {
                            NullSafeEquals.Q("connectionRuntime");
                            throw null;
                        }
                        lanSessionManager.sendVideoPayload(frame, keyFrame);
                    }
                }
                return UnitObject.INSTANCE;
            }
            case 1: {
                FenmeVanService fenmeVanService = this.service;
                byte[] config = this.frameBytes;
                long[] reconnectDelays = FenmeVanService.reconnectDelaysMs;
                StringBuilder sb = new StringBuilder();
                sb.append("server.encoder.config bytes=");
                sb.append(config.length);
                fenmeVanService.appendServerLog(sb.toString());
                VideoConfig videoConfig = fenmeVanService.streamConfig;
                int width = videoConfig.width;
                int height = videoConfig.height;
                // The whole config blob is sent base64-encoded as the description field.
                String encodeToString = Base64.getEncoder().encodeToString(config);
                String codec = "";
                // Blobs of at least 4 bytes pass bytes 1 to 3, as unsigned values, to
                // String.format to build the codec text. Shorter blobs keep the initial codec
                // value.
                if (config.length >= 4) {
                    StringBuilder codecBuilder = new StringBuilder();
                    codecBuilder.append(codec);
                    Locale locale = Locale.US;
                    Object[] formatArgs = {Integer.valueOf(config[1] & 255), Integer.valueOf(config[2] & 255), Integer.valueOf(config[3] & 255)};
                    codecBuilder.append(String.format(locale, "", Arrays.copyOf(formatArgs, formatArgs.length)));
                    codec = codecBuilder.toString();
                }
                // The message is built by plain string concatenation and tagged with protocol
                // version lan-datachannel-v1 and type config. Width and height come from the
                // service's current stream config, not from the blob.
                fenmeVanService.broadcastToClients("{\"protocolVersion\":\"lan-datachannel-v1\",\"type\":\"config\",\"codec\":\"" + codec + "\",\"width\":" + width + ",\"height\":" + height + ",\"description\":\"" + encodeToString + "\"}");
                return UnitObject.INSTANCE;
            }
            default: {
                byte[] frame = this.frameBytes;
                FenmeVanService fenmeVanService = this.service;
                // A non-empty frame made only of zero bytes counts as silence and is not sent
                if (frame.length != 0) {
                    silent = true;
                    for (byte value : frame) {
                        if (value != 0) {
                            silent = false;
                            break;
                        }
                    }
                }
                byte[] packet;
                if (silent) {
                    packet = null;
                } else {
                    // Prefix the frame with the 4-byte header
                    packet = Arrays.copyOf(NullSafeEquals.w, frame.length + 4);
                    // copyOf gives an array of length frame.length + 4 that starts with the header
                    // bytes, and the frame is copied in after them. An empty frame is not silent,
                    // so it goes out as the header alone.
                    System.arraycopy(frame, 0, packet, 4, frame.length);
                }
                int length = frame.length;
                // statsBytesSent grows by one per frame and statsFramesSent by the frame's byte
                // count. The stats log below prints them as frames and bytes respectively.
                fenmeVanService.statsBytesSent++;
                fenmeVanService.statsFramesSent += length;
                if (silent) {
                    fenmeVanService.statsFramesDropped++;
                }
                // elapsedRealtime is monotonic, so changes to the wall clock do not disturb the
                // 2-second stats interval.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // statsReset is a once-only flag for logging the first audio frame together with
                // the current value of the channel event flow.
                if (!fenmeVanService.statsReset) {
                    fenmeVanService.statsReset = true;
                    long silentFrames = fenmeVanService.statsFramesDropped;
                    LanSessionManager lanSessionManager = fenmeVanService.connectionRuntime;
                    if (lanSessionManager == null) {
                        NullSafeEquals.Q("connectionRuntime");
                        throw null;
                    }
                    Object clients = lanSessionManager.channelEventFlow.getValue();
                    StringBuilder sb = new StringBuilder();
                    sb.append("server.audio.frame.first bytes=");
                    sb.append(length);
                    sb.append(" silent=");
                    sb.append(silent);
                    sb.append(" silentFrames=");
                    sb.append(silentFrames);
                    sb.append(" clients=");
                    sb.append(clients);
                    fenmeVanService.appendServerLog(sb.toString());
                }
                long lastStatsTime = fenmeVanService.statsLastFrameTime;
                // Stats are logged on the first frame, when the last time is 0, and then at most
                // once per 2000 ms of elapsed realtime. The printed figures are the running
                // counters.
                if (lastStatsTime == 0 || elapsedRealtime - lastStatsTime >= 2000L) {
                    long frames = fenmeVanService.statsBytesSent;
                    long bytes = fenmeVanService.statsFramesSent;
                    long silentFrames = fenmeVanService.statsFramesDropped;
                    LanSessionManager lanSessionManager = fenmeVanService.connectionRuntime;
                    if (lanSessionManager == null) {
                        NullSafeEquals.Q("connectionRuntime");
                        throw null;
                    }
                    Object clients = lanSessionManager.channelEventFlow.getValue();
                    StringBuilder sb = new StringBuilder();
                    sb.append("server.audio.stats frames=");
                    sb.append(frames);
                    sb.append(" bytes=");
                    sb.append(bytes);
                    sb.append(" lastBytes=");
                    sb.append(length);
                    sb.append(" silent=");
                    sb.append(silent);
                    sb.append(" silentFrames=");
                    sb.append(silentFrames);
                    sb.append(" clients=");
                    sb.append(clients);
                    fenmeVanService.appendServerLog(sb.toString());
                    fenmeVanService.statsLastFrameTime = elapsedRealtime;
                }
                // Silent frames are counted and logged but never broadcast. As with video, the
                // send checks the stop state under the service lock.
                if (packet != null) {
                    synchronized (fenmeVanService) {
                        if (!fenmeVanService.stopState.stopped) {
                            LanSessionManager lanSessionManager = fenmeVanService.connectionRuntime;
                            if (lanSessionManager != null) {
                                lanSessionManager.broadcastBytes(packet);
                            } else {
                                NullSafeEquals.Q("connectionRuntime");
                                throw null;
                            }
                        }
                    }
                }
                return UnitObject.INSTANCE;
            }
        }
    }

    public EncoderFrameTask(FenmeVanService service, byte[] frameBytes, int mode) {
        this.mode = mode;
        this.service = service;
        this.frameBytes = frameBytes;
    }
}
