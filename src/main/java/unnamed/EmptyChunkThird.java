package unnamed;

final class EmptyChunkThird extends BytePayload {
    EmptyChunkThird(byte[] chunkFields) {
        super(chunkFields);
    }

    @Override
    protected final byte[] getPayload() {
        return StringBytes.encode("");
    }
}
