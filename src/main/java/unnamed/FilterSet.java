/*
 * Holds a shared static array with one FilterOne and one FilterTwo instance.
 */
package unnamed;

final class FilterSet {
  static final StringBytes[] filters =
      new StringBytes[] { new FilterOne(StringBytes.toBytes("")), new FilterTwo(StringBytes.toBytes("")) };
}
