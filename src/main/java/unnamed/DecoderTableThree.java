package unnamed;

final class DecoderTableThree {
    static final StringBytes[] codecs = new StringBytes[]{
            new CodecEpsilon(StringBytes.toBytes("")),
            new CodecZeta(StringBytes.toBytes(""))
    };
}
