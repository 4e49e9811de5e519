// Stand-in for the XBanner library, which no registry serves: the page transitions it is given.
package com.stx.xhb.xbanner.transformers;

public enum Transformer {
    /** The new page grows from the centre to its full size. */
    ZoomCenter
}
