/*
 * Shop certification detail response: an envelope of code, count, message and success beside an
 * AuthDetail. AuthDetail holds the applicant's identity, shop info, qualification and licence
 * data, a food safety image, a drug licence entity, a type, and the review status with a reject
 * reason. Uploaded images appear as file records (BusinessLicense, HandIdCard, IdCardBack,
 * IdCardFront) that share one layout of id, URL and audit fields. Most classes are Serializable
 * and hold only public fields; a few override toString to print them.
 */
package com.galbedex.common.net.model.response;

import com.galbedex.common.net.model.request.DrugCredential;

import java.io.Serializable;
import java.util.List;

/**
 * Declares its own code, count, message and success rather than extending ResponseBase.
 */
public class ResponseAuthDetail {

    public int code;
    public int count;
    public AuthDetail data;
    public String message;
    public boolean success;


    /**
     * Joins all five fields; data prints through AuthDetail.toString.
     */
    @Override
    public String toString() {
        return "ResponseAuthDetail{" +
                "code=" + code +
                ", count=" + count +
                ", data=" + data +
                ", message='" + message + '\'' +
                ", success=" + success +
                '}';
    }

    /**
     * Each section is an object field that stays null when the response leaves it out, so check it
     * before reading its fields.
     */
    public static class AuthDetail implements Serializable {

        public Identity identity;
        public Info info;
        public Qualification qualification;
        /**
         * Status is text here, not an int code as in most beans in this package.
         */
        public String status;
        public String rejectReason;
        public Type type;
        public License license;
        public FoodSecurity foodSecurity;
        /**
         * Reuses the DrugCredential type from the request package for the drug licence.
         */
        public DrugCredential drugLicenseEntity;

        /**
         * Prints eight fields; drugLicenseEntity is not among them.
         */
        @Override
        public String toString() {
            return "AuthDetail{" +
                    "identity=" + identity +
                    ", info=" + info +
                    ", qualification=" + qualification +
                    ", status='" + status + '\'' +
                    ", rejectReason='" + rejectReason + '\'' +
                    ", type=" + type +
                    ", license=" + license +
                    ", foodSecurity=" + foodSecurity +
                    '}';
        }

        /**
         * Holds a single image URL; the sample sends it as an empty string.
         */
        public static class FoodSecurity implements Serializable {

            /**
             * foodSecurityUrl :
             */

            public String foodSecurityUrl;
        }

        /**
         * Six licence fields, all text; the sample sends each as an empty string, so test for
         * empty as well as null.
         */
        public static class License implements Serializable {

            /**
             * licenseCode :
             * licenseDeadline :
             * licenseStatus :
             * licenseUrl :
             * proprietorCode :
             * societyCreditCode :
             */

            public String licenseCode;
            public String licenseDeadline;
            public String licenseStatus;
            public String licenseUrl;
            public String proprietorCode;
            public String societyCreditCode;
        }

        /**
         * A name and desc pair, both text.
         */
        public static class Type implements Serializable {

            public String desc;
            public String name;
        }

        /**
         * Business licence qualification: the licence file record, its status and number, a
         * deadline, a certificate term and the boolean threeCertificatesInOne.
         */
        public static class Qualification implements Serializable {

            public BusinessLicense businessLicense;
            public String businessLicenseStatus;
            public CertificateTerm certificateTerm;
            public String deadline;
            public String merchantBusinessLicenseNumber;
            public boolean threeCertificatesInOne;

            /**
             * File record with a long id, audit fields creator, ctime, updater, utime and version,
             * several URL fields and a video cover id and URL; the same layout repeats in the
             * three identity image classes.
             */
            public static class BusinessLicense implements Serializable {

                public String creator;
                public String ctime;
                public long id;
                public String name;
                public int orderTag;
                public String ossPlayUrl;
                public String ossResourceId;
                public String status;
                public String type;
                public String updater;
                public String utime;
                public int version;
                public int videoCoverId;

