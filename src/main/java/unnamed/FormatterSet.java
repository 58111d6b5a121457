/*
 * Holds a shared static array with one FormatterOne and one FormatterTwo instance.
 */
package unnamed;

final class FormatterSet {
  static final StringBytes[] formatters = new StringBytes[] {
      new FormatterOne(StringBytes.toBytes("")), new FormatterTwo(StringBytes.toBytes(""))
  };
}
