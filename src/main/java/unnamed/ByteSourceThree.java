package unnamed;

final class ByteSourceThree extends BytePayload {

    ByteSourceThree(byte[] frame) {
        super(frame);
    }

    @Override
    protected final byte[] decodeBytes() {
        String decoded = "";
        return StringBytes.toBytes(decoded);
    }
}
