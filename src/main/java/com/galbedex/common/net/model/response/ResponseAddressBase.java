/*
 * Region tree response: the code, message and success fields from ResponseBase plus a list of
 * provinces, each holding cities that hold areas. All three levels share name, type and an int
 * code. Gson's @SerializedName maps the JSON key code into a field called codeX, so code reading
 * the number must use codeX.
 */
package com.galbedex.common.net.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAddressBase extends ResponseBase {


    public List<Province> data;

    public static class Province {
        /**
         * children : [{"children":[{"children":null,"code":100101,"name":"周家坊","type":"town"},{"children":null,"code":100102,"name":"松鸣岩","type":"town"},{"children":null,"code":100103,"name":"洪家坊","type":"town"}],"code":1002,"name":"武隆区","type":"district"}]
         * code : 10
         * name : 重庆市
         * type : province
         */

        @SerializedName("code")
        public int codeX;
        public String name;
        public String type;
        public List<City> children;

        public static class City {
            /**
             * children : [{"children":null,"code":100101,"name":"周家坊","type":"town"},{"children":null,"code":100102,"name":"松鸣岩","type":"town"},{"children":null,"code":100103,"name":"洪家坊","type":"town"}]
             * code : 1002
             * name : 武隆区
             * type : district
             */

            @SerializedName("code")
            public int codeX;
            public String name;
            public String type;
            public List<Area> children;

            /**
             * Bottom level of the tree; children is typed Object and is null in the sample, so
             * this model has no level below an Area.
             */
            public static class Area {
                /**
                 * children : null
                 * code : 100101
                 * name : 周家坊
                 * type : town
                 */

                public Object children;
                @SerializedName("code")
                public int codeX;
                public String name;
                public String type;
            }
        }
    }
}
