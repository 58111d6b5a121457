/*
 * Holds a shared static array with one MapperOne and one MapperTwo instance.
 */
package unnamed;

final class MapperSet {
  static final StringBytes[] mappers =
      new StringBytes[] { new MapperOne(StringBytes.toBytes("")), new MapperTwo(StringBytes.toBytes("")) };
}
