/*
 * Response with a map from a group key to lists of cities, each with an int code, a name and a
 * letter field. It does not extend ResponseBase but repeats its code, success, message and count
 * fields, and each level overrides toString to print its fields.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseAuthCity  {
    @Override
    public String toString() {
        return "ResponseAuthCity{" +
                "code=" + code +
                ", success=" + success +
                ", message='" + message + '\'' +
                ", count=" + count +
                ", data=" + data +
                '}';
    }

    /**
     * code : 0
     * success : true
     * message : success
     * count : 0
     * data : {"cityMap":{"北京":[{"cityCode":110000,"cityName":"北京"}],"图们":[{"cityCode":222222,"cityName":"图们5678"}],"北京":[{"cityCode":111111,"cityName":"北京1234"}],"北京555":[{"cityCode":333333,"cityName":"北京5555"}]}}
     */

    public int code;
    public boolean success;
    public String message;
    public Integer count;
    public Citys data;

    public static class Citys {

        @Override
        public String toString() {
            return "Citys{" +
                    "cityMap='" + cityMap + '\'' +
                    '}';
        }

        /**
         * HashMap keeps no key order, so sort the keys before showing the groups in a fixed order.
         */
        public HashMap<String, List<CityMap>> cityMap;
        public static class CityMap implements Serializable {

            /**
             * cityCode : 110000
             * cityName : 北京
             */

            public int cityCode;
            public String cityName;
            //拼音
            public String letter;

            /**
             * Prints cityCode and cityName only; letter is left out.
             */
            @Override
            public String toString() {
                return "CityMap{" +
                        "cityCode=" + cityCode +
                        ", cityName='" + cityName + '\'' +
                        '}';
            }
        }
    }
}
