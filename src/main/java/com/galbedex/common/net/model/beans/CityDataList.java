/*
 * Pairs a name with a list of ResponseAuthCity.Citys.CityMap entries.
 */
package com.galbedex.common.net.model.beans;

import com.galbedex.common.net.model.response.ResponseAuthCity;

import java.util.List;

public class CityDataList {

    public List<ResponseAuthCity.Citys.CityMap> cityMapList;
    public String name;
}
