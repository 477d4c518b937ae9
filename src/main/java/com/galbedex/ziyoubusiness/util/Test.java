/*
 * Times three loops of 100,000,000 iterations with System.currentTimeMillis and prints each
 * elapsed time in milliseconds. The first loop calls String.valueOf(11) and discards the result;
 * the other two have empty bodies.
 */
package com.galbedex.ziyoubusiness.util;

public class Test {
    public static void main(String[] args) {
        long start = System.currentTimeMillis();
        for (int i = 0; i < 100000000; i++) {
            String.valueOf(11);
        }
        System.out.println("耗时" + (System.currentTimeMillis() - start));
        long start1 = System.currentTimeMillis();
        for (int i = 0; i < 100000000; i++) {
        }
        System.out.println("耗时" + (System.currentTimeMillis() - start1));


        long start2 = System.currentTimeMillis();
        for (int i = 0; i < 100000000; i++) {

        }
        System.out.println("耗时" + (System.currentTimeMillis() - start2));
    }
}
