// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: the thumbnail loader a selection is given. The
// stand-in shows no grid of its own (the system picker does), so nothing is loaded through it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
