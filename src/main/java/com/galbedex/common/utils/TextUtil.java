/*
 * Text helpers: blank checks for one or many strings and for lists, an 11-digit mobile-number
 * pattern test, and a splitter that breaks text into lines fitting a pixel width measured by an
 * Android Paint.
 */
package com.galbedex.common.utils;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {
    public static boolean isValidate(String str) {
        return str != null && !"".equals(str.trim());
    }

    /**
     * Fails on the first null or blank entry; with no arguments the loop never runs and true is
     * returned.
     */
    public static boolean isValidate(String... strings) {
        for (int i = 0; i < strings.length; i++) {
            if (strings[i] == null || "".equals(strings[i].trim())) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidate(ArrayList<?> list) {
        return list != null && list.size() > 0;
    }

    /**
     * Accepts exactly 11 digits: a prefix from 13 to 18 with any third digit, or 191, 198 or 199,
     * then 8 more digits; e.g. 13912345678 matches and 19012345678 does not.
     */
    public static  boolean isMobileNum(String phoneNumber) {
        String phoneReg = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(191)|(198)|(199))\\d{8}$";
        Pattern p = Pattern.compile(phoneReg);
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

    /**
     * 按给定宽度将文本拆分为多行
     */
    public static String[] autoSplit(String content, Paint p, float width) {
        // Grows end one character at a time and re-measures start to end. The lines are
        // collected in a list and returned as an array.
        int length = content.length();
        float textWidth = p.measureText(content);
        if (textWidth <= width) {
            return new String[]{content};
        }
        int start = 0, end = 1;
        float lineWidth;
        ArrayList<String> lines = new ArrayList<String>();
        while (start < length) {
            lineWidth = p.measureText(content, start, end);
            // end - 1 > start keeps at least one character per line, so a single character wider
            // than width still becomes its own line. With four 10-wide characters "abcd" and width
            // 25, end 3 measures 30, so "ab" is cut and start moves to 2; at end 4 "cd" is added.
            if (lineWidth > width && end - 1 > start) {
                lines.add((String) content.subSequence(start, end - 1));
                start = end - 1;
            }
            // The remaining tail becomes the last line and ends the loop.
            if (end == length) {
                lines.add((String) content.subSequence(start, end));
                break;
            }
            end += 1;
        }
        return lines.toArray(new String[0]);
    }
}
