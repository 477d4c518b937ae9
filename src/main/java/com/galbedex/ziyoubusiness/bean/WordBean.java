/*
 * Subclass of the Baidu OCR WordSimple model that adds no members of its own.
 */
package com.galbedex.ziyoubusiness.bean;

import com.baidu.ocr.sdk.model.WordSimple;

public class WordBean extends WordSimple {
}
