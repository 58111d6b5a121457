/*
 * A BytePayload subclass whose getPayload returns a fixed literal converted by
 * StringBytes.toBytes.
 */
package unnamed;

final class SecondaryPayload extends BytePayload {
    SecondaryPayload(byte[] payloadBytes) {
        super(payloadBytes);
    }

    @Override
    protected final byte[] getPayload() {
        return StringBytes.toBytes("");
    }
}
