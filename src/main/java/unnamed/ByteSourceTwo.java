package unnamed;

final class ByteSourceTwo extends BytePayload {

    ByteSourceTwo(byte[] frame) {
        super(frame);
    }

    @Override
    protected final byte[] decodeBytes() {
        String decoded = "";
        return StringBytes.toBytes(decoded);
    }
}
