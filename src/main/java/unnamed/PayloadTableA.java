/*
 * Holds three payload instances in one static array typed as StringBytes.
 */
package unnamed;

final class PayloadTableA {
    static final StringBytes[] variants = new StringBytes[] {new PayloadAlpha2(StringBytes.toBytes("")), new SecondaryPayload(StringBytes.toBytes("")), new PayloadGamma2(StringBytes.toBytes(""))};
}
