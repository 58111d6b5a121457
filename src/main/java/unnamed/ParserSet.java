/*
 * Holds a static array of four parser instances, ParserOne through ParserFour, in that fixed
 * order.
 */
package unnamed;

final class ParserSet {
  static final StringBytes[] parsers = new StringBytes[] {
      new ParserOne(StringBytes.toBytes("")), new ParserTwo(StringBytes.toBytes("")),
      new ParserThree(StringBytes.toBytes("")), new ParserFour(StringBytes.toBytes(""))
  };
}
