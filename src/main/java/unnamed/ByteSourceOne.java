package unnamed;

final class ByteSourceOne extends BytePayload {

    ByteSourceOne(byte[] frame) {
        super(frame);
    }

    @Override
    protected final byte[] decodeBytes() {
        String decoded = "";
        return StringBytes.toBytes(decoded);
    }
}
