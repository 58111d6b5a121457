/*
 * A BytePayload subtype whose default bytes come from StringBytes.toBytes on each call.
 */
package unnamed;

final class EmptyBytes extends BytePayload {
  EmptyBytes(byte[] bytes) {
    super(bytes);
  }

  @Override protected final byte[] getDefaultBytes() {
    return StringBytes.toBytes("");
  }
}
