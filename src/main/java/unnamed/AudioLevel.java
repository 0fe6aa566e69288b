package unnamed;

import java.util.Locale;

/**
 * The level of one captured PCM chunk: RMS and peak as fractions of full scale, with the labels
 * that the capture log prints.
 */
public final class AudioLevel {
    public final double rms;
    public final double peak;
    public final String rmsLabel;
    public final String peakLabel;

    public AudioLevel(double rms, double peak) {
        this.rms = rms;
        this.peak = peak;
        this.rmsLabel = String.format(Locale.US, "%.4f", rms);
        this.peakLabel = String.format(Locale.US, "%.4f", peak);
    }
}
