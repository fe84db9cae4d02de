// Stand-in for the SVGA player (com.opensource.svgaplayer.SVGAVideoEntity): holds the loaded file's
// bytes; the stand-in does not decode SVGA movies.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
