/*
 * Holds TertiaryPayload and DefaultPayload instances in one static StringBytes array.
 */
package unnamed;

final class PayloadTableC {
    static final StringBytes[] variants = new StringBytes[] {new TertiaryPayload(StringBytes.toBytes("")), new DefaultPayload(StringBytes.toBytes(""))};
}
