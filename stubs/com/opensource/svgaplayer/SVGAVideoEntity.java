// Stand-in for the SVGA player library (a renderer): it takes the file and reports start and
// finish to its callbacks, drawing nothing.
package com.opensource.svgaplayer;

/**
 * The parsed animation: here the raw bytes of the .svga file and where they came from.
 */
public class SVGAVideoEntity {
    private final String source;
    private final byte[] data;

    public SVGAVideoEntity(String source, byte[] data) {
        this.source = source;
        this.data = data;
    }

    public String getSource() {
        return source;
    }

    public byte[] getData() {
        return data;
    }
}
