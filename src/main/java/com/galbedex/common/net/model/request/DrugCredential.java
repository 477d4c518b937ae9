/*
 * Holds a shop's pharmacy-related credentials in four groups: the drug-trading licence, the
 * medical-device licence, the licensed pharmacist's certificate and the class-two device filing.
 * Each group has a number, a validity date, an image URL and a responsible person, and the
 * drug-trading group also has a review status. It is Serializable so it can travel whole, and
 * RequestLssaAuth carries it as its drugCredential field. Every value, dates and statuses
 * included, is a String.
 */
package com.galbedex.common.net.model.request;

import java.io.Serializable;

public class DrugCredential implements Serializable {

    /**
     * id
     */
    public String id;

    /**
     * 药品经营许可证编号
     */
    public String drugLicenseNumber;

    /**
     *药品经营许可证有效期
     */
    public String drugLicenseTime;

    /**
     * 药品经营许可证营业执照复印件
     */
    public String drugLicenseUrl;

    /**
     * 法人
     */
    public String drugLegalReferee;

    /**
     *药品执业药师资格证
     */
    public String licensedPharmacistLicenseUrl;

    /**
     *医疗器械经营许可证营业执照复印件
     */
    public String medicalEquipmentLicenseUrl;

    /**
     * 医疗器械经营许可证编号
     */
    public String medicalEquipmentNumber;
    /**
     * 医疗器械经营许可证有效期
     */
    public String medicalEquipmentTime;

    /**
     * 法人
     */
    public String equipmentLegalReferee;

    /**
     *药品执业药师资格证编号
     */
    public String pharmacistLicenseNumber;
    /**
     *药品执业药师有效期
     */

    public String pharmacistLicenseTime;
    /**
     *执业药师
     */
    public String pharmacistName;

    /**
     *二类医疗器械经营备案凭证
     */
    public String secondKindEquipmentLicenseUrl;

    /**
     *二类医疗器械经营备案编号
     */
    public String secondKindEquipmentNumber;

    /**
     *二类医疗器械产品备案凭证有效期
     */
    public String secondKindEquipmentTime;


    /**
     *法人
     */
    public String secondKindEquipmentLegalReferee;

    /**
     * 0=不合格，1=合格，2=待审核
     */
    public String drugLicenseStatus;
    /**
     * These three review statuses are Strings like drugLicenseStatus, so any status check has to
     * compare text with equals rather than numbers with ==.
     */
    public String medicalEquipmentStatus;
    public String pharmacistLicenseStatus;
    public String secondKindEquipmentStatus;

    /**
     * Builds a one-line dump of all seventeen data fields, from id through
     * secondKindEquipmentLegalReferee, with each value in single quotes. The four status fields
     * are left out. An unset field prints as the text null, e.g. id='null'.
     */
    @Override
    public String toString() {
        return "DrugCredential{" +
                "id='" + id + '\'' +
                ", drugLicenseNumber='" + drugLicenseNumber + '\'' +
                ", drugLicenseTime='" + drugLicenseTime + '\'' +
                ", drugLicenseUrl='" + drugLicenseUrl + '\'' +
                ", drugLegalReferee='" + drugLegalReferee + '\'' +
                ", licensedPharmacistLicenseUrl='" + licensedPharmacistLicenseUrl + '\'' +
                ", medicalEquipmentLicenseUrl='" + medicalEquipmentLicenseUrl + '\'' +
                ", medicalEquipmentNumber='" + medicalEquipmentNumber + '\'' +
                ", medicalEquipmentTime='" + medicalEquipmentTime + '\'' +
                ", equipmentLegalReferee='" + equipmentLegalReferee + '\'' +
                ", pharmacistLicenseNumber='" + pharmacistLicenseNumber + '\'' +
                ", pharmacistLicenseTime='" + pharmacistLicenseTime + '\'' +
                ", pharmacistName='" + pharmacistName + '\'' +
                ", secondKindEquipmentLicenseUrl='" + secondKindEquipmentLicenseUrl + '\'' +
                ", secondKindEquipmentNumber='" + secondKindEquipmentNumber + '\'' +
                ", secondKindEquipmentTime='" + secondKindEquipmentTime + '\'' +
                ", secondKindEquipmentLegalReferee='" + secondKindEquipmentLegalReferee + '\'' +
                '}';
    }
}
