/*
 * Holds two payload instances in one static array typed as StringBytes.
 */
package unnamed;

final class PayloadTableB {
    static final StringBytes[] variants = new StringBytes[] {new PayloadBeta2(StringBytes.toBytes("")), new PayloadDelta(StringBytes.toBytes(""))};
}
