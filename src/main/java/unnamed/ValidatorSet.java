/*
 * Holds a shared static array with one ValidatorOne and one ValidatorTwo instance.
 */
package unnamed;

final class ValidatorSet {
  static final StringBytes[] validators = new StringBytes[] {
      new ValidatorOne(StringBytes.toBytes("")), new ValidatorTwo(StringBytes.toBytes(""))
  };
}
