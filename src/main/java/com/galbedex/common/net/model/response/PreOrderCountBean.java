/*
 * Three int counts, named oneDay, twoDay and threeDay.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;

public class PreOrderCountBean implements Serializable {

    public int oneDay;
    public int twoDay;
    public int threeDay;

}
