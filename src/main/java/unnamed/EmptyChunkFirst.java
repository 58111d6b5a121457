package unnamed;

final class EmptyChunkFirst extends BytePayload {
    EmptyChunkFirst(byte[] chunkFields) {
        super(chunkFields);
    }

    @Override
    protected final byte[] getPayload() {
        return StringBytes.encode("");
    }
}
