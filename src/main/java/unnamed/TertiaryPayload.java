/*
 * A BytePayload subclass whose getPayload returns a fixed literal converted by
 * StringBytes.toBytes.
 */
package unnamed;

final class TertiaryPayload extends BytePayload {
    TertiaryPayload(byte[] payloadBytes) {
        super(payloadBytes);
    }

    @Override
    protected final byte[] getPayload() {
        return StringBytes.toBytes("");
    }
}
