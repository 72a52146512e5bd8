// Stand-in for the SVGA player library (a renderer): it takes the file and reports start and
// finish to its callbacks, drawing nothing.
package com.opensource.svgaplayer;

/**
 * Dynamic content (texts, images) laid onto an animation.
 */
public class SVGADynamicEntity {
}
