/*
 * Immutable record of a browser's reported environment: identity strings, screen and viewport
 * sizes, pixel ratio, touch and hardware hints, WebGL strings and a page version. Its constructor
 * refuses to build an instance unless a bit mask shows that all 19 fields were seen. equals,
 * hashCode and toString cover the same 19 fields in declaration order, so two instances match only
 * when every field matches.
 */
package unnamed;

public final class BrowserMetadata {
    public static final BrowserMetadataCompanion Companion = new BrowserMetadataCompanion();

    public final String browserName;
    public final String browserVersion;
    public final String operatingSystem;
    public final String platform;
    public final String userAgent;
    public final String language;
    public final String timeZone;
    public final int screenWidth;
    public final int screenHeight;
    public final int viewportWidth;
    public final int viewportHeight;
    public final double pixelRatio;
    public final int touchPoints;
    /**
     * hardwareConcurrency and deviceMemoryGb are the only boxed fields, so they may hold null.
     * equals compares them null-safely and hashCode counts a null as 0.
     */
    public final Integer hardwareConcurrency;
    public final Double deviceMemoryGb;
    public final String webGlVendor;
    public final String webGlRenderer;
    public final String mediaCapabilities;
    public final String pageVersion;

    /**
     * seenMask carries one bit per field, and only its low 19 bits are checked, so higher bits are
     * ignored. Example: a mask of 0x7FFFE masks to 524286, which differs from 524287 and takes the
     * failure path, while 0xFFFFF masks to 524287 and passes.
     */
    public BrowserMetadata(int seenMask,
                           String browserName,
                           String browserVersion,
                           String operatingSystem,
                           String platform,
                           String userAgent,
                           String language,
                           String timeZone,
                           int screenWidth,
                           int screenHeight,
                           int viewportWidth,
                           int viewportHeight,
                           double pixelRatio,
                           int touchPoints,
                           Integer hardwareConcurrency,
                           Double deviceMemoryGb,
                           String webGlVendor,
                           String webGlRenderer,
                           String mediaCapabilities,
                           String pageVersion) {
        // every one of the 19 fields must have been present
        if (524287 != (seenMask & 0x7FFFF)) {
            MeasureHelper.throwMissingFields(seenMask, 524287, BrowserMetadataSerializer.INSTANCE.getDescriptor());
            // If the helper returns instead of throwing, throw null raises a NullPointerException,
            // so no instance is built from an incomplete mask.
            throw null;
        }
        this.browserName = browserName;
        this.browserVersion = browserVersion;
        this.operatingSystem = operatingSystem;
        this.platform = platform;
        this.userAgent = userAgent;
        this.language = language;
        this.timeZone = timeZone;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.pixelRatio = pixelRatio;
        this.touchPoints = touchPoints;
        this.hardwareConcurrency = hardwareConcurrency;
        this.deviceMemoryGb = deviceMemoryGb;
        this.webGlVendor = webGlVendor;
        this.webGlRenderer = webGlRenderer;
        this.mediaCapabilities = mediaCapabilities;
        this.pageVersion = pageVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrowserMetadata)) return false;
        BrowserMetadata other = (BrowserMetadata) o;
        if (!Intrinsics.areEqual(this.browserName, other.browserName)) return false;
        if (!Intrinsics.areEqual(this.browserVersion, other.browserVersion)) return false;
        if (!Intrinsics.areEqual(this.operatingSystem, other.operatingSystem)) return false;
        if (!Intrinsics.areEqual(this.platform, other.platform)) return false;
        if (!Intrinsics.areEqual(this.userAgent, other.userAgent)) return false;
        if (!Intrinsics.areEqual(this.language, other.language)) return false;
        if (!Intrinsics.areEqual(this.timeZone, other.timeZone)) return false;
        if (this.screenWidth != other.screenWidth) return false;
        if (this.screenHeight != other.screenHeight) return false;
        if (this.viewportWidth != other.viewportWidth) return false;
        if (this.viewportHeight != other.viewportHeight) return false;
        // Uses Double.compare rather than == so that two NaN ratios count as equal and 0.0 differs
        // from -0.0. This matches Double.hashCode below.
        if (Double.compare(this.pixelRatio, other.pixelRatio) != 0) return false;
        if (this.touchPoints != other.touchPoints) return false;
        if (!Intrinsics.areEqual(this.hardwareConcurrency, other.hardwareConcurrency)) return false;
        if (!Intrinsics.areEqual(this.deviceMemoryGb, other.deviceMemoryGb)) return false;
        if (!Intrinsics.areEqual(this.webGlVendor, other.webGlVendor)) return false;
        if (!Intrinsics.areEqual(this.webGlRenderer, other.webGlRenderer)) return false;
        if (!Intrinsics.areEqual(this.mediaCapabilities, other.mediaCapabilities)) return false;
        if (!Intrinsics.areEqual(this.pageVersion, other.pageVersion)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step folds the next field in with a multiplier of 31, following the pattern the
        // inline steps show: (field hash + running result) * 31. browserName and pageVersion are
        // dereferenced directly, so a null in either throws here. pageVersion is added last with
        // no multiply after it.
        int result = this.browserName.hashCode();
        result = FormatUtils.combineHash(this.browserVersion, result * 31, 31);
        result = FormatUtils.combineHash(this.operatingSystem, result, 31);
        result = FormatUtils.combineHash(this.platform, result, 31);
        result = FormatUtils.combineHash(this.userAgent, result, 31);
        result = FormatUtils.combineHash(this.language, result, 31);
        result = FormatUtils.combineHash(this.timeZone, result, 31);
        result = FormatUtils.combineIntHash(this.screenWidth, result, 31);
        result = FormatUtils.combineIntHash(this.screenHeight, result, 31);
        result = FormatUtils.combineIntHash(this.viewportWidth, result, 31);
        result = FormatUtils.combineIntHash(this.viewportHeight, result, 31);
        result = (Double.hashCode(this.pixelRatio) + result) * 31;
        result = FormatUtils.combineIntHash(this.touchPoints, result, 31);
        // A null boxed value adds 0, which matches equals treating two nulls as equal.
        result = (result + (this.hardwareConcurrency == null ? 0 : this.hardwareConcurrency.hashCode())) * 31;
        result = (result + (this.deviceMemoryGb == null ? 0 : this.deviceMemoryGb.hashCode())) * 31;
        result = FormatUtils.combineHash(this.webGlVendor, result, 31);
        result = FormatUtils.combineHash(this.webGlRenderer, result, 31);
        result = FormatUtils.combineHash(this.mediaCapabilities, result, 31);
        result = result + this.pageVersion.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Output has the form BrowserMetadata(browserName=x, browserVersion=y, ..., pageVersion=z)
        // with the fields in declaration order.
        StringBuilder sb = FormatUtils.beginToString("BrowserMetadata(browserName=", this.browserName,
                ", browserVersion=", this.browserVersion, ", operatingSystem=");
        FormatUtils.appendFields(sb, this.operatingSystem, ", platform=", this.platform,
                ", userAgent=");
        FormatUtils.appendFields(sb, this.userAgent, ", language=", this.language, ", timeZone=");
        sb.append(this.timeZone);
        sb.append(", screenWidth=");
        sb.append(this.screenWidth);
        sb.append(", screenHeight=");
        sb.append(this.screenHeight);
        sb.append(", viewportWidth=");
        sb.append(this.viewportWidth);
        sb.append(", viewportHeight=");
        sb.append(this.viewportHeight);
        sb.append(", pixelRatio=");
        // Appended as a double, so a ratio of 2 prints as 2.0.
        sb.append(this.pixelRatio);
        sb.append(", touchPoints=");
        sb.append(this.touchPoints);
        sb.append(", hardwareConcurrency=");
        // A null boxed value is appended as the text null.
        sb.append(this.hardwareConcurrency);
        sb.append(", deviceMemoryGb=");
        sb.append(this.deviceMemoryGb);
        sb.append(", webGlVendor=");
        sb.append(this.webGlVendor);
        FormatUtils.appendFields(sb, ", webGlRenderer=", this.webGlRenderer, ", mediaCapabilities=",
                this.mediaCapabilities);
        sb.append(", pageVersion=");
        sb.append(this.pageVersion);
        sb.append(')');
        return sb.toString();
    }
}
