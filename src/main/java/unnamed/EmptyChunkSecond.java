package unnamed;

final class EmptyChunkSecond extends BytePayload {
    EmptyChunkSecond(byte[] chunkFields) {
        super(chunkFields);
    }

    @Override
    protected final byte[] getPayload() {
        return StringBytes.encode("");
    }
}
