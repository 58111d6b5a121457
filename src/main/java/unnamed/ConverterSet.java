/*
 * Holds a fixed static two-element StringBytes array of converter instances.
 */
package unnamed;

final class ConverterSet {
  static final StringBytes[] converters = new StringBytes[] {
      new EmptyBytesVariant(StringBytes.toBytes("")), new BytePayloadOne(StringBytes.toBytes(""))
  };
}
