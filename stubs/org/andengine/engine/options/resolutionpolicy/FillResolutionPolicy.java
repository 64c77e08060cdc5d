// Stand-in for AndEngine GLES2.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
