// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: the Glide-based ImageEngine the app passes.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
