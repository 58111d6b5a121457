/*
 * Holds a shared static array with one ReaderOne and one ReaderTwo instance.
 */
package unnamed;

final class ReaderSet {
  static final StringBytes[] readers = new StringBytes[] {
      new ReaderOne(StringBytes.toBytes("")), new ReaderTwo(StringBytes.toBytes(""))
  };
}
