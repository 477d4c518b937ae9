/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.galbedex.common.im;

public class YunXinIMManager {
}
