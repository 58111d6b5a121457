package unnamed;

final class DecoderTableOne2 {
    static final StringBytes[] codecs = new StringBytes[]{
            new CodecAlpha(StringBytes.toBytes("")),
            new CodecBeta(StringBytes.toBytes(""))
    };
}
