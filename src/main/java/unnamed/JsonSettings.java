package unnamed;

/**
 * kotlinx-serialization-json's JsonConfiguration in the shrunk form the app's JsonCodec is built
 * with (JsonCodec.Default: no pretty print, explicit nulls, four-space indent, discriminator
 * "type", alternative names on, POLYMORPHIC discriminator mode). The last flag's meaning is not
 * shown by any reader; it is kept under kotlinx's allowStructuredMapKeys name.
 */
public final class JsonSettings {
    public final boolean prettyPrint;
    public final boolean explicitNulls;
    public final String prettyPrintIndent;
    public final String classDiscriminator;
    public final boolean useAlternativeNames;
    public final DiscriminatorMode classDiscriminatorMode;
    public final boolean allowStructuredMapKeys;

    public JsonSettings(boolean prettyPrint, boolean explicitNulls, String prettyPrintIndent, String classDiscriminator,
            boolean useAlternativeNames, DiscriminatorMode classDiscriminatorMode, boolean allowStructuredMapKeys) {
        this.prettyPrint = prettyPrint;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.classDiscriminator = classDiscriminator;
        this.useAlternativeNames = useAlternativeNames;
        this.classDiscriminatorMode = classDiscriminatorMode;
        this.allowStructuredMapKeys = allowStructuredMapKeys;
    }

    @Override
    public String toString() {
        return "JsonConfiguration(prettyPrint=" + prettyPrint + ", explicitNulls=" + explicitNulls + ", prettyPrintIndent='"
                + prettyPrintIndent + "', classDiscriminator='" + classDiscriminator + "', useAlternativeNames=" + useAlternativeNames
                + ", classDiscriminatorMode=" + classDiscriminatorMode + ")";
    }
}
