// Stand-in for Matisse's com.zhihu.matisse.engine.ImageEngine: the picker's image loader. The system picker that
// stands in for Matisse draws its own thumbnails, so nothing is asked of it here.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