                public String m3u8Url;
                public String url;
                public String videoCoverUrl;
                public String downUrl;
            }

            /**
             * The sample's desc lists begin_day, end_day and type, while the field holds them as
             * one String that callers must parse themselves.
             */
            public static class CertificateTerm implements Serializable {

                /**
                 * desc : {"begin_day":"2010-10-10","end_day":"长期","type":0}
                 * name : CERTIFICATE_TERM
                 */

                public String desc;
                public String name;
            }
        }

        /**
         * Shop info: address parts, coordinates as text, phone, shop name, operating categories
         * and an int shopType.
         */
        public static class Info implements Serializable {

            public String address;
            public String detailAddress;
            public String latitude;
            public String longitude;
            public String phoneNumber;
            public String shopName;
            public List<OperatingCategoryList> operatingCategoryList;
            public String specificAddress;

            public int shopType;

            /**
             * Leaves out specificAddress and shopType.
             */
            @Override
            public String toString() {
                return "Info{" +
                        "address='" + address + '\'' +
                        ", detailAddress='" + detailAddress + '\'' +
                        ", latitude='" + latitude + '\'' +
                        ", longitude='" + longitude + '\'' +
                        ", phoneNumber='" + phoneNumber + '\'' +
                        ", shopName='" + shopName + '\'' +
                        ", operatingCategoryList=" + operatingCategoryList +
                        '}';
            }


            /**
             * One operating category whose children reuse ResponseCategory.Category.Children;
             * unlike ResponseCategory.Category, id is text but parentId is an int here.
             */
            public static class OperatingCategoryList implements Serializable {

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
                public int parentId;
                public String status;
                public String updater;
                public String utime;
                public int version;
                public List<ResponseCategory.Category.Children> children;

            }
        }

        /**
         * Applicant identity: name, ID number, ID status, deadline, certificate term and the three
         * ID image file records.
         */
        public static class Identity implements Serializable {

            public CertificateTerm certificateTerm;
            public String deadline;
            public HandIdCard handIdCard;
            public String idCard;
            public IdCardBack idCardBack;
            public IdCardFront idCardFront;
            public String idCardStatus;
            public String name;

            /**
             * Same two text fields, desc and name, as the qualification term; the sample lists
             * begin_day, end_day and type for it.
             */
            public static class CertificateTerm implements Serializable {

                /**
                 * begin_day : 2010-10-10
                 * end_day : 长期
                 * type : 0
                 */

                public String desc;
                public String name;
            }

            /**
             * Hand held ID image file record, with the same fields as BusinessLicense.
             */
            public static class HandIdCard implements Serializable {

                public String creator;
                public String ctime;
                public String downUrl;
                public long id;
                public String m3u8Url;
                public String name;
                public int orderTag;
                public String ossPlayUrl;
                public String ossResourceId;
                public String status;
                public String type;
                public String updater;
                public String url;
                public String utime;
                public int version;
                public int videoCoverId;
                public String videoCoverUrl;
            }

            /**
             * Back of the ID card as a file record, with the same fields as BusinessLicense.
             */
            public static class IdCardBack implements Serializable {

                public String creator;
                public String ctime;
                public String downUrl;
                public long id;
                public String m3u8Url;
                public String name;
                public int orderTag;
                public String ossPlayUrl;
                public String ossResourceId;
                public String status;
                public String type;
                public String updater;
                public String url;
                public String utime;
                public int version;
                public int videoCoverId;
                public String videoCoverUrl;
            }

            /**
             * Front of the ID card as a file record, with the same fields as BusinessLicense.
             */
            public static class IdCardFront implements Serializable {

                public String creator;
                public String ctime;
                public String downUrl;
                public long id;
                public String m3u8Url;
                public String name;
                public int orderTag;
                public String ossPlayUrl;
                public String ossResourceId;
                public String status;
                public String type;
                public String updater;
                public String url;
                public String utime;
                public int version;
                public int videoCoverId;
                public String videoCoverUrl;
            }
        }
    }
}
