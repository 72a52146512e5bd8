// Stand-in for the SVGA player library (a renderer): it takes the file and reports start and
// finish to its callbacks, drawing nothing.
package com.opensource.svgaplayer;

/**
 * The parsed animation: here the raw bytes of the .svga file.
 */
public class SVGAVideoEntity {
    private final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
