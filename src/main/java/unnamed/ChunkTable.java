package unnamed;

final class ChunkTable {

    static final StringBytes[] entries = {
            new EmptyChunkThird(StringBytes.encode("")),
            new EmptyChunkFourth(StringBytes.encode("")),
    };
}
