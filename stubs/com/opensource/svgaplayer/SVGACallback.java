// Stand-in for the SVGA player library (a renderer): it takes the file and reports start and
// finish to its callbacks, drawing nothing.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
