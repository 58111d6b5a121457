package unnamed;

final class DecoderTableTwo2 {
    static final StringBytes[] codecs = new StringBytes[]{
            new CodecGamma(StringBytes.toBytes("")),
            new CodecDelta(StringBytes.toBytes(""))
    };
}
