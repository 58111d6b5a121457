/*
 * Holds a shared static array with one WriterOne and one WriterTwo instance.
 */
package unnamed;

final class WriterSet {
  static final StringBytes[] writers =
      new StringBytes[] { new WriterOne(StringBytes.toBytes("")), new WriterTwo(StringBytes.toBytes("")) };
}
