package unnamed;

final class DecoderTableFour {
    static final StringBytes[] codecs = new StringBytes[]{
            new ByteSourceThree(StringBytes.toBytes("")),
            new CodecEta(StringBytes.toBytes(""))
    };
}
