/*
 * A BytePayload subtype whose default bytes come from StringBytes.toBytes on each call.
 */
package unnamed;

final class EmptyBytesVariant extends BytePayload {
  EmptyBytesVariant(byte[] bytes) {
    super(bytes);
  }

  @Override protected final byte[] getDefaultBytes() {
    return StringBytes.toBytes("");
  }
}
