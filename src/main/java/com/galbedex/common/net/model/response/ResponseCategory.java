/*
 * Category tree response with its own code, count, message and success envelope and a list of
 * categories, each with child categories one level down. Both levels carry the same server fields
 * and add selection state: Category has isSelected and isShown, Children has isSelected, all
 * starting false on each new object. Every class is Serializable and overrides toString to print
 * its fields, including those flags.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

public class ResponseCategory implements Serializable {
    /**
     * code : 0
     * count : 1
     * message : success
     * success : true
     * data : [{"creator":null,"ctime":"2023-05-05 18:28:18","id":"8160","level":3,"name":"干果类","orderTag":-1,"parentId":"8148","status":"01","updater":null,"utime":"2023-05-05 18:28:18","version":0,"children":[{"creator":null,"ctime":"2023-05-05 18:28:35","id":"8179","level":4,"name":"苹果","orderTag":-1,"parentId":"8160","status":"01","updater":null,"utime":"2023-05-05 18:28:35","version":0}],"status":"01"}]
     */

    public int code;
    public int count;
    public String message;
    public boolean success;
    /**
     * Top level categories; the sample shows level 3 entries whose children are level 4.
     */
    public List<Category> data;

    @Override
    public String toString() {
        return "ResponseCategory{" +
                "code=" + code +
                ", count=" + count +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", data=" + data +
                '}';
    }

    public static class Category implements Serializable {

        public boolean isSelected = false;
        public boolean isShown = false;
        /**
         * creator : null
         * ctime : 2023-05-05 18:28:18
         * id : 8160
         * level : 3
         * name : 干果类
         * orderTag : -1
         * parentId : 8148
         * status : 01
         * updater : null
         * utime : 2023-05-05 18:28:18
         * version : 0
         * children : [{"creator":null,"ctime":"2023-05-05 18:28:35","id":"8179","level":4,"name":"苹果","orderTag":-1,"parentId":"8160","status":"01","updater":null,"utime":"2023-05-05 18:28:35","version":0}]
         */

        public String creator;
        public String ctime;
        public String id;
        /**
         * level is an int; in the sample parents are 3 and children 4.
         */
        public int level;
        public String name;
        public int orderTag;
        /**
         * parentId is text here, matching id, so compare it with a parent's id using equals, not
         * ==.
         */
        public String parentId;
        /**
         * status is text such as "01" in the sample, so compare it as a string.
         */
        public String status;
        public String updater;
        public String utime;
        public int version;
        /**
         * The tree reaches one level only; a Children entry has no children list of its own.
         */
        public List<Children> children;

        /**
         * Includes children, which print through Children.toString, and both selection flags.
         */
        @Override
        public String toString() {
            return "Category{" +
                    "creator='" + creator + '\'' +
                    ", ctime='" + ctime + '\'' +
                    ", id='" + id + '\'' +
                    ", level=" + level +
                    ", name='" + name + '\'' +
                    ", orderTag=" + orderTag +
                    ", parentId='" + parentId + '\'' +
                    ", status='" + status + '\'' +
                    ", updater='" + updater + '\'' +
                    ", utime='" + utime + '\'' +
                    ", version=" + version +
                    ", children=" + children +
                    ", isSelected=" + isSelected +
                    ", isShown=" + isShown +
                    '}';
        }

        /**
         * Leaf category with the same server fields as Category but without children or isShown.
         */
        public static class Children implements Serializable {

            public boolean isSelected = false;
            /**
             * creator : null
             * ctime : 2023-05-05 18:28:35
             * id : 8179
             * level : 4
             * name : 苹果
             * orderTag : -1
             * parentId : 8160
             * status : 01
             * updater : null
             * utime : 2023-05-05 18:28:35
             * version : 0
             */

            public String creator;
            public String ctime;
            public String id;
            public int level;
            public String name;
            public int orderTag;
            public String parentId;
            public String status;
            public String updater;
            public String utime;
            public int version;

            /**
             * Prints every field, with isSelected last.
             */
            @Override
            public String toString() {
                return "Children{" +
                        "creator='" + creator + '\'' +
                        ", ctime='" + ctime + '\'' +
                        ", id='" + id + '\'' +
                        ", level=" + level +
                        ", name='" + name + '\'' +
                        ", orderTag=" + orderTag +
                        ", parentId='" + parentId + '\'' +
                        ", status='" + status + '\'' +
                        ", updater='" + updater + '\'' +
                        ", utime='" + utime + '\'' +
                        ", version=" + version +
                        ", isSelected=" + isSelected +
                        '}';
            }
        }
    }
}
